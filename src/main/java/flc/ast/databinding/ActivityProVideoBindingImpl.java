/*
 * Binds the video playback layout: mapBindings gathers the root and ten id-tagged views into an
 * eleven-slot array, and the private constructor casts and reorders them into
 * ActivityProVideoBinding's parameter order. The slot table sViewsWithIds and the indexes in the
 * constructor must stay in step. The only state is mDirtyFlags, guarded by the instance lock and
 * cleared by executeBindings without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // videoView gets slot 2 although it is the last constructor argument; the constructor
        // reads it back as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProVideoBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.tvPlayName, 3);
        sViewsWithIds.put(R.id.tvPlayLeftText, 4);
        sViewsWithIds.put(R.id.sbPlay, 5);
        sViewsWithIds.put(R.id.tvPlayRightText, 6);
        sViewsWithIds.put(R.id.ivProPre, 7);
        sViewsWithIds.put(R.id.ivPlayStart, 8);
        sViewsWithIds.put(R.id.ivProNext, 9);
        sViewsWithIds.put(R.id.rvProVideoList, 10);
    }

    public long mDirtyFlags = -1L;

    public ActivityProVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three ImageView arguments come from slots 8, 9 and 7, that is ivPlayStart,
        // ivProNext and ivProPre, then the back button from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[10]
            , (SeekBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (VideoView) bindings[2]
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
        // Requests a rebind after the flag is set, outside the lock.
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
