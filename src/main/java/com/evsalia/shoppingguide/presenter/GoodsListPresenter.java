/*
 * Loads one goods list page from the API and drives its views. loadData builds the request from
 * the subclass's goodsFilter and the checked sort button, and its callback fills or replaces the
 * GoodsAdapter, ends loading and shows the error, empty and total views. Subclasses hand over
 * their views through the protected fields in their constructors, and initList or the bind methods
 * must run after that, because the listeners read those fields. errorLayout, reloadButton,
 * floatBtnLayout, currentText, totalText and toTopLayout are used without null checks;
 * loadingLayout, emptyLayout and radioGroup may stay null.
 */
package com.evsalia.shoppingguide.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.adapter.GoodsAdapter;
import com.evsalia.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：商品列表 presenter 的共用部分
 * <p>
 * 按本页的筛选条件和排序栏的排序请求商品，填充列表，显示加载中、加载失败、空列表和悬浮按钮。
 * 子类在构造时从页面接口取出各个控件，页面没有的控件留空。
 */
public abstract class GoodsListPresenter {

    /**
     * 下拉刷新；其他类型为首次加载，有加载中布局时显示它
     */
    public static final int TYPE_REFRESH = 70001;

    private final Activity activity;
    private final RecyclerView recyclerView;
    private final SwipeToLoadLayout swipeLayout;
    /**
     * Type passed to loadData on a sort change or a reload. Any value other than TYPE_REFRESH
     * shows the loading layout.
     */
    private final int firstLoadType;

    protected View loadingLayout;
    protected View errorLayout;
    protected View reloadButton;
    protected View emptyLayout;
    protected View floatBtnLayout;
    protected TextView currentText;
    protected TextView totalText;
    protected View toTopLayout;
    protected RadioGroup radioGroup;

    protected GoodsListPresenter(Activity activity, RecyclerView recyclerView, SwipeToLoadLayout swipeLayout,
                                 int firstLoadType) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.firstLoadType = firstLoadType;
    }

    /**
     * 本页商品的筛选条件，如 cid=1
     */
    protected abstract String goodsFilter();

    /**
     * Example: a filter of cid=1 with the sales button checked requests goods?cid=1&order=sales.
     */
    public void loadData(int type) {
        if (type != TYPE_REFRESH && loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        ApiClient.get(activity, "goods?" + goodsFilter() + "&order=" + order(), new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // Read first, so a response without data throws before any view changes. ApiClient
                // then calls onFailure, which ends loading and shows the error layout.
                JSONArray goods = json.getJSONArray("data");
                finishLoading();
                errorLayout.setVisibility(View.GONE);
                // The adapter is made on the first success and reused after that, so later loads
                // only swap its array.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(new GoodsAdapter(goods));
                } else {
                    ((GoodsAdapter) recyclerView.getAdapter()).setData(goods);
                }
                totalText.setText(String.valueOf(json.getInt("total")));
                if (emptyLayout != null) {
                    // An empty data array makes the empty layout visible; any other length hides
                    // it.
                    emptyLayout.setVisibility(goods.length() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                finishLoading();
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stops the pull-to-refresh spinner on success and on failure, whatever load type started the
     * request.
     */
    private void finishLoading() {
        swipeLayout.setRefreshing(false);
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 排序栏选中的排序，没有排序栏时为综合
     */
    private String order() {
        // With no sort bar the id is NO_ID, which matches no case, so the order is average.
        int checkedId = radioGroup == null ? View.NO_ID : radioGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rbt_order_by_latest:
                return "latest";
            case R.id.rbt_order_by_sell:
                return "sales";
            case R.id.rbt_order_by_price:
                return "price";
            default:
                return "average";
        }
    }

    public void setCurrentPosition(int position) {
        currentText.setText(String.valueOf(position));
    }

    /**
     * Binds the sort and reload listeners and the scroll and back-to-top listeners. Calling it
     * twice adds a second scroll listener.
     */
    public void initList() {
        bindActions();
        bindFloatButton();
    }

    /**
     * 排序改变时和点击重新加载时按首次加载的方式再加载
     */
    protected void bindActions() {
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    loadData(firstLoadType);
                }
            });
        }
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
    }

    protected void reload() {
        loadData(firstLoadType);
    }

    /**
     * 滚动时悬浮按钮显示，当前第几个为最后一个可见项的序号；点击返回顶部回到第一项
     */
    protected void bindFloatButton() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Works for grid and one-column lists alike, since GridLayoutManager extends
                // LinearLayoutManager. The index is zero-based, so a last visible item of 9 shows
                // as 10.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                setCurrentPosition(layoutManager.findLastVisibleItemPosition() + 1);
                // Only scrolling shows the button. A pass with dy 0 updates the count but leaves
                // visibility as it was, and nothing here hides the button again.
                if (dy != 0) {
                    floatBtnLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        toTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);
            }
        });
    }
}
