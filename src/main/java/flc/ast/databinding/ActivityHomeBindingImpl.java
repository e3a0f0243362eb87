/*
 * Builds the home screen binding. A static table gives each view id its slot in an array that
 * mapBindings fills from the inflated layout, and the private constructor casts those slots into
 * the fields of ActivityHomeBinding. With no layout variables or observed fields, the only state
 * is mDirtyFlags, which invalidateAll sets and executeBindings clears, both under the object's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds the home screen's views and no variables.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root. rvHomeVideo takes slot 7 although
        // its field comes second, so the constructor reads the slots out of order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContent, 1);
        sViewsWithIds.put(R.id.tvHomeCast, 2);
        sViewsWithIds.put(R.id.tvHomeChangePwd, 3);
        sViewsWithIds.put(R.id.tvHomeMovie, 4);
        sViewsWithIds.put(R.id.tvHomeRemote, 5);
        sViewsWithIds.put(R.id.tvHomeVault, 6);
        sViewsWithIds.put(R.id.rvHomeVideo, 7);
        sViewsWithIds.put(R.id.tvHomeVideo, 8);
    }

    /**
     * Starts with all 64 bits set; the constructor then sets it to 1 through invalidateAll, and 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, the root plus eight ids; null means the layout includes no other
        // binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the same monitor, so a reset and a check
        // cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
