/*
 * Calls the Today arrivals screen makes on its presenter: position updates, one-step setup, and
 * loads.
 */
package com.evsalia.shoppingguide.presenter.fragment.contract;

/**
 * 功能：今日上新列表
 */
public interface TodayNewsArrivalPresenter {

    /**
     * 悬浮按钮显示当前第几个
     */
    void updatePosition(int position);

    /**
     * 首次加载前：滚动监听、返回顶部、重新加载
     */
    void initState();

    void loadData(int type);
}
