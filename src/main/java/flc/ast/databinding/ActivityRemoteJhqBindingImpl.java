/*
 * Locates the seventeen screen views in an inflated tree and passes them to
 * ActivityRemoteJhqBinding, tracking one dirty flag. The public constructor has mapBindings fill
 * an array from the root via sViewsWithIds. The private constructor picks slots out of that array
 * in the parent's alphabetical parameter order, then clears the root's tag, registers the binding
 * on the root and schedules a rebind. That rebind only resets the flag.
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
 * Binds the air cleaner remote layout; no layout variables.
 */
public class ActivityRemoteJhqBindingImpl extends ActivityRemoteJhqBinding  {

    /**
     * Slots are numbered in an order different from the parent's parameters, so the constructor
     * has to name each slot explicitly. Ids take 1 to 17, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteJhqBack, 1);
        sViewsWithIds.put(R.id.tvRemoteJhqName, 2);
        sViewsWithIds.put(R.id.ivRemoteJhqRename, 3);
        sViewsWithIds.put(R.id.ivRemoteJhqSource, 4);
        sViewsWithIds.put(R.id.ivRemoteJhqAuto, 5);
        sViewsWithIds.put(R.id.ivRemoteJhqMode, 6);
        sViewsWithIds.put(R.id.ivRemoteJhqStrength, 7);
        sViewsWithIds.put(R.id.ivRemoteJhqShang, 8);
        sViewsWithIds.put(R.id.ivRemoteJhqZuo, 9);
        sViewsWithIds.put(R.id.ivRemoteJhqRight, 10);
        sViewsWithIds.put(R.id.ivRemoteJhqYou, 11);
        sViewsWithIds.put(R.id.ivRemoteJhqXia, 12);
        sViewsWithIds.put(R.id.ivRemoteJhqFl, 13);
        sViewsWithIds.put(R.id.ivRemoteJhqLight, 14);
        sViewsWithIds.put(R.id.ivRemoteJhqTime, 15);
        sViewsWithIds.put(R.id.ivRemoteJhqPowerReduce, 16);
        sViewsWithIds.put(R.id.ivRemoteJhqPowerAdd, 17);
    }

    /**
     * Starts at -1L and becomes 0x1L in the constructor's invalidateAll. Any nonzero value makes
     * hasPendingBindings true.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteJhqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 18 covers the 17 id slots plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRemoteJhqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: ivRemoteJhqAuto, the first argument, is read from slot 5;
        // ivRemoteJhqPowerAdd from 17 and ivRemoteJhqPowerReduce from 16. Slot 10 is cast to
        // TextView for ivRemoteJhqRight. Editing the id table requires the same edit here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the requested rebind finds a complete binding; it sets
        // the flag to 0x1L first.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests the rebind outside it.
     */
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
     * No view depends on data here, so executing bindings only clears the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
