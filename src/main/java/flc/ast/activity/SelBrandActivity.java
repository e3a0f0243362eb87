/*
 * Lists the brands of the infrared device category in the static bean and opens the matching
 * remote screen when a brand is tapped. initData requests the brands for bean.id and fills a
 * letter index from CastSession.letters. Both lists send clicks to onItemClickCallback, which
 * tells them apart by adapter. A letter click scrolls the brand list to the first brand with that
 * initial. A brand click runs gotoRemote, which picks the remote activity by comparing the
 * category name with localized strings.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import flc.ast.BaseAc;
import flc.ast.adapter.BrandAdapter;
import flc.ast.adapter.LetterAdapter;
import flc.ast.databinding.ActivitySelBrandBinding;

import java.util.ArrayList;
import java.util.List;

import session.CastSession;
import stark.common.basic.retrofit.IReqRetCallback;

public class SelBrandActivity extends BaseAc<ActivitySelBrandBinding> {

    /**
     * Must be set by the caller before this activity starts, because initData reads bean.id and
     * gotoRemote reads bean.name.
     */
    public static IrCategory bean;

    private LetterAdapter letterAdapter;
    private List<String> listLetter = new ArrayList<>();

    private BrandAdapter brandAdapter;
    private List<IrBrand> listBrand = new ArrayList<>();

    /**
     * Each branch sets two statics on the target remote activity before starting it: isAdd as true
     * and the chosen brand as its bean. The category name is compared with string resources, so
     * matching follows the current locale. A name matching none of the twelve strings leaves clz
     * null, and the tap does nothing.
     */
    private void gotoRemote(IrBrand irBrand) {
        Class clz = null;
        if (getString(R.string.air_conditioner).equals(bean.name)) {
            RemoteKtActivity.isAdd = true;
            RemoteKtActivity.bean = irBrand;
            clz = RemoteKtActivity.class;
        } else if (getString(R.string.television).equals(bean.name)) {
            RemoteDsActivity.isAdd = true;
            RemoteDsActivity.bean = irBrand;
            clz = RemoteDsActivity.class;
        } else if (getString(R.string.network_box).equals(bean.name)) {
            RemoteWlhzActivity.isAdd = true;
            RemoteWlhzActivity.bean = irBrand;
            clz = RemoteWlhzActivity.class;
        } else if (getString(R.string.iptv).equals(bean.name)) {
            RemoteIPTVActivity.isAdd = true;
            RemoteIPTVActivity.bean = irBrand;
            clz = RemoteIPTVActivity.class;
        } else if (getString(R.string.dvd).equals(bean.name)) {
            RemoteDvdActivity.isAdd = true;
            RemoteDvdActivity.bean = irBrand;
            clz = RemoteDvdActivity.class;
        } else if (getString(R.string.fan).equals(bean.name)) {
            RemoteFsActivity.isAdd = true;
            RemoteFsActivity.bean = irBrand;
            clz = RemoteFsActivity.class;
        } else if (getString(R.string.projector).equals(bean.name)) {
            RemoteTyyActivity.isAdd = true;
            RemoteTyyActivity.bean = irBrand;
            clz = RemoteTyyActivity.class;
        } else if (getString(R.string.sound).equals(bean.name)) {
            RemoteYxActivity.isAdd = true;
            RemoteYxActivity.bean = irBrand;
            clz = RemoteYxActivity.class;
        } else if (getString(R.string.lamp).equals(bean.name)) {
            RemoteDActivity.isAdd = true;
            RemoteDActivity.bean = irBrand;
            clz = RemoteDActivity.class;
        } else if (getString(R.string.sweeping_robot).equals(bean.name)) {
            RemoteJqrActivity.isAdd = true;
            RemoteJqrActivity.bean = irBrand;
            clz = RemoteJqrActivity.class;
        } else if (getString(R.string.air_cleaner).equals(bean.name)) {
            RemoteJhqActivity.isAdd = true;
            RemoteJhqActivity.bean = irBrand;
            clz = RemoteJhqActivity.class;
        } else if (getString(R.string.dyson).equals(bean.name)) {
            RemoteDysonActivity.isAdd = true;
            RemoteDysonActivity.bean = irBrand;
            clz = RemoteDysonActivity.class;
        }

        if (clz != null) {
            startActivity(clz);
        }
    }

    /**
     * Scans brands in list order and stops at the first one whose pinyin initial is contained in
     * letterStr. For example, with brands whose initials are A, B, B, tapping "B" scrolls to index
     * 1.
     */
    private void searchLetter(String letterStr) {
        for (int i = 0; i < listBrand.size(); i++) {
            if (letterStr.contains(listBrand.get(i).getPinYinFirstChar())) {
                // Scrolls the first match into view. A letter with no match leaves the list where
                // it is.
                mDataBinding.brandList.getLayoutManager().scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void initData() {
        IRextReqManager.irextApi().listBrands(this, bean.id, new IReqRetCallback<List<IrBrand>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrBrand> data) {
                // A failed request, or one without data, shows its message.
                if (!success || data == null) {
                    ToastUtils.showShort(errMsg);
                    return;
                }
                // Appends to listBrand and passes that same list to the adapter, so
                // brandAdapter.getItem indexes match listBrand.
                listBrand.addAll(data);
                brandAdapter.setList(listBrand);
            }
        });

        // Letters are copied in order, so listLetter.get(position) in the click handler is the
        // letter that was tapped.
        for (String letter : CastSession.letters) {
            listLetter.add(letter);
        }
        letterAdapter.setList(listLetter);
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.brandList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        brandAdapter = new BrandAdapter();
        mDataBinding.brandList.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(this);
        mDataBinding.letterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        letterAdapter = new LetterAdapter();
        mDataBinding.letterList.setAdapter(letterAdapter);
        letterAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_brand;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this activity as their click listener, so the adapter reference
        // decides which list was tapped.
        if (adapter == letterAdapter) {
            searchLetter(listLetter.get(position));
        } else if (adapter == brandAdapter) {
            gotoRemote(brandAdapter.getItem(position));
        }
    }
}
