/*
 * Connects the address-selection layout to the fields of ActivitySelAddressBinding. The public
 * constructor has the data binding library collect the five identified views, plus the scroll-view
 * root, into an array. The private constructor casts each view and passes it on in superclass
 * order. Nothing is data-bound, so rebinding only sets and clears mDirtyFlags.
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
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelAddressBindingImpl extends ActivitySelAddressBinding  {

    /**
     * Maps five view ids to slots 1 to 5. Slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelAddressBack, 1);
        sViewsWithIds.put(R.id.tvSelAddressTitle, 2);
        sViewsWithIds.put(R.id.rvSelProvinceList, 3);
        sViewsWithIds.put(R.id.rvSelCityList, 4);
        sViewsWithIds.put(R.id.rvSelOperatorList, 5);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll changes it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, cityList receives bindings[4]
        // (rvSelCityList), operatorList receives [5] and provinceList receives [3]. A view type
        // other than StkRecycleView throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[4]
            , (StkRecycleView) bindings[5]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from the view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since there are no expressions to apply.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
