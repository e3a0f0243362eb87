/*
 * Binds the screen layout for ActivityProBinding: a single mapBindings pass collects the root and
 * fourteen id-tagged views, among them three StkLinearLayout rows, six image views, four text
 * views and an event container. The private constructor casts each slot and passes it on in the
 * superclass's parameter order. Dirty tracking is a single bit set by invalidateAll and cleared by
 * executeBindings, which changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityProBindingImpl extends ActivityProBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 14 uses the event5Container id from stark.common.api.R rather than the app's R; the
        // other ids map to 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProBack, 1);
        sViewsWithIds.put(R.id.tvProName, 2);
        sViewsWithIds.put(R.id.ivProDisConn, 3);
        sViewsWithIds.put(R.id.ivProSearch, 4);
        sViewsWithIds.put(R.id.llProVideo, 5);
        sViewsWithIds.put(R.id.tvChangeVideo, 6);
        sViewsWithIds.put(R.id.llProAudio, 7);
        sViewsWithIds.put(R.id.tvProAudio, 8);
        sViewsWithIds.put(R.id.llProPic, 9);
        sViewsWithIds.put(R.id.tvProPic, 10);
        sViewsWithIds.put(R.id.ivProVideo, 11);
        sViewsWithIds.put(R.id.ivProAudio, 12);
        sViewsWithIds.put(R.id.ivProPicture, 13);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 14);
    }

    public long mDirtyFlags = -1L;

    public ActivityProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot: the event container
        // from bindings[14] goes first and the ImageView from bindings[12], mapped from
        // ivProAudio, second.
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (StkLinearLayout) bindings[7]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is requested.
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
        // Only clears the pending bit; no view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
