/*
 * Binds the audio playback layout: mapBindings collects the root and nine id-tagged views into a
 * ten-slot array, and the private constructor reorders those slots into the parameter order
 * ActivityProAudioBinding expects. The dirty flag set by invalidateAll is cleared by
 * executeBindings, which updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProAudioBindingImpl extends ActivityProAudioBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the indexes read in the private constructor;
        // ivPlayStart maps to 7 and is read as bindings[7] for the first ImageView parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProAudioBack, 1);
        sViewsWithIds.put(R.id.tvPlayName, 2);
        sViewsWithIds.put(R.id.tvPlayLeftText, 3);
        sViewsWithIds.put(R.id.sbPlay, 4);
        sViewsWithIds.put(R.id.tvPlayRightText, 5);
        sViewsWithIds.put(R.id.ivProPre, 6);
        sViewsWithIds.put(R.id.ivPlayStart, 7);
        sViewsWithIds.put(R.id.ivProNext, 8);
        sViewsWithIds.put(R.id.rvProAudioList, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityProAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityProAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parameter list, so slots are read out of sequence:
        // bindings[4], the sbPlay view, becomes playSeekBar, and bindings[3] becomes playLeftText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (StkRecycleView) bindings[9]
            , (SeekBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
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
