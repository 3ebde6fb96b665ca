/*
 * 9.9 goods list with a sort bar. Its views come from RadioListFragmentViews, and goods are
 * filtered by the URL-encoded category tag, giving goods?nine=<tag>&order=latest when the latest
 * button is checked.
 */
package com.evsalia.shoppingguide.presenter.list;

import android.net.Uri;

import com.evsalia.shoppingguide.presenter.GoodsListPresenter;
import com.evsalia.shoppingguide.presenter.list.contract.INineNineListPresenter;
import com.evsalia.shoppingguide.ui.fragment.view.RadioListFragmentViews;

/**
 * 功能：9.9 商品列表，按标签请求商品
 */
public class NineNineListPresenter extends GoodsListPresenter implements INineNineListPresenter {

    private final RadioListFragmentViews view;

    public NineNineListPresenter(RadioListFragmentViews view) {
        // 70002 differs from TYPE_REFRESH, so sort changes and reloads show the loading layout.
        super(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(), 70002);
        this.view = view;
        loadingLayout = view.getLoadingLayout();
        errorLayout = view.getErrorReloadLayout();
        reloadButton = view.getActionButton();
        radioGroup = view.getRadioGroup();
        floatBtnLayout = view.getFloatBtnLayout();
        currentText = view.getNumCurrentText();
        totalText = view.getNumTotalText();
        toTopLayout = view.getToTopLayout();
    }

    @Override
    protected String goodsFilter() {
        return "nine=" + Uri.encode(view.getCategoryTag());
    }
}
