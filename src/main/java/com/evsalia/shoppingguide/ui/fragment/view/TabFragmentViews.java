/*
 * Declares what a tabbed page exposes: title logo layout, hot-search text, an image, the host
 * activity and owning BaseFragment, a HackyViewPager with its CustomTabLayout, a GridView and an
 * error-reload layout.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.widget.HackyViewPager;
import com.evsalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 功能：通用标签接口
 */
public interface TabFragmentViews {
    LinearLayout getTitleLogoLayout();

    TextView getHotSearchText();
    ImageView getImageView();

    Activity getHostActivity();

    BaseFragment getFragment();

    HackyViewPager getViewPager();
    CustomTabLayout getTabLayout();

    GridView getGridView();
    LinearLayout getErrorReloadLayout();
}
