package com.evsalia.shoppingguide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;

public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The swipe_target id has to resolve to a BetterRecyclerView, since the fragment calls its
        // adapter and layout-manager methods.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = (View) finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.rgpGoodsListOrderBy = (RadioGroup) finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        view = (View) finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
        target.rbt_order_by_average = (RadioButton) finder.castView(view, R.id.rbt_order_by_average, "field 'rbt_order_by_average'");
        view = (View) finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
        target.rbt_order_by_latest = (RadioButton) finder.castView(view, R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'");
        view = (View) finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
        target.rbt_order_by_sell = (RadioButton) finder.castView(view, R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'");
        view = (View) finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
        target.rbt_order_by_price = (RadioButton) finder.castView(view, R.id.rbt_order_by_price, "field 'rbt_order_by_price'");
        view = (View) finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
        target.linearOrder = (LinearLayout) finder.castView(view, R.id.linear_order, "field 'linearOrder'");
        view = (View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        view = (View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
        view = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.rgpGoodsListOrderBy = null;
        target.rbt_order_by_average = null;
        target.rbt_order_by_latest = null;
        target.rbt_order_by_sell = null;
        target.rbt_order_by_price = null;
        target.linearOrder = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
    }
}
