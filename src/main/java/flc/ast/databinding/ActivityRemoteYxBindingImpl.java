/*
 * Connects a remote screen with a direction pad, volume, source, menu, home and back keys to
 * ActivityRemoteYxBinding. The data binding library collects the identified views into an array.
 * The private constructor casts each one into its superclass field. The layout binds no data, so
 * mDirtyFlags alone records whether a rebind is due.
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

public class ActivityRemoteYxBindingImpl extends ActivityRemoteYxBinding  {

    /**
     * Maps the 14 view ids to slots 1 to 14. Index 0 is kept for the root scroll view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteYxBack, 1);
        sViewsWithIds.put(R.id.tvRemoteYxName, 2);
        sViewsWithIds.put(R.id.ivRemoteYxRename, 3);
        sViewsWithIds.put(R.id.ivRemoteYxRight, 4);
        sViewsWithIds.put(R.id.ivRemoteYxShang, 5);
        sViewsWithIds.put(R.id.ivRemoteYxXia, 6);
        sViewsWithIds.put(R.id.ivRemoteYxZuo, 7);
        sViewsWithIds.put(R.id.ivRemoteYxYou, 8);
        sViewsWithIds.put(R.id.ivRemoteYxVolumeReduce, 9);
        sViewsWithIds.put(R.id.ivRemoteYxVolumeAdd, 10);
        sViewsWithIds.put(R.id.ivRemoteYxSource, 11);
        sViewsWithIds.put(R.id.ivRemoteYxMenu, 12);
        sViewsWithIds.put(R.id.ivRemoteYxHome, 13);
        sViewsWithIds.put(R.id.ivRemoteYxBack2, 14);
    }

    /**
     * All bits set at first. invalidateAll in the constructor leaves 0x1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteYxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 15 slots, 14 ids plus the root. No include layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityRemoteYxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not the slot numbers. For example, the
        // volume-add field receives bindings[10] and the volume-reduce field receives bindings[9].
        // A type mismatch in the layout throws ClassCastException.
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
        // Tags the root with this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag stays consistent with reads in hasPendingBindings.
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

    /**
     * Returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
