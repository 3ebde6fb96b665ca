/*
 * Goods list for the first Today tab, requesting goods with new=1. It has no loading, empty or
 * sort views, so loads show only the refresh spinner and always use average order.
 */
package com.evsalia.shoppingguide.presenter.fragment;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.presenter.GoodsListPresenter;
import com.evsalia.shoppingguide.presenter.fragment.contract.TodayNewsArrivalPresenter;
import com.evsalia.shoppingguide.ui.fragment.view.SimpleFragmentViews;

/**
 * 功能：今日上新列表，请求今日新货
 */
public class TodayNewsArrivalPresenterImpl extends GoodsListPresenter implements TodayNewsArrivalPresenter {

    private final SimpleFragmentViews view;

    public TodayNewsArrivalPresenterImpl(SimpleFragmentViews view) {
        super(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(), 60003);
        this.view = view;
        errorLayout = view.getErrorReloadLayout();
        // The reload button is looked up inside the error layout rather than taken from the view
        // interface.
        reloadButton = errorLayout.findViewById(R.id.btn_error_reload);
        floatBtnLayout = view.getFloatBtnLayout();
        currentText = view.getNumCurrentText();
        totalText = view.getNumTotalText();
        toTopLayout = view.getToTopLayout();
    }

    @Override
    protected String goodsFilter() {
        return "new=1";
    }

    @Override
    public void updatePosition(int position) {
        setCurrentPosition(position);
    }

    @Override
    public void initState() {
        // initState binds the reload button, scrolling and back-to-top in one call.
        initList();
    }

    /**
     * 重新加载整个今日页，再加载本列表
     */
    @Override
    protected void reload() {
        view.refresh();
        super.reload();
    }
}
