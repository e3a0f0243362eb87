/*
 * Maps the local-video layout's seventeen views into ActivityLocalVideoBinding: a title bar, a
 * select-all bar, a search field and icon, the video list with its empty image, and a bottom bar
 * of edit actions. sViewIds gives each id a slot in the array that mapBindings fills from the
 * root, and the private constructor casts each slot. dirtyFlags only records a pending rebind; no
 * expression is bound.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // The ids fill slots 1 to 17 in the order listed, and slot 0 is reserved for the root
        // view.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rlLocalVideoTitle, 1);
        sViewIds.put(R.id.ivLocalVideoBack, 2);
        sViewIds.put(R.id.ivLocalVideoMore, 3);
        // This id is defined in stark.common.api.R rather than the app's R class.
        sViewIds.put(stark.common.api.R.id.event1Container, 4);
        sViewIds.put(R.id.rlLocalVideoAllSel, 5);
        sViewIds.put(R.id.tvSelCancel, 6);
        sViewIds.put(R.id.tvAllSel, 7);
        sViewIds.put(R.id.ivAllSel, 8);
        sViewIds.put(R.id.etLocalVideoSearch, 9);
        sViewIds.put(R.id.ivLocalVideoSearch, 10);
        sViewIds.put(R.id.rvLocalVideoList, 11);
        sViewIds.put(R.id.ivLocalVideoNoData, 12);
        sViewIds.put(R.id.llLocalVideoBottomView, 13);
        sViewIds.put(R.id.tvEditAddPlayList, 14);
        sViewIds.put(R.id.tvEditSaveEncipher, 15);
        sViewIds.put(R.id.tvEditShare, 16);
        sViewIds.put(R.id.tvEditDelete, 17);
    }

    /**
     * Starts at -1, with every bit set. invalidateAll in the constructor sets it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    public ActivityLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the root slot plus the seventeen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    private ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActivityLocalVideoBinding's constructor order, not slot order. For example,
        // etLocalVideoSearch from slot 9 comes first, and tvEditDelete from slot 17 is passed
        // before tvEditSaveEncipher from slot 15.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (StkEvent1Container) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (StkLinearLayout) bindings[13]
            , (StkRelativeLayout) bindings[5]
            , (StkRelativeLayout) bindings[1]
            , (StkRecycleView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only changed under this lock, so this set and the clear in executeBindings
        // cannot interleave.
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
        // No variable is stored for any id, and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The bind step only clears the pending flag; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the superclass was given a local field count of 0.
        return false;
    }
}
