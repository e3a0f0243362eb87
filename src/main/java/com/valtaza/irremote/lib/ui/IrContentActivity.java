/*
 * Hosts a single fragment under a title bar. The start methods put the fragment class under
 * "content", the title under "title", and any bundle entries into the intent. getFragment creates
 * that class by reflection and hands it every intent extra as its arguments. That is how the
 * fragments here find their input under "data" in getArguments.
 */
package com.valtaza.irremote.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 默认内容页面(带TitleBar)
 */
public class IrContentActivity extends BaseTitleBarFragmentActivity
{

    @Override
    public void onConfigTitleBar(TitleBar titleBar)
    {
        super.onConfigTitleBar(titleBar);
        Intent intent = getIntent();
        String title = null;
        if (intent != null)
        {
            // The title may be absent, as with the overload that takes an activity class; the bar
            // then keeps its default text.
            title = intent.getStringExtra("title");
        }
        if (!TextUtils.isEmpty(title))
        {
            titleBar.titleView.setText(title);
        }
    }

    private Fragment createFragment(Class<? extends Fragment> fragClz)
    {
        Fragment fragment = null;
        try
        {
            // Reflection needs an accessible no-argument constructor. If creation throws, the
            // stack trace is printed and null is returned.
            fragment = fragClz.newInstance();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        } catch (InstantiationException e)
        {
            e.printStackTrace();
        }
        return fragment;
    }

    public static void start(Context context, Class<? extends IrContentActivity> activityClass,
                             Class<? extends Fragment> fragClz)
    {
        Intent intent = IntentUtil.getIntent(context, activityClass);
        // This overload starts the given activity class and sets no title or bundle.
        intent.putExtra("content", fragClz);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, Class<? extends Fragment> fragClz)
    {
        start(context, title, fragClz, null);
    }

    public static void start(Context context, String title, Class<? extends Fragment> fragClz, Bundle bundle)
    {
        Intent intent = IntentUtil.getIntent(context, IrContentActivity.class);
        intent.putExtra("content", fragClz);
        intent.putExtra("title", title);
        if (bundle != null)
        {
            // The bundle's entries are merged at the top level of the extras, so keys such as
            // "data" sit beside "content" and "title".
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Fragment getFragment()
    {
        Intent intent = getIntent();
        Class<? extends Fragment> fragClz = (Class<? extends Fragment>) intent.getSerializableExtra("content");
        Fragment fragment = createFragment(fragClz);
        // The arguments therefore also contain the "content" and "title" entries.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public int onCreate()
    {
        // The status-bar text colour is set before the base onCreate supplies the layout.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }
}
