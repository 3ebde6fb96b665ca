/*
 * Goods list for one category tab. Its list, sort bar and float-button views come from
 * RadioGridFragmentViews, and the request is filtered by the view's category tag.
 */
package com.evsalia.shoppingguide.presenter.fragment;

import android.net.Uri;

import com.evsalia.shoppingguide.presenter.GoodsListPresenter;
import com.evsalia.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.evsalia.shoppingguide.ui.fragment.view.RadioGridFragmentViews;

/**
 * 功能：今日上新分类列表，按分类ID请求商品
 */
public class TodayCategoryPresenterImpl extends GoodsListPresenter implements TodayCategoryPresenter {

    private final RadioGridFragmentViews view;

    public TodayCategoryPresenterImpl(RadioGridFragmentViews view) {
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
        // The tag is URL-encoded so that spaces or symbols in it stay inside the cid value.
        return "cid=" + Uri.encode(view.getCategoryTag());
    }

    @Override
    public void updatePosition(int position) {
        setCurrentPosition(position);
    }

    /**
     * initViews and initState split initList in two: the first binds sort and reload, the second
     * binds scrolling and back-to-top. Each must be called once.
     */
    @Override
    public void initViews() {
        bindActions();
    }

    @Override
    public void initState() {
        bindFloatButton();
    }
}
