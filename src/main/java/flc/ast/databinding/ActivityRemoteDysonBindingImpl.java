/*
 * Connects its layout to ActivityRemoteDysonBinding. The static table gives sixteen ids the slots
 * 1 to 16, mapBindings fills a 17-slot array from the inflated tree, and the private constructor
 * casts the slots into fields in the parent's alphabetical order, which differs from slot order.
 * mDirtyFlags is the only binding state; invalidateAll sets it and executeBindings clears it.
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

/**
 * Binds the Dyson remote layout; no layout variables.
 */
public class ActivityRemoteDysonBindingImpl extends ActivityRemoteDysonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order given here, not field order: R.id.ivRemoteDysonCool gets 5 and
        // R.id.tvRemoteDysonName gets 2, so the constructor reads bindings[5] for coolButton and
        // bindings[2] for titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDysonBack, 1);
        sViewsWithIds.put(R.id.tvRemoteDysonName, 2);
        sViewsWithIds.put(R.id.ivRemoteDysonRename, 3);
        sViewsWithIds.put(R.id.ivRemoteDysonSource, 4);
        sViewsWithIds.put(R.id.ivRemoteDysonCool, 5);
        sViewsWithIds.put(R.id.ivRemoteDysonShake, 6);
        sViewsWithIds.put(R.id.ivRemoteDysonSpread, 7);
        sViewsWithIds.put(R.id.ivRemoteDysonPreference, 8);
        sViewsWithIds.put(R.id.ivRemoteDysonSleep, 9);
        sViewsWithIds.put(R.id.ivRemoteDysonTime, 10);
        sViewsWithIds.put(R.id.ivRemoteDysonPowerReduce, 11);
        sViewsWithIds.put(R.id.ivRemoteDysonPowerAdd, 12);
        sViewsWithIds.put(R.id.ivRemoteDysonTempReduce, 13);
        sViewsWithIds.put(R.id.ivRemoteDysonTempAdd, 14);
        sViewsWithIds.put(R.id.ivRemoteDysonTimeReduce, 15);
        sViewsWithIds.put(R.id.ivRemoteDysonTimeAdd, 16);
    }

    public long mDirtyFlags = -1L;

    public ActivityRemoteDysonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root in slot 0 plus sixteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityRemoteDysonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots in field order: 1, 5, 12, 11, 8, 3, 6, 9, 4, 7, 14, 13, 16, 10, 15, 2.
        // Each number must equal the table's slot for the matching id; for example, powerAddButton
        // reads 12 because R.id.ivRemoteDysonPowerAdd was put at 12. A mismatch binds the wrong
        // view without error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root so that it can be retrieved from that view.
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
            // Returns true while any flag is set, from invalidation until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable id without storing anything, as the layout has none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, which matches the 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
