/*
 * Calls the Ddq list screen makes on its presenter, all served by public methods of
 * GoodsListPresenter.
 */
package com.evsalia.shoppingguide.presenter.list.contract;

/**
 * 功能：咚咚抢商品列表
 */
public interface IDdqGoodsListPresenter {

    /**
     * 悬浮按钮显示当前第几个
     */
    void setCurrentPosition(int position);

    /**
     * 重新加载、滚动监听与返回顶部
     */
    void initList();

    void loadData(int type);
}
