/*
 * Holds the views of a tabbed screen: an event container, a back image, a TabLayout and a
 * ViewPager. Each is final and assigned once, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityMoreMovieBinding extends ViewDataBinding {

    /**
     * 事件容器
     */
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * 更多电影返回
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * tab栏
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * 视图
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow the alphabetical order of the field names and are matched by position, so
     * views must be passed in this order.
     */
    public ActivityMoreMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent5Container event5Container, ImageView ivBack, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
