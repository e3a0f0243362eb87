/*
 * Builds the AC remote screen binding from an inflated root. sViewsWithIds gives each view id a
 * slot, and mapBindings fills a 17-slot array with the root at slot 0 and the views at 1 to 16.
 * The private constructor then casts each slot into the parent's fields. The layout declares no
 * variables or expressions, so the rebind cycle only clears a dirty flag.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruantiankong.lcxx.R;

public class FragmentIrAcRemoteBindingImpl extends FragmentIrAcRemoteBinding  {

    /**
     * Slot numbers must match the cast order below; for example R.id.ivEditName maps to 1, and
     * bindings[1] becomes ivEditName.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEditName, 1);
        sViewsWithIds.put(R.id.ivMode, 2);
        sViewsWithIds.put(R.id.ivPower, 3);
        sViewsWithIds.put(R.id.ivSweepWind, 4);
        sViewsWithIds.put(R.id.ivTempAdd, 5);
        sViewsWithIds.put(R.id.ivTempMinus, 6);
        sViewsWithIds.put(R.id.ivWindDir, 7);
        sViewsWithIds.put(R.id.ivWindSpeed, 8);
        sViewsWithIds.put(R.id.tvMode, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvSweepWind, 11);
        sViewsWithIds.put(R.id.tvTemp, 12);
        sViewsWithIds.put(R.id.tvWindDir, 13);
        sViewsWithIds.put(R.id.tvWindSpeed, 14);
        sViewsWithIds.put(R.id.viewAcStatus, 15);
        sViewsWithIds.put(R.id.viewPowerOff, 16);
    }

    public FragmentIrAcRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentIrAcRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1 and requests the first
        // pass.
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
        // No variables exist in this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
