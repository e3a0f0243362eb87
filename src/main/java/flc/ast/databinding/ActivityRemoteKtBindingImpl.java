/*
 * Connects an air-conditioner style remote screen, with temperature, mode, swing and fan controls,
 * to the typed fields of ActivityRemoteKtBinding. The public constructor has the library collect
 * the identified views into an array. The private constructor casts those slots in superclass
 * order. With nothing to evaluate, the binding only tracks whether a rebind is pending through
 * mDirtyFlags.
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

import flc.ast.utils.SwitchSeekBar;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRemoteKtBindingImpl extends ActivityRemoteKtBinding  {

    /**
     * Gives each of the 17 view ids a slot from 1 to 17 in the bindings array. Index 0 always
     * holds the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteKtBack, 1);
        sViewsWithIds.put(R.id.tvRemoteKtName, 2);
        sViewsWithIds.put(R.id.ivRemoteKtRename, 3);
        sViewsWithIds.put(R.id.tvRemoteKtTemp, 4);
        sViewsWithIds.put(R.id.tvRemoteKtTempUnit, 5);
        sViewsWithIds.put(R.id.tvRemoteKtNoOpen, 6);
        sViewsWithIds.put(R.id.ivRemoteKtTempReduce, 7);
        sViewsWithIds.put(R.id.ivRemoteKtTempAdd, 8);
        sViewsWithIds.put(R.id.sbRemoteKtFs, 9);
        sViewsWithIds.put(R.id.ivRemoteKtSource, 10);
        sViewsWithIds.put(R.id.ivRemoteKtMs, 11);
        sViewsWithIds.put(R.id.ivRemoteKtMsIcon, 12);
        sViewsWithIds.put(R.id.tvRemoteKtMsName, 13);
        sViewsWithIds.put(R.id.ivRemoteKtFx, 14);
        sViewsWithIds.put(R.id.ivRemoteKtFxIcon, 15);
        sViewsWithIds.put(R.id.ivRemoteKtSf, 16);
        sViewsWithIds.put(R.id.ivRemoteKtSfIcon, 17);
    }

    /**
     * Set to all ones before construction finishes. invalidateAll then narrows it to 0x1, and
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 18, one slot per mapped id plus the root. No include layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRemoteKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: each position must match the matching superclass parameter. For example,
        // the twelfth argument is bindings[9], the sbRemoteKtFs view, cast to the app's own
        // SwitchSeekBar. A mismatched view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRelativeLayout) bindings[14]
            , (ImageView) bindings[15]
            , (StkRelativeLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (StkRelativeLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (SwitchSeekBar) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, so every access holds
        // the instance lock.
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
        // Always false: no observable object is registered, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
