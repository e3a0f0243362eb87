/*
 * Turns an inflated root view into an ActivitySetPwdBinding: the public constructor has the data
 * binding library gather the root and the eight views listed in sViewsWithIds into one array, and
 * the private constructor casts each slot to its field type and hands them to the parent. The
 * binding has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding  {

    /**
     * Slot 0 is the root; etSetAnswerText has slot 7, which is why bindings[7] is the first view
     * passed to the parent below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSetPwdBack, 1);
        sViewsWithIds.put(R.id.llSetPwd, 2);
        sViewsWithIds.put(R.id.passcodeView, 3);
        sViewsWithIds.put(R.id.llSetSecure, 4);
        sViewsWithIds.put(R.id.llQuestion, 5);
        sViewsWithIds.put(R.id.tvSelAnswerProblem, 6);
        sViewsWithIds.put(R.id.etSetAnswerText, 7);
        sViewsWithIds.put(R.id.ivSetAnswerNext, 8);
    }

    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (flc.ast.view.PasscodeView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared just above, then the binding is stored on the root so it
        // can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 marks the binding dirty, and requestRebind schedules executeBindings, which resets the
     * flag to 0.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
