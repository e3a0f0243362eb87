/*
 * Finds the twenty-six views of the screen in an inflated tree, hands them to
 * ActivityRemoteJdhBinding, then keeps a single dirty flag. The public constructor runs
 * ViewDataBinding.mapBindings over the root with sViewsWithIds to fill a slot array. The private
 * constructor casts each slot to its parameter, clears the root's tag, registers the binding on
 * the root and requests a rebind. executeBindings only clears the flag, so rebinding never changes
 * a view.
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
 * Binds the set-top box remote layout; the fields a to z, as the screen reads them, are its views in alphabetical order of their ids (a ivRemoteJdhBack ... k ivRemoteJdhVolumeAdd, l ivRemoteJdhVolumeReduce ... p to y tvKeyboard0 to 9, z tvRemoteJdhName).
 */
public class ActivityRemoteJdhBindingImpl extends ActivityRemoteJdhBinding  {

    /**
     * Ids take slots 1 to 26 in the parent's parameter order. Each digit key d lands in slot 16 +
     * d (for example, tvKeyboard7 in 23), and tvRemoteJdhName takes the last slot, 26.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteJdhBack, 1);
        sViewsWithIds.put(R.id.ivRemoteJdhBack2, 2);
        sViewsWithIds.put(R.id.ivRemoteJdhMenu, 3);
        sViewsWithIds.put(R.id.ivRemoteJdhNext, 4);
        sViewsWithIds.put(R.id.ivRemoteJdhPre, 5);
        sViewsWithIds.put(R.id.ivRemoteJdhRename, 6);
        sViewsWithIds.put(R.id.ivRemoteJdhRight, 7);
        sViewsWithIds.put(R.id.ivRemoteJdhShang, 8);
        sViewsWithIds.put(R.id.ivRemoteJdhSignal, 9);
        sViewsWithIds.put(R.id.ivRemoteJdhSource, 10);
        sViewsWithIds.put(R.id.ivRemoteJdhVolumeAdd, 11);
        sViewsWithIds.put(R.id.ivRemoteJdhVolumeReduce, 12);
        sViewsWithIds.put(R.id.ivRemoteJdhXia, 13);
        sViewsWithIds.put(R.id.ivRemoteJdhYou, 14);
        sViewsWithIds.put(R.id.ivRemoteJdhZuo, 15);
        sViewsWithIds.put(R.id.tvKeyboard0, 16);
        sViewsWithIds.put(R.id.tvKeyboard1, 17);
        sViewsWithIds.put(R.id.tvKeyboard2, 18);
        sViewsWithIds.put(R.id.tvKeyboard3, 19);
        sViewsWithIds.put(R.id.tvKeyboard4, 20);
        sViewsWithIds.put(R.id.tvKeyboard5, 21);
        sViewsWithIds.put(R.id.tvKeyboard6, 22);
        sViewsWithIds.put(R.id.tvKeyboard7, 23);
        sViewsWithIds.put(R.id.tvKeyboard8, 24);
        sViewsWithIds.put(R.id.tvKeyboard9, 25);
        sViewsWithIds.put(R.id.tvRemoteJdhName, 26);
    }

    /**
     * Set to -1L, with every bit on, until the constructor's invalidateAll narrows it to 0x1L. It
     * drops to 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteJdhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 is the 26 id slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityRemoteJdhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to argument n: slot 7 is cast to TextView for ivRemoteJdhRight, slots 16 to
        // 26 are cast to TextView, and the rest to ImageView. A mismatched view class at any id
        // throws ClassCastException here.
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
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding can return it from the
        // view later.
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled rebind runs against a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1L under the binding's lock and then asks for a rebind; the request is
     * made outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. It reports
     * pending for any nonzero value.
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

    /**
     * Accepts any variable id and stores nothing, returning true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is tracked, since the local field count passed up is 0, so no change
     * ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions in the layout, binding consists only of clearing the flag under the
     * lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
