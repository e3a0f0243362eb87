/*
 * Builds two movie lists for the home screen and fills each from its own tag endpoint when data
 * loads. The adapters created in initView must exist before initData, because the fetch results go
 * straight into their setList. Taps on either list share one handler. That handler stores the
 * tapped item's URL in PlayVideoActivity's static field and opens that screen.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;

import flc.ast.TagApi;
import flc.ast.activity.PlayVideoActivity;
import flc.ast.activity.MoreMovieActivity;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.MovieAdapter;
import flc.ast.databinding.FragmentMovieBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * The home screen's movie tab: a hot list and a movie list from the resource server; the more
 * button opens the tabbed more-movies screen.
 */
public class MovieFragment extends BaseNoModelFragment<FragmentMovieBinding> {
    /**
     * Resource-list endpoints: initData loads the hot row from the first and the movie grid from
     * the second.
     */
    private static final String HOT_URL = "http://tagapi.example/api/tag/getTagResourceList/YjUkSYtZQit";
    private static final String MOVIE_URL = "http://tagapi.example/api/tag/getTagResourceList/j65nb941bpW";
    private HotAdapter hotAdapter;
    private MovieAdapter movieAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;
    }

    @Override
    public void initView() {
        hotAdapter = new HotAdapter();
        hotAdapter.setEmptyView(R.layout.layout_movie_empty);
        hotAdapter.setOnItemClickListener(this);
        // Hot items scroll sideways in one row, while movies use a two-column grid.
        mDataBinding.rvHotList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvHotList.setAdapter(hotAdapter);
        movieAdapter = new MovieAdapter();
        movieAdapter.setEmptyView(R.layout.layout_movie_empty);
        movieAdapter.setOnItemClickListener(this);
        mDataBinding.rvMovieList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.rvMovieList.setAdapter(movieAdapter);
        mDataBinding.ivMovieMore.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Passes 1 and 6 for the hot row and 1 and 20 for the grid. Each result goes as-is to that
        // adapter's setList.
        TagApi.getList(getContext(), HOT_URL, 1, 6, hotAdapter::setList);
        TagApi.getList(getContext(), MOVIE_URL, 1, 20, movieAdapter::setList);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivMovieMore) {
            startActivity(new Intent(getContext(), MoreMovieActivity.class));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds only while both adapters contain StkResBean items. The URL travels
        // through a static field, so it must be set before startActivity.
        PlayVideoActivity.videoUri = ((StkResBean) adapter.getItem(position)).getUrl();
        startActivity(new Intent(getContext(), PlayVideoActivity.class));
    }
}
