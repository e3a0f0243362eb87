/*
 * Finds the change-password layout's views and passes them to ActivityChangePwdBinding. sViewIds
 * gives each view id a slot in the array that mapBindings fills from the root, and the private
 * constructor casts each slot to its type. No expressions are bound, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruantiankong.lcxx.R;

import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Slot 0 is kept for the root view, so the ids start at 1. This is why mapBindings is
        // asked for an array of 9: one root plus eight ids.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivChangePwdBack, 1);
        sViewIds.put(R.id.llChangePwd, 2);
        sViewIds.put(R.id.passcodeView, 3);
        sViewIds.put(R.id.llInputSecure, 4);
        sViewIds.put(R.id.llQuestion, 5);
        sViewIds.put(R.id.tvAnswerProblem, 6);
        sViewIds.put(R.id.etInputAnswerText, 7);
        sViewIds.put(R.id.ivInputAnswerNext, 8);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings later drops it to 0.
     */
    public long dirtyFlags = -1;

    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example,
        // etInputAnswerText was given slot 7, so bindings[7] is the first view argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (StkLinearLayout) bindings[2]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[5]
            , (PasscodeView) bindings[3]
            , (TextView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root view, so this binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written under this lock, so a set here and the clear in
        // executeBindings cannot interleave.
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
        // Nothing is stored for any id, and the result is true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; no view is written here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the local field count of 0 passed to the superclass: no
        // field is observed.
        return false;
    }
}
