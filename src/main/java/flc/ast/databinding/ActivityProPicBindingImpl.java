/*
 * Binds the picture screen layout to ActivityProPicBinding: mapBindings places the root at slot 0
 * and the three id-tagged views at slots 1 to 3, and the private constructor casts them to two
 * ImageViews and a StkRecycleView. The root is an StkLinearLayout whose tag is cleared before this
 * binding is stored on it. mDirtyFlags starts at all ones, is set to 1 by invalidateAll and
 * returns to 0 when executeBindings runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProPicBindingImpl extends ActivityProPicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProPicBack, 1);
        sViewsWithIds.put(R.id.ivProImgSel, 2);
        sViewsWithIds.put(R.id.rvProPicList, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityProPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityProPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivProImgSel is slot 2 and ivProPicBack slot 1, so they are read in reverse to match the
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
            // True from construction until the first executeBindings call clears the flag.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
