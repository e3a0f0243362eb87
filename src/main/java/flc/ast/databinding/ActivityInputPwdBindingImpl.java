/*
 * Finds the three views of the passcode entry layout and passes them to ActivityInputPwdBinding.
 * sViewIds places each id in a slot of the array that mapBindings fills from the root. The
 * dirtyFlags cycle only marks a pending rebind, because no expression is bound to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruantiankong.lcxx.R;

import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // The ids take slots 1 to 3, leaving slot 0 for the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivInputPwdBack, 1);
        sViewIds.put(R.id.llInputPwd, 2);
        sViewIds.put(R.id.passcodeView, 3);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll turns it into 1, and
     * executeBindings turns it into 0.
     */
    public long dirtyFlags = -1;

    public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is a StkNestedScrollView, and only its tag is cleared below. The
        // other three slots feed the superclass constructor in its parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkLinearLayout) bindings[2]
            , (PasscodeView) bindings[3]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a set here from interleaving with the clear in executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag and writes nothing to any view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
