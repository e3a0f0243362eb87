/*
 * Connects the audio-selection layout, whose root is a StkLinearLayout, to
 * ActivitySelAudioBinding. The library gathers the four identified views and the root into an
 * array. The private constructor casts them into the superclass fields. No data is bound, so
 * mDirtyFlags is the only state that changes.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding  {

    /**
     * Gives four view ids slots 1 to 4. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelAudioBack, 1);
        sViewsWithIds.put(R.id.rvSelAudioList, 2);
        sViewsWithIds.put(R.id.ivSelAudioNoData, 3);
        sViewsWithIds.put(R.id.ivProAudioStart, 4);
    }

    /**
     * All ones at first, then 0x1 after the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the superclass order (start, back, no-data, list). So startImage receives
        // bindings[4], the ivProAudioStart view, and backImage receives bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the same flag is read in hasPendingBindings.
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
     * Only clears the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
