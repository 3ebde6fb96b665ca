/*
 * Ddq goods list. All its views, including the empty layout, come from LinearListFragmentViews,
 * and goods are filtered by the view's list type, so type 2 requests goods?ddq=2&order=average.
 */
package com.evsalia.shoppingguide.presenter.list;

import com.evsalia.shoppingguide.presenter.GoodsListPresenter;
import com.evsalia.shoppingguide.presenter.list.contract.IDdqGoodsListPresenter;
import com.evsalia.shoppingguide.ui.fragment.view.LinearListFragmentViews;

/**
 * 功能：咚咚抢商品列表，按列表类型请求商品，没有商品时显示空布局
 */
public class DdqGoodsListPresenter extends GoodsListPresenter implements IDdqGoodsListPresenter {

    private final LinearListFragmentViews view;

    public DdqGoodsListPresenter(LinearListFragmentViews view) {
        // 70004 differs from TYPE_REFRESH, so reloads show the loading layout. There is no sort
        // bar, so no order change starts a load.
        super(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(), 70004);
        this.view = view;
        loadingLayout = view.getLoadingLayout();
        errorLayout = view.getErrorReloadLayout();
        reloadButton = view.getActionButton();
        emptyLayout = view.getEmptyLayout();
        floatBtnLayout = view.getFloatBtnLayout();
        currentText = view.getNumCurrentText();
        totalText = view.getNumTotalText();
        toTopLayout = view.getToTopLayout();
    }

    @Override
    protected String goodsFilter() {
        return "ddq=" + view.getListType();
    }
}
