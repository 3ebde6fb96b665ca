/*
 * Declares the views a grid list page exposes: swipe layout, recycler view with a
 * GridLayoutManager, empty layout, a header with title and subtitle, footer, content and an action
 * button.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 功能：通用列表接口
 */
public interface ListFragmentViews {

    /**
     * Matches Fragment.getActivity() and getTag(), so a Fragment subclass already provides both.
     */
    Activity getActivity();

    String getTag();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
    GridLayoutManager getGridLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getHeaderLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getFooterLayout();

    LinearLayout getContentLayout();

    Button getActionButton();
}
