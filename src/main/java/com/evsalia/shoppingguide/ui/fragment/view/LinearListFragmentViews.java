/*
 * Declares the views and host activity that a single-column list page exposes, including
 * float-button, empty, error-reload and loading layouts. It uses a LinearLayoutManager in place of
 * the grid managers that the other list contracts use.
 */
package com.evsalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 功能：通用列表接口
 */
public interface LinearListFragmentViews {

    /**
     * An implementer must define this method itself; it is a different method from
     * Fragment.getActivity().
     */
    Activity getHostActivity();

    /**
     * List type given by the implementer, where the other list contracts expose a string tag.
     */
    int getListType();

    SwipeToLoadLayout getSwipeLayout();

    BetterRecyclerView getRecyclerView();
    LinearLayoutManager getLinearLayoutManager();

    RelativeLayout getEmptyLayout();
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getNumCurrentText();

    TextView getNumTotalText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();
    LinearLayout getLoadingLayout();

    Button getActionButton();
}
