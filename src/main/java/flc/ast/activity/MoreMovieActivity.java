/*
 * Shows a tabbed pager of video categories. Each page is a TabFragment built from the title and
 * URL at the same index in two parallel arrays. Custom tab views replace the default labels: the
 * selected tab gets black text and the shape_category background, and the others get grey text and
 * shape_category_off.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMoreMovieBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;

public class MoreMovieActivity extends BaseAc<ActivityMoreMovieBinding> {
    /**
     * Fragments are built once in initData and served by TabPagerAdapter by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Both arrays stay empty until initView fills them, and initData's loop runs over
     * tabTitle.length. tabUrl must have at least as many entries as tabTitle, because both are
     * indexed by the same i.
     */
    private String[] tabTitle = {};
    private String[] tabUrl = {};

    @Override
    public int onCreate() {
        return R.layout.activity_more_movie;
    }

    @Override
    public void initData() {
        for (int i = 0; i < tabTitle.length; i++) {
            // Each fragment receives its URL and its tab index.
            fragments.add(TabFragment.newInstance(tabUrl[i], i));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager repopulates the tabs from the adapter's page titles. For that reason
        // the custom views are attached in the loop below rather than to the tabs added above.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The listener is added only after this point, so it does not style the initially selected
        // first tab, which is highlighted here by hand. This line needs at least one tab.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = view.findViewById(R.id.tvCategoryItemName);
        textView.setTextColor(Color.parseColor("#FF000000"));
        StkLinearLayout linearLayout = view.findViewById(R.id.llCategoryItem);
        linearLayout.setBackgroundResource(R.drawable.shape_category);
        // Styling switches between the selected state (black text, shape_category) and the
        // unselected state (grey, shape_category_off). Reselecting a tab changes nothing.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tvCategoryItemName);
                textView.setTextColor(Color.parseColor("#FF000000"));
                StkLinearLayout linearLayout = view.findViewById(R.id.llCategoryItem);
                linearLayout.setBackgroundResource(R.drawable.shape_category);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tvCategoryItemName);
                textView.setTextColor(Color.parseColor("#FF949494"));
                StkLinearLayout linearLayout = view.findViewById(R.id.llCategoryItem);
                linearLayout.setBackgroundResource(R.drawable.shape_category_off);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabTitle = new String[]{
                getString(R.string.video_tab_title1),
                getString(R.string.video_tab_title2),
                getString(R.string.video_tab_title3),
                getString(R.string.video_tab_title4),
                getString(R.string.video_tab_title5)
        };
        tabUrl = new String[]{
                "http://tagapi.example/api/tag/getTagResourceList/YjUkSYtZQit",
                "http://tagapi.example/api/tag/getTagResourceList/j65nb941bpW",
                "http://tagapi.example/api/tag/getTagResourceList/O9uDfa4hd1q",
                "http://tagapi.example/api/tag/getTagResourceList/qPBXY9AGLHy",
                "http://tagapi.example/api/tag/getTagResourceList/JyV92HgryjR"
        };
    }

    /**
     * getItem returns the instances prebuilt in fragments instead of creating new ones. getCount
     * and the titles follow the same list and array.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same index as the fragments, so tabTitle must be at least as long as
            // the fragments list.
            return tabTitle[position];
        }
    }

    private View getTabView(int position) {
        // Because the view is inflated with a null parent, the layout_* attributes on the root of
        // item_category are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category, null);
        TextView textView = view.findViewById(R.id.tvCategoryItemName);
        textView.setText(tabTitle[position]);
        textView.setTextColor(Color.parseColor("#FF949494"));
        StkLinearLayout linearLayout = view.findViewById(R.id.llCategoryItem);
        linearLayout.setBackgroundResource(R.drawable.shape_category_off);
        // Padding is given in raw pixels, not dp: 42 px left and right, and 20 px top and bottom.
        linearLayout.setPadding(42, 20, 42, 20);
        return view;
    }
}
