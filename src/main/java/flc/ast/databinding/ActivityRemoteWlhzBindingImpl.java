/*
 * Connects a remote screen with a direction pad, volume keys, source, menu and home buttons to
 * ActivityRemoteWlhzBinding. The library walks the layout into a 15-slot array using
 * sViewsWithIds. The private constructor casts and forwards each view. Only the dirty flag changes
 * afterward, because nothing in the layout is data-bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRemoteWlhzBindingImpl extends ActivityRemoteWlhzBinding  {

    /**
     * Maps 14 view ids to slots 1 to 14. Slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteWlhzBack, 1);
        sViewsWithIds.put(R.id.tvRemoteWlhzName, 2);
        sViewsWithIds.put(R.id.ivRemoteWlhzRename, 3);
        sViewsWithIds.put(R.id.ivRemoteWlhzRight, 4);
        sViewsWithIds.put(R.id.ivRemoteWlhzShang, 5);
        sViewsWithIds.put(R.id.ivRemoteWlhzXia, 6);
        sViewsWithIds.put(R.id.ivRemoteWlhzZuo, 7);
        sViewsWithIds.put(R.id.ivRemoteWlhzYou, 8);
        sViewsWithIds.put(R.id.ivRemoteWlhzVolumeReduce, 9);
        sViewsWithIds.put(R.id.ivRemoteWlhzVolumeAdd, 10);
        sViewsWithIds.put(R.id.ivRemoteWlhzSource, 11);
        sViewsWithIds.put(R.id.ivRemoteWlhzMenu, 12);
        sViewsWithIds.put(R.id.ivRemoteWlhzHome, 13);
        sViewsWithIds.put(R.id.ivRemoteWlhzBack2, 14);
    }

    /**
     * Begins as all ones. The constructor's invalidateAll sets it to 0x1, and executeBindings
     * brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteWlhzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 14 mapped ids plus the root at index 0. The null argument means no include
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityRemoteWlhzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order. For example, the second argument is
        // bindings[14], the ivRemoteWlhzBack2 view, and bindings[9] and [10] appear in reverse
        // order. A wrong view type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRelativeLayout) bindings[14]
            , (StkRelativeLayout) bindings[13]
            , (StkRelativeLayout) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root so the library can retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the instance lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
