/*
 * Walks the user through three lists, province, city and then set-top-box operator, each fetched
 * from the IRext service and shown in its own RecyclerView while the other two are hidden. The
 * step field records which list is visible (0, 1 or 2), and onBackPressed uses it to step back one
 * list before leaving the screen. Picking an operator flags add mode on RemoteJdhActivity, hands
 * it the operator through its static fields and starts it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.BaseAc;
import flc.ast.adapter.SelCityAdapter;
import flc.ast.adapter.SelOperatorAdapter;
import flc.ast.adapter.SelProvincesAdapter;
import flc.ast.databinding.ActivitySelAddressBinding;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class SelAddressActivity extends BaseAc<ActivitySelAddressBinding> {


    private SelProvincesAdapter provincesAdapter;
    private SelCityAdapter cityAdapter;
    private SelOperatorAdapter operatorAdapter;
    /**
     * Province code from the last province click, cut to its first two characters in getCity
     * before the city request.
     */
    private String code;
    /**
     * 0 for provinces, 1 for cities, 2 for operators; set by each loader and by onBackPressed.
     */
    private int step = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_address;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.provinceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        provincesAdapter = new SelProvincesAdapter();
        mDataBinding.provinceList.setAdapter(provincesAdapter);
        provincesAdapter.setOnItemClickListener(this);

        mDataBinding.cityList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        cityAdapter = new SelCityAdapter();
        mDataBinding.cityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);

        mDataBinding.operatorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        operatorAdapter = new SelOperatorAdapter();
        mDataBinding.operatorList.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        getProvinces();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == provincesAdapter) {
            IrProvince bean = provincesAdapter.getItem(position);
            code = bean.code;
            getCity();

        } else if (adapter == cityAdapter) {
            IrCity bean = cityAdapter.getItem(position);
            getOperator(bean.code);
        } else if (adapter == operatorAdapter) {
            RemoteJdhActivity.isAdd = true;
            RemoteJdhActivity.bean = operatorAdapter.getItem(position);
            startActivity(RemoteJdhActivity.class);
        }
    }

    /**
     * Switches to the operator list before the request finishes, so the list keeps its earlier
     * content until the callback replaces it. A null result empties the list and toasts the
     * service message.
     */
    private void getOperator(String cityCode) {
        step = 2;
        mDataBinding.titleText.setText(R.string.sel_operator);
        mDataBinding.provinceList.setVisibility(View.GONE);
        mDataBinding.cityList.setVisibility(View.GONE);
        mDataBinding.operatorList.setVisibility(View.VISIBLE);
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listOperators(this, cityCode, new IReqRetCallback<List<IrStbOperator>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrStbOperator> irStbOperators) {
                dismissDialog();
                if (irStbOperators == null) {
                    operatorAdapter.setList(null);
                    ToastUtils.showShort(msg);
                } else {
                    operatorAdapter.setList(irStbOperators);
                }
            }
        });

    }

    private void getCity() {
        step = 1;
        mDataBinding.titleText.setText(R.string.sel_city);
        mDataBinding.provinceList.setVisibility(View.GONE);
        mDataBinding.cityList.setVisibility(View.VISIBLE);
        mDataBinding.operatorList.setVisibility(View.GONE);
        // Only the first two characters are sent: a six-character code "123456" becomes "12",
        // while a null code or one of two characters or fewer is sent as is.
        if (code != null && code.length() > 2) {
            code = code.substring(0, 2);
        }
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listCities(this, code, new IReqRetCallback<List<IrCity>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrCity> irCities) {
                dismissDialog();
                // A null result clears the city list rather than leaving the previous province's
                // cities visible.
                if (irCities == null) {
                    cityAdapter.setList(null);
                    ToastUtils.showShort(msg);
                } else {
                    cityAdapter.setList(irCities);
                }
            }
        });

    }

    private void getProvinces() {
        step = 0;
        mDataBinding.titleText.setText(R.string.sel_provinces);
        mDataBinding.provinceList.setVisibility(View.VISIBLE);
        mDataBinding.cityList.setVisibility(View.GONE);
        mDataBinding.operatorList.setVisibility(View.GONE);
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listProvinces(this, new IReqRetCallback<List<IrProvince>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrProvince> irProvinces) {
                dismissDialog();
                // Unlike the other two loaders, a null result leaves the province list as it was
                // and only toasts the message.
                if (irProvinces == null) {
                    ToastUtils.showShort(msg);
                } else {
                    provincesAdapter.setList(irProvinces);
                }
            }
        });
    }

    /**
     * Goes back one list without refetching. From operators it returns to the city list, which
     * still holds the last loaded cities, and from cities to the provinces. Only from the province
     * list does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (step == 0) {
            super.onBackPressed();
        } else if (step == 1) {
            step = 0;
            mDataBinding.titleText.setText(R.string.sel_provinces);
            mDataBinding.provinceList.setVisibility(View.VISIBLE);
            mDataBinding.cityList.setVisibility(View.GONE);
            mDataBinding.operatorList.setVisibility(View.GONE);
        } else {
            step = 1;
            mDataBinding.titleText.setText(R.string.sel_city);
            mDataBinding.provinceList.setVisibility(View.GONE);
            mDataBinding.cityList.setVisibility(View.VISIBLE);
            mDataBinding.operatorList.setVisibility(View.GONE);
        }
    }

}
