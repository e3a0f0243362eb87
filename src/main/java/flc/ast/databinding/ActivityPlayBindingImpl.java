/*
 * Wires the player layout to ActivityPlayBinding. The static id table gives each of the eighteen
 * named views a slot from 1 to 18, mapBindings fills a 19-slot array by walking the inflated tree,
 * and the private constructor casts each slot in turn. The layout has no variables, so a rebind
 * only clears mDirtyFlags, which invalidateAll raises and executeBindings lowers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import flc.ast.utils.MyFullScreen;

/**
 * Binds the player screen's views and no variables.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots in the same order as the fields, so slot n goes to the n-th constructor
        // argument; for example, R.id.sbPlay maps to 12 and bindings[12] is cast to SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayBack, 1);
        sViewsWithIds.put(R.id.ivPlayInfo, 2);
        sViewsWithIds.put(R.id.ivPlayList, 3);
        sViewsWithIds.put(R.id.ivPlayLock, 4);
        sViewsWithIds.put(R.id.ivPlayPro, 5);
        sViewsWithIds.put(R.id.ivPlayProDisConn, 6);
        sViewsWithIds.put(R.id.ivPlayShare, 7);
        sViewsWithIds.put(R.id.ivPlayStart, 8);
        sViewsWithIds.put(R.id.llPlayBottom, 9);
        sViewsWithIds.put(R.id.llPlayPro, 10);
        sViewsWithIds.put(R.id.llPlayTop, 11);
        sViewsWithIds.put(R.id.sbPlay, 12);
        sViewsWithIds.put(R.id.tvPlayLeftText, 13);
        sViewsWithIds.put(R.id.tvPlayName, 14);
        sViewsWithIds.put(R.id.tvPlayProName, 15);
        sViewsWithIds.put(R.id.tvPlayRightText, 16);
        sViewsWithIds.put(R.id.tvPlaySpeed, 17);
        sViewsWithIds.put(R.id.videoView, 18);
    }

    /**
     * Starts with all 64 bits set; the constructor narrows it to 1 through invalidateAll, and 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0 plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (SeekBar) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (MyFullScreen) bindings[18]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
