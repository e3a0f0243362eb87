/*
 * Binds a list of IrRemote records into item_remote rows. Each row shows the remote's name and
 * category name, an icon chosen from its category id, and a delete control whose frame is visible
 * only while isDeleteMode is true. The constructor registers a StkSingleSpanProvider built with
 * 165, then the row provider, which reports DATA_ITEM_TYPE. Each row is filled in convert whenever
 * a view holder is bound.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RemoteAdapter extends StkProviderMultiAdapter<IrRemote> {

    /**
     * convert reads this on every bind, so changing it affects only rows bound afterwards. Rows
     * already on screen keep their old delete frame until the adapter rebinds them.
     */
    public boolean isDeleteMode = false;

    /**
     * Adds both item providers. Data rows go to RemoteItemProvider because of the view type it
     * reports from getItemViewType.
     */
    public RemoteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(165));
        addItemProvider(new RemoteItemProvider());
    }

    /**
     * A non-static inner class, so convert can read the enclosing adapter's isDeleteMode directly.
     */
    private class RemoteItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_remote;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast assumes every item reaching this provider is an IrRemote, as the adapter's
            // element type requires.
            IrRemote item = (IrRemote) data;
            // 0 means the category has no icon, so the image is left untouched
            int resId;
            // Category ids are tested in turn and the first match wins. The STB and BSTB ids both
            // end up with the ajidinhe drawable.
            if (item.categoryId == Category.AIR_CONDITIONER.getId()) {
                resId = R.drawable.akongt;
            } else if (item.categoryId == Category.TV.getId()) {
                resId = R.drawable.adianshi;
            } else if (item.categoryId == Category.LIGHT.getId()) {
                resId = R.drawable.adeng;
            } else if (item.categoryId == Category.FAN.getId()) {
                resId = R.drawable.afenshan;
            } else if (item.categoryId == Category.AUDIO.getId()) {
                resId = R.drawable.ayinxiang;
            } else if (item.categoryId == Category.CLEANING_ROBOT.getId()) {
                resId = R.drawable.asaodijiqir;
            } else if (item.categoryId == Category.AIR_CLEANER.getId()) {
                resId = R.drawable.akongqijinhuaq;
            } else if (item.categoryId == Category.STB.getId() || item.categoryId == Category.BSTB.getId()) {
                resId = R.drawable.ajidinhe;
            } else if (item.categoryId == Category.PROJECTOR.getId()) {
                resId = R.drawable.atouyinyi;
            } else if (item.categoryId == Category.IPTV.getId()) {
                resId = R.drawable.aiptv;
            } else if (item.categoryId == Category.DVD.getId()) {
                resId = R.drawable.advd;
            } else if (item.categoryId == Category.NET_BOX.getId()) {
                resId = R.drawable.awangluohezi;
            } else if (item.categoryId == Category.DYSON.getId()) {
                resId = R.drawable.adyson;
            } else {
                resId = 0;
            }
            if (resId != 0) {
                helper.setImageResource(R.id.ivRemoteItemLog, resId);
            }
            // The delete button, with the word in its frame, is set to GONE rather than INVISIBLE
            // outside delete mode, so it takes no room in the row.
            helper.setText(R.id.tvRemoteItemName, item.name)
                .setText(R.id.tvRemoteItemCategory, item.categoryName);
            ((View) helper.getView(R.id.ivRemoteItemDelete).getParent()).setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
        }
    }

}
