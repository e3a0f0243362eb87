/*
 * Binds IrCategory entries to the add-remote grid, each cell showing a per-category icon and the
 * category name. The constructor registers a StkSingleSpanProvider first and then
 * AddRemoteItemProvider, which draws the rows typed as DATA_ITEM_TYPE. Its convert method picks
 * the icon by testing the category id against the ids of the Category constants in turn.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddRemoteAdapter extends StkProviderMultiAdapter<IrCategory> {
    public AddRemoteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(165));
        addItemProvider(new AddRemoteItemProvider());
    }

    /**
     * Inner, non-static provider that inflates item_add_remote for data rows. The layout must
     * contain ivAddRemoteItemIcon and tvAddRemoteItemName for convert to fill.
     */
    public class AddRemoteItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_remote;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            IrCategory category = (IrCategory) data;
            // The id is compared with each constant's getId() in order, and the first match sets
            // the icon. An id that equals none of the thirteen listed constants skips every
            // branch, so the image view keeps whatever the layout or an earlier bind of this
            // recycled holder left there.
            if (category.id == Category.AIR_CONDITIONER.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.akongt);
            } else if (category.id == Category.TV.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.adianshi);
            } else if (category.id == Category.LIGHT.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.adeng);
            } else if (category.id == Category.FAN.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.afenshan);
            } else if (category.id == Category.AUDIO.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.ayinxiang);
            } else if (category.id == Category.CLEANING_ROBOT.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.asaodijiqir);
            } else if (category.id == Category.AIR_CLEANER.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.akongqijinhuaq);
            }else if (category.id == Category.STB.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.ajidinhe);
            }else if (category.id == Category.PROJECTOR.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.atouyinyi);
            }else if (category.id == Category.IPTV.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.aiptv);
            }else if (category.id == Category.DVD.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.advd);
            }else if (category.id == Category.NET_BOX.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.awangluohezi);
            }else if (category.id == Category.DYSON.getId()) {
                helper.setImageResource(R.id.ivAddRemoteItemIcon, R.drawable.adyson);
            }
            // The name comes straight from the public name field and is set for every category,
            // matched or not.
            helper.setText(R.id.tvAddRemoteItemName, category.name);
        }
    }
}
