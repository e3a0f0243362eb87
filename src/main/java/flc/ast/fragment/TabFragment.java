/*
 * Shows the movies of one tag URL in a two-column grid, loaded when the fragment's data loads.
 * newInstance saves the URL in the fragment arguments, and initData reads it back. A tapped item's
 * URL goes to PlayVideoActivity through a static field.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;

import flc.ast.TagApi;
import flc.ast.activity.PlayVideoActivity;
import flc.ast.adapter.MovieAdapter;
import flc.ast.databinding.FragmentTabBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * One tab of the more-movies screen: the movie list of one tag URL.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {
    /**
     * Argument key shared by newInstance and initData.
     */
    private static final String KEY_URL = "url";
    private MovieAdapter movieAdapter;

    /** @param index the tab's position; the list depends only on the URL */
    public static TabFragment newInstance(String url, int index) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        // Arguments, unlike constructor parameters, are restored when the system recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        movieAdapter = new MovieAdapter();
        movieAdapter.setEmptyView(R.layout.layout_movie_empty);
        movieAdapter.setOnItemClickListener(this);
        mDataBinding.rvTabList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.rvTabList.setAdapter(movieAdapter);
    }

    @Override
    public void initData() {
        // Relies on the arguments set in newInstance; a TabFragment created without them has none
        // to read. Arguments 1 and 20 match MovieFragment's grid.
        TagApi.getList(getContext(), getArguments().getString(KEY_URL), 1, 20, movieAdapter::setList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The URL is passed through this static field, so it is assigned before the screen starts.
        PlayVideoActivity.videoUri = ((StkResBean) adapter.getItem(position)).getUrl();
        startActivity(new Intent(getContext(), PlayVideoActivity.class));
    }
}
