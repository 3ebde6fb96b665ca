/*
 * Declares what a filterable grid page exposes: host activity, category tag, swipe and recycler
 * views with a GridLayoutManager, and float-button number and to-top views. It adds a RadioGroup
 * with an order layout and divider, error-reload and loading layouts, and an action button.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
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
public interface RadioGridFragmentViews {

    /**
     * Named getHostActivity, so an implementer supplies it itself rather than through
     * Fragment.getActivity().
     */
    Activity getHostActivity();

    String getCategoryTag();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getNumCurrentText();

    TextView getNumTotalText();

    LinearLayout getToTopLayout();

    /**
     * Same radio group as RadioListFragmentViews; order layout and divider view are the additions
     * here.
     */
    RadioGroup getRadioGroup();

    LinearLayout getOrderLayout();
    LinearLayout getErrorReloadLayout();
    LinearLayout getLoadingLayout();

    Button getActionButton();

    View getDividerView();
}
