/*
 * Connects its layout to ActivityRemoteDvdBinding. The static table assigns a slot to each of
 * seventeen view ids, mapBindings fills an 18-slot array from the inflated tree, and the private
 * constructor casts each slot to its field type. Without layout variables, a rebind only clears
 * mDirtyFlags, which invalidateAll raises and executeBindings lowers under the object's lock.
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
 * Binds the DVD remote layout; no layout variables.
 */
public class ActivityRemoteDvdBindingImpl extends ActivityRemoteDvdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow field order, so slot n feeds the n-th constructor argument; for example,
        // R.id.ivRemoteDvdRight maps to 7 and bindings[7] is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDvdBack, 1);
        sViewsWithIds.put(R.id.ivRemoteDvdBack2, 2);
        sViewsWithIds.put(R.id.ivRemoteDvdEject, 3);
        sViewsWithIds.put(R.id.ivRemoteDvdFast, 4);
        sViewsWithIds.put(R.id.ivRemoteDvdMenu, 5);
        sViewsWithIds.put(R.id.ivRemoteDvdRename, 6);
        sViewsWithIds.put(R.id.ivRemoteDvdRight, 7);
        sViewsWithIds.put(R.id.ivRemoteDvdShang, 8);
        sViewsWithIds.put(R.id.ivRemoteDvdSource, 9);
        sViewsWithIds.put(R.id.ivRemoteDvdStart, 10);
        sViewsWithIds.put(R.id.ivRemoteDvdStop, 11);
        sViewsWithIds.put(R.id.ivRemoteDvdVolumeAdd, 12);
        sViewsWithIds.put(R.id.ivRemoteDvdVolumeReduce, 13);
        sViewsWithIds.put(R.id.ivRemoteDvdXia, 14);
        sViewsWithIds.put(R.id.ivRemoteDvdYou, 15);
        sViewsWithIds.put(R.id.ivRemoteDvdZuo, 16);
        sViewsWithIds.put(R.id.tvRemoteDvdName, 17);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor reduces it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteDvdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus seventeen ids; null means no included binding layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRemoteDvdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view.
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
            // Any nonzero flag, including the initial 1, means executeBindings has not run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and keeps nothing, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
