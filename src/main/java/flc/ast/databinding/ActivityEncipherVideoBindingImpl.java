/*
 * Maps the encrypted-video layout's views into ActivityEncipherVideoBinding. Each id in sViewIds
 * names an array slot that mapBindings fills from the root, and the private constructor casts the
 * slots in the superclass parameter order. dirtyFlags only tracks whether a rebind is pending,
 * since no expression writes to any view.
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

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityEncipherVideoBindingImpl extends ActivityEncipherVideoBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivEncipherVideoBack, 1);
        sViewIds.put(R.id.tvManageVideo, 2);
        sViewIds.put(R.id.tvManageCancel, 3);
        sViewIds.put(R.id.rvEncipherVideoList, 4);
        sViewIds.put(R.id.ivEncipherVideoNoData, 5);
        // This id comes from stark.common.api.R rather than the app's R, because the container's
        // id is defined in that library's resources.
        sViewIds.put(stark.common.api.R.id.event5Container, 6);
        sViewIds.put(R.id.llDelete, 7);
        sViewIds.put(R.id.ivDeleteVideo, 8);
    }

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll makes it 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public ActivityEncipherVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 9 holds the root in slot 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private ActivityEncipherVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order. For example, ivDeleteVideo sits in slot 8
        // but is the second view argument, right after event5Container from slot 6.
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (StkLinearLayout) bindings[7]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only touched under the instance lock, so a set here and a clear in
        // executeBindings never overlap.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is kept, whatever the id, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only the pending flag is cleared; the bind step writes to no view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
