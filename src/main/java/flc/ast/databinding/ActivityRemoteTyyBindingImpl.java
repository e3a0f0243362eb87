/*
 * Connects a projector-style remote screen, with direction pad, volume, zoom and menu keys, to the
 * view fields of ActivityRemoteTyyBinding. The library gathers the 16 identified views plus the
 * root into an array. The private constructor then casts them into the superclass fields. No
 * expressions are bound, so rebinding only sets and clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruantiankong.lcxx.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRemoteTyyBindingImpl extends ActivityRemoteTyyBinding  {

    /**
     * Assigns the 16 view ids to slots 1 to 16. Slot 0 is reserved for the root scroll view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteTyyBack, 1);
        sViewsWithIds.put(R.id.tvRemoteTyyName, 2);
        sViewsWithIds.put(R.id.ivRemoteTyyRename, 3);
        sViewsWithIds.put(R.id.ivRemoteTyyRight, 4);
        sViewsWithIds.put(R.id.ivRemoteTyyShang, 5);
        sViewsWithIds.put(R.id.ivRemoteTyyXia, 6);
        sViewsWithIds.put(R.id.ivRemoteTyyZuo, 7);
        sViewsWithIds.put(R.id.ivRemoteTyyYou, 8);
        sViewsWithIds.put(R.id.ivRemoteTyyVolumeAdd, 9);
        sViewsWithIds.put(R.id.ivRemoteTyyVolumeReduce, 10);
        sViewsWithIds.put(R.id.ivRemoteTyyScaleOn, 11);
        sViewsWithIds.put(R.id.ivRemoteTyyScaleOff, 12);
        sViewsWithIds.put(R.id.ivRemoteTyySource, 13);
        sViewsWithIds.put(R.id.ivRemoteTyyMenu, 14);
        sViewsWithIds.put(R.id.ivRemoteTyyHome, 15);
        sViewsWithIds.put(R.id.ivRemoteTyyBack2, 16);
    }

    /**
     * Nonzero while a rebind is pending. It starts at all bits set and becomes 0x1 once the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityRemoteTyyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 16 mapped ids plus the root. The null argument means no include layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityRemoteTyyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the superclass parameters, so slot numbers jump around. For
        // example, the second argument is bindings[16], the ivRemoteTyyBack2 view. Each cast fails
        // with ClassCastException if the layout uses another view type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRelativeLayout) bindings[16]
            , (StkRelativeLayout) bindings[15]
            , (StkRelativeLayout) bindings[14]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Links the root view back to this binding for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings touch the same flag.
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

    /**
     * Accepts any variable id by returning true, without keeping the value.
     */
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
     * Only clears the dirty flag, since there are no bound expressions to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
