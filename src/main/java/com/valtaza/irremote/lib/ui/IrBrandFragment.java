/*
 * Lists the brands of the IrCategory passed under "data". initData fetches them through the IRext
 * API, keeps the full list in mBrandList and shows it. The search box filters that kept list with
 * IrUtil.getSearchBrand. The index bar scrolls to the first shown brand whose pinyin initial
 * matches the touched letter. Tapping a brand opens the air-conditioner or common remote selector
 * in IrContentActivity with the brand. Both the load callback and the search watcher use mAdapter,
 * which initView creates.
 */
package com.valtaza.irremote.lib.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import session.CastSession;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.databinding.FragmentIrBrandBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.adapter.IrBrandAdapter;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkTextWatcher;

public class IrBrandFragment extends BaseNoModelFragment<FragmentIrBrandBinding>
{

    private IrCategory mCategory;
    private IrBrandAdapter mAdapter;
    /**
     * Holds the unfiltered result of the last successful load. Each search starts from this list,
     * not from the adapter's current data, so filters never compound across keystrokes.
     */
    private List<IrBrand> mBrandList;

    private void loadData()
    {
        showDialog(getString(R.string.loading));
        // mCategory must already be set, because its id selects the brands. The request is bound
        // to the view lifecycle owner.
        IRextReqManager.irextApi().listBrands(getViewLifecycleOwner(), mCategory.id, new IReqRetCallback<List<IrBrand>>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<IrBrand> list)
            {
                dismissDialog();
                // A null list means failure: the message is toasted, and mBrandList and the
                // adapter keep their previous contents. An empty list counts as success and shows
                // the no-data layout.
                if (list == null)
                {
                    ToastUtils.showShort(msg);
                    return;
                }
                mBrandList = list;
                mAdapter.setNewInstance(list);
            }
        });
    }

    @Override
    public void initData()
    {
        Bundle argument = getArguments();
        if (argument == null) return;

        mCategory = (IrCategory) argument.getSerializable("data");
        if (mCategory == null) return;

        loadData();
    }

    @Override
    public void initView()
    {
        mDataBinding.etSearch.addTextChangedListener(new StkTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                // The query is trimmed, so leading and trailing spaces do not change the match.
                String inputSearch = s.toString().trim();
                List<IrBrand> searchResList = IrUtil.getSearchBrand(mBrandList, inputSearch);
                mAdapter.setNewInstance(searchResList);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvBrand.setLayoutManager(layoutManager);
        mAdapter = new IrBrandAdapter();
        mDataBinding.rvBrand.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_common_no_data);
        mAdapter.setOnItemClickListener(this);

        mDataBinding.indexBar.setLetters(Arrays.asList(CastSession.letters));
        mDataBinding.indexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener()
        {
            @Override
            public void onLetterChange(int position, String letter)
            {
                // Scans the adapter's current data, which may be filtered, so a jump can only land
                // on brands still shown after a search. For example, with shown initials A, B, H
                // and the letter "h", selPos becomes 2 and the list scrolls there. A letter with
                // no match leaves selPos at -1, and nothing scrolls.
                List<IrBrand> data = mAdapter.getData();
                if (data == null || data.size() == 0) return;

                int selPos = -1;
                for (int i = 0; i < data.size(); i++)
                {
                    IrBrand bean = data.get(i);
                    String pinYinFirstChar = bean.getPinYinFirstChar();
                    // The match ignores case, so upper-case index letters still match lower-case
                    // pinyin initials.
                    if (pinYinFirstChar.equalsIgnoreCase(letter))
                    {
                        selPos = i;
                        break;
                    }
                }
                if (selPos != -1)
                {
                    RecyclerView recyclerView = mAdapter.getRecyclerView();
                    recyclerView.scrollToPosition(selPos);
                }

            }
        });
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_ir_brand;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        IrBrand irBrand = (IrBrand) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", irBrand);
        Context context = getContext();
        // The branch is chosen by categoryId. Only the air-conditioner category goes to
        // IrSelAcRemoteFragment; every other category goes to IrSelComRemoteFragment. Either way
        // the brand travels under "data".
        if (irBrand.categoryId == Category.AIR_CONDITIONER.getId())
        {
            IrContentActivity.start(context, getString(R.string.ir_remote_controller), IrSelAcRemoteFragment.class, bundle);
        } else
        {
            IrContentActivity.start(context, getString(R.string.ir_remote_controller), IrSelComRemoteFragment.class, bundle);
        }
    }
}
