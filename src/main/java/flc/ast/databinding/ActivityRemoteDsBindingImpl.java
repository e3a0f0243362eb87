/*
 * Binds the layout behind ActivityRemoteDsBinding: a single mapBindings pass collects the root and
 * twenty-six id-tagged views, including ten keyboard TextViews tvKeyboard0 to tvKeyboard9, the
 * ivRemoteDsShang, ivRemoteDsXia, ivRemoteDsZuo and ivRemoteDsYou images, and three
 * StkRelativeLayout containers. The private constructor casts each slot and passes them in the
 * superclass's parameter order, which differs from the slot order. mDirtyFlags is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings without touching
 * any view.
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

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRemoteDsBindingImpl extends ActivityRemoteDsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keyboard digits 1 to 9 take slots 4 to 12 while tvKeyboard0 takes slot 14, after
        // ivRemoteDsMenu at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDsBack, 1);
        sViewsWithIds.put(R.id.tvRemoteDsName, 2);
        sViewsWithIds.put(R.id.ivRemoteDsRename, 3);
        sViewsWithIds.put(R.id.tvKeyboard1, 4);
        sViewsWithIds.put(R.id.tvKeyboard2, 5);
        sViewsWithIds.put(R.id.tvKeyboard3, 6);
        sViewsWithIds.put(R.id.tvKeyboard4, 7);
        sViewsWithIds.put(R.id.tvKeyboard5, 8);
        sViewsWithIds.put(R.id.tvKeyboard6, 9);
        sViewsWithIds.put(R.id.tvKeyboard7, 10);
        sViewsWithIds.put(R.id.tvKeyboard8, 11);
        sViewsWithIds.put(R.id.tvKeyboard9, 12);
        sViewsWithIds.put(R.id.ivRemoteDsMenu, 13);
        sViewsWithIds.put(R.id.tvKeyboard0, 14);
        sViewsWithIds.put(R.id.ivRemoteDsHome, 15);
        sViewsWithIds.put(R.id.ivRemoteDsRight, 16);
        sViewsWithIds.put(R.id.ivRemoteDsShang, 17);
        sViewsWithIds.put(R.id.ivRemoteDsXia, 18);
        sViewsWithIds.put(R.id.ivRemoteDsZuo, 19);
        sViewsWithIds.put(R.id.ivRemoteDsYou, 20);
        sViewsWithIds.put(R.id.ivRemoteDsVolumeReduce, 21);
        sViewsWithIds.put(R.id.ivRemoteDsVolumeAdd, 22);
        sViewsWithIds.put(R.id.ivRemoteDsSource, 23);
        sViewsWithIds.put(R.id.ivRemoteDsSetting, 24);
        sViewsWithIds.put(R.id.ivRemoteDsSignal, 25);
        sViewsWithIds.put(R.id.ivRemoteDsBack2, 26);
    }

    public long mDirtyFlags = -1L;

    public ActivityRemoteDsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-seven slots: the root at 0 plus twenty-six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityRemoteDsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 16, id ivRemoteDsRight, is cast to TextView and slots 24 to 26 to
        // StkRelativeLayout; each cast must match the layout's view type or construction throws
        // ClassCastException. The ten keyboard TextViews are passed with tvKeyboard0 first (slot
        // 14), then slots 4 to 12 in order, and the name text from slot 2 comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRelativeLayout) bindings[26]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[16]
            , (StkRelativeLayout) bindings[24]
            , (ImageView) bindings[17]
            , (StkRelativeLayout) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[22]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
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
        // Any nonzero value counts, so the initial -1 would also report pending work; the
        // constructor has already replaced it with 1.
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
