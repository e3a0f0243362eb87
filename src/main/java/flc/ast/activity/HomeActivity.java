package flc.ast.activity;

import android.view.View;

import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MovieFragment;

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
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeMovie:
                getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, new MovieFragment()).commit();
                break;
        }
    }
}
