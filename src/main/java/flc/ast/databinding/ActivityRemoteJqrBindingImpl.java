/*
 * Connects a remote-control screen layout to the typed view fields of ActivityRemoteJqrBinding.
 * The public constructor has the data binding library walk the inflated tree into an array laid
 * out by sViewsWithIds. The private constructor casts each slot and passes it to the superclass.
 * No variables or observables are bound, so the dirty flag is the only state: invalidateAll sets
 * it and executeBindings clears it.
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

public class ActivityRemoteJqrBindingImpl extends ActivityRemoteJqrBinding  {

    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the ids fill slots 1 to 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteJqrBack, 1);
        sViewsWithIds.put(R.id.tvRemoteJqrName, 2);
        sViewsWithIds.put(R.id.ivRemoteJqrRename, 3);
        sViewsWithIds.put(R.id.ivRemoteJqrRight, 4);
        sViewsWithIds.put(R.id.ivRemoteJqrShang, 5);
        sViewsWithIds.put(R.id.ivRemoteJqrXia, 6);
        sViewsWithIds.put(R.id.ivRemoteJqrZuo, 7);
        sViewsWithIds.put(R.id.ivRemoteJqrYou, 8);
        sViewsWithIds.put(R.id.ivRemoteJqrSpeedReduce, 9);
        sViewsWithIds.put(R.id.ivRemoteJqrSpeedAdd, 10);
        sViewsWithIds.put(R.id.ivRemoteJqrTime, 11);
        sViewsWithIds.put(R.id.ivRemoteJqrSource, 12);
        sViewsWithIds.put(R.id.ivRemoteJqrFix, 13);
        sViewsWithIds.put(R.id.ivRemoteJqrAuto, 14);
        sViewsWithIds.put(R.id.ivRemoteJprSpeed, 15);
        sViewsWithIds.put(R.id.ivRemoteJqrOrder, 16);
        sViewsWithIds.put(R.id.ivRemoteJqrCharge, 17);
    }

    /**
     * Starts with every bit set and is reset to 0x1 by invalidateAll in the constructor. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteJqrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots: the 17 mapped ids plus the root at index 0. The null argument means
        // no included layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRemoteJqrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // the first argument is bindings[15], the ivRemoteJprSpeed view. A cast throws
        // ClassCastException if the layout's view type differs, and 0 means there are no
        // observable local fields.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[15]
            , (StkRelativeLayout) bindings[14]
            , (ImageView) bindings[1]
            , (StkRelativeLayout) bindings[17]
            , (TextView) bindings[13]
            , (StkRelativeLayout) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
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

    /**
     * Returns true for any id and stores nothing, because this binding has no variable fields.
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
