/*
 * Declares what a filterable grid list page exposes: host activity, category tag, radio group,
 * swipe and recycler views with a GridLayoutManager, and float-button number and to-top views. It
 * also declares error-reload and loading layouts and an action button.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 功能：通用列表接口
 */
public interface RadioListFragmentViews {

    Activity getHostActivity();

    String getCategoryTag();

    /**
     * Adds a RadioGroup and error-reload and loading layouts to the grid list contract of
     * ListFragmentViews.
     */
    RadioGroup getRadioGroup();
    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
    GridLayoutManager getGridLayoutManager();

    /**
     * These five float-button members have the same names and types as in RadioGridFragmentViews
     * and SimpleFragmentViews, so one set of methods satisfies them in each.
     */
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getNumCurrentText();

    TextView getNumTotalText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();
    LinearLayout getLoadingLayout();

    Button getActionButton();
}
