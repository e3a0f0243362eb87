/*
 * Binds the layout behind ActivityRemoteDactivityBinding: one mapBindings pass gathers the root
 * and fourteen id-tagged views, and the private constructor casts them to ImageViews,
 * StkRelativeLayouts and TextViews in the superclass's parameter order. Five TextViews use the ids
 * tvRemoteDColor0 to tvRemoteDColor4, and the views with ids ivRemoteDHome, ivRemoteDMenu and
 * ivRemoteDBack2 are StkRelativeLayout containers rather than images. The dirty flag set by
 * invalidateAll is cleared by executeBindings, which writes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRemoteDactivityBindingImpl extends ActivityRemoteDactivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this table; the constructor reads slot 14 (ivRemoteDBack2) second and slot
        // 10 (ivRemoteDBrightnessAdd) before slot 9 (ivRemoteDBrightnessReduce).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDBack, 1);
        sViewsWithIds.put(R.id.tvRemoteDName, 2);
        sViewsWithIds.put(R.id.ivRemoteDRename, 3);
        sViewsWithIds.put(R.id.tvRemoteDColor0, 4);
        sViewsWithIds.put(R.id.tvRemoteDColor1, 5);
        sViewsWithIds.put(R.id.tvRemoteDColor2, 6);
        sViewsWithIds.put(R.id.tvRemoteDColor3, 7);
        sViewsWithIds.put(R.id.tvRemoteDColor4, 8);
        sViewsWithIds.put(R.id.ivRemoteDBrightnessReduce, 9);
        sViewsWithIds.put(R.id.ivRemoteDBrightnessAdd, 10);
        sViewsWithIds.put(R.id.ivRemoteDSource, 11);
        sViewsWithIds.put(R.id.ivRemoteDMenu, 12);
        sViewsWithIds.put(R.id.ivRemoteDHome, 13);
        sViewsWithIds.put(R.id.ivRemoteDBack2, 14);
    }

    public long mDirtyFlags = -1L;

    public ActivityRemoteDactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityRemoteDactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: slots 12, 13 and 14 are cast to
        // StkRelativeLayout, so any other view type there would make construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRelativeLayout) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (StkRelativeLayout) bindings[13]
            , (StkRelativeLayout) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public void executeBindings() {
        // Clears the pending bit under the lock that invalidateAll also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
