/*
 * Calls the Today category screen makes on its presenter: position updates, setup in two steps,
 * and loads.
 */
package com.evsalia.shoppingguide.presenter.fragment.contract;

/**
 * 功能：今日上新分类列表
 */
public interface TodayCategoryPresenter {

    /**
     * 悬浮按钮显示当前第几个
     */
    void updatePosition(int position);

    /**
     * 排序栏与重新加载按钮
     */
    void initViews();

    /**
     * 滚动监听与返回顶部
     */
    void initState();

    void loadData(int type);
}
