/*
 * Declares the views of a page that holds only a list: host activity, swipe layout, a plain
 * RecyclerView with a GridLayoutManager, and float-button number and to-top views. It also
 * declares a divider, an error-reload layout and a refresh action.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 功能：仅有列表的简单页面
 */
public interface SimpleFragmentViews {

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();
    /**
     * Typed as a plain RecyclerView, where the other list contracts use BetterRecyclerView.
     */
    RecyclerView getRecyclerView();
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();
    TextView getNumCurrentText();
    TextView getNumTotalText();

    LinearLayout getToTopLayout();

    View getDividerView();

    LinearLayout getErrorReloadLayout();

    /**
     * Only contract here with an action method; the implementer reloads the page that hosts it.
     */
    void refresh();
    GridLayoutManager getGridLayoutManager();
}
