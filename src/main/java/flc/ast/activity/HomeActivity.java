package flc.ast.activity;

import android.view.View;

import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.RemoteFragment;

import stark.common.basic.utils.SPUtil;

/**
 * The launcher screen: the remote and movie tabs, and the entries to casting and the video vault.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeRemote.setOnClickListener(this);
        mDataBinding.tvHomeMovie.setOnClickListener(this);
        mDataBinding.tvHomeCast.setOnClickListener(this);
        mDataBinding.tvHomeVault.setOnClickListener(this);
        mDataBinding.tvHomeChangePwd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showRemoteTab();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvHomeRemote) {
            showRemoteTab();
        } else if (v == mDataBinding.tvHomeMovie) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, new MovieFragment()).commit();
        } else if (v == mDataBinding.tvHomeCast) {
            startActivity(ProActivity.class);
        } else if (v == mDataBinding.tvHomeVault) {
            startActivity(SPUtil.getString(mContext, "myPassword", "").isEmpty()
                    ? SetPwdActivity.class : InputPwdActivity.class);
        } else if (v == mDataBinding.tvHomeChangePwd) {
            startActivity(ChangePwdActivity.class);
        }
    }

    private void showRemoteTab() {
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, new RemoteFragment()).commit();
    }
}
