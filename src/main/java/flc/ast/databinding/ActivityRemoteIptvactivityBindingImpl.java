/*
 * Collects the sixteen views of the screen from an inflated tree and hands them to
 * ActivityRemoteIptvactivityBinding, keeping one dirty flag. mapBindings fills an array of slots
 * from the root according to sViewsWithIds. The private constructor casts the slots into
 * parameters, clears the root's tag, tags the root with this binding and schedules a rebind. A
 * rebind only resets the flag, because executeBindings writes to no view.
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
 * Binds the IPTV remote layout; no layout variables.
 */
public class ActivityRemoteIptvactivityBindingImpl extends ActivityRemoteIptvactivityBinding  {

    /**
     * Ids are numbered 1 to 16 in the same alphabetical order as the parent's parameters, so slot
     * n becomes argument n. With slot 0 reserved for the root, the array needs 17 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteIptvBack, 1);
        sViewsWithIds.put(R.id.ivRemoteIptvBack2, 2);
        sViewsWithIds.put(R.id.ivRemoteIptvMenu, 3);
        sViewsWithIds.put(R.id.ivRemoteIptvPageLast, 4);
        sViewsWithIds.put(R.id.ivRemoteIptvPageNext, 5);
        sViewsWithIds.put(R.id.ivRemoteIptvRename, 6);
        sViewsWithIds.put(R.id.ivRemoteIptvRight, 7);
        sViewsWithIds.put(R.id.ivRemoteIptvShang, 8);
        sViewsWithIds.put(R.id.ivRemoteIptvSignal, 9);
        sViewsWithIds.put(R.id.ivRemoteIptvSource, 10);
        sViewsWithIds.put(R.id.ivRemoteIptvVolumeAdd, 11);
        sViewsWithIds.put(R.id.ivRemoteIptvVolumeReduce, 12);
        sViewsWithIds.put(R.id.ivRemoteIptvXia, 13);
        sViewsWithIds.put(R.id.ivRemoteIptvYou, 14);
        sViewsWithIds.put(R.id.ivRemoteIptvZuo, 15);
        sViewsWithIds.put(R.id.tvRemoteIptvTitle, 16);
    }

    /**
     * Begins at -1L; during construction invalidateAll replaces it with 0x1L. Nonzero means a
     * rebind is due.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteIptvactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityRemoteIptvactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects. Slot 7 is the only TextView among
        // the first fifteen; a view of another class under that id would throw ClassCastException
        // here.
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
            , (TextView) bindings[16]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as it is built; with nothing to
        // bind, that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, such as 0x1L right after construction, and false
     * once executeBindings has set it to 0.
     */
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
     * Resetting the flag is the whole binding step, because no expression or variable feeds any
     * view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
