/*
 * Finds the fifteen screen views in an inflated tree, gives them to ActivityRemoteFsBinding, and
 * then tracks a single dirty flag. The public constructor has ViewDataBinding.mapBindings fill an
 * array from the root using sViewsWithIds. The private constructor casts each slot into the
 * parent's argument order, clears the root's tag, registers the binding on the root and marks it
 * dirty. executeBindings only resets that flag and updates no view.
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
 * Binds the fan remote layout; no layout variables.
 */
public class ActivityRemoteFsBindingImpl extends ActivityRemoteFsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids take slots 1 to 15 and the array is sized 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteFsBack, 1);
        sViewsWithIds.put(R.id.tvRemoteFsTitle, 2);
        sViewsWithIds.put(R.id.ivRemoteFsRename, 3);
        sViewsWithIds.put(R.id.ivRemoteFsSource, 4);
        sViewsWithIds.put(R.id.ivRemoteFsShake, 5);
        sViewsWithIds.put(R.id.ivRemoteFsHome, 6);
        sViewsWithIds.put(R.id.ivRemoteFsMenu, 7);
        sViewsWithIds.put(R.id.ivRemoteFsShang, 8);
        sViewsWithIds.put(R.id.ivRemoteFsZuo, 9);
        sViewsWithIds.put(R.id.ivRemoteFsRight, 10);
        sViewsWithIds.put(R.id.ivRemoteFsYou, 11);
        sViewsWithIds.put(R.id.ivRemoteFsXia, 12);
        sViewsWithIds.put(R.id.ivRemoteFsPowerReduce, 13);
        sViewsWithIds.put(R.id.ivRemoteFsPowerAdd, 14);
        sViewsWithIds.put(R.id.ivRemoteFsBack2, 15);
    }

    /**
     * Starts at -1L with all bits set; the constructor's invalidateAll then narrows it to 0x1L.
     * Any nonzero value means a rebind is pending, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityRemoteFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, ivRemoteFsBack2 is
        // mapped to 15 but is the second argument, and slot 10 is cast to TextView for
        // ivRemoteFsRight. Slot 0, the root StkNestedScrollView, then has its tag cleared.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root view, which lets DataBindingUtil.getBinding
        // find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, so hasPendingBindings and
        // executeBindings read a consistent value.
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
     * Reports success for any variable id and stores nothing.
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
