/*
 * Shows one category's goods in a two-column grid with pull-to-refresh, sort buttons, and loading
 * and error panels. newInstance stores the category id in the arguments and inflateLayout reads it
 * back. initData configures the list and then calls onLazyLoad, which starts the first load
 * through the presenter only once the view exists and the page is visible. The presenter gets this
 * fragment as its view and reaches widgets through the getters. The floating button, its counters
 * and the divider come from static accessors on IndexTodayNewsFragment rather than from this
 * layout.
 */
package com.evsalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.presenter.GoodsListPresenter;
import com.evsalia.shoppingguide.presenter.fragment.TodayCategoryPresenterImpl;
import com.evsalia.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.evsalia.shoppingguide.ui.fragment.view.RadioGridFragmentViews;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;
import com.evsalia.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment
        implements
        OnRefreshListener,
        OnItemClickListener,
        RadioGridFragmentViews {

    /**
     * These fields are package-private, not private, because the generated view binder in this
     * package assigns them directly. All are null before onCreateView binds them and after onDestroyView()
     * unbinds them.
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView   recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout    mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup           rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton          rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton          rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton          rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton          rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout         linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView            imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView             tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button               btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout         linearErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout         linearLoading;
    private TodayCategoryPresenter presenter;
    private GridLayoutManager                             layoutManager;
    private String categoryId = "";

    /**
     * Only cid goes into the arguments, under key "cid", which inflateLayout reads back. A
     * fragment built without these arguments gets null from getArguments() there.
     */
    public static TodayCategoryFragment newInstance(String name, String cid) {
        Bundle  bundle   = new Bundle();
        bundle.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        // Both flags must be true. isViewCreated is set at the end of initData, and
        // isVisibleToUser comes from the base class, so this runs only once the widgets are
        // configured and the page is showing. presenter must already exist, since initView creates
        // it.
        if (isVisibleToUser && isViewCreated) {
            presenter.updatePosition(1);
            // No adapter yet means nothing has been loaded, so the presenter sets up views and
            // state and loads with code 70002. Otherwise the page was shown before, and the
            // presenter is given the last visible item position in place of the 1 passed above.
            if (null == recyclerGoodsList.getAdapter()) {
                presenter.initViews();
                presenter.initState();
                presenter.loadData(70002);
            } else {
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        ///获取分类ID
        String cid = getArguments().getString("cid");
        // A null or empty cid leaves categoryId as the empty string it starts with.
        if (!TextUtils.isEmpty(cid)) {
            categoryId = cid;
        }
        Log.e("tabName------------>>>", "cid" + categoryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        //各项配置
        recyclerGoodsList.setHasFixedSize(true);
        // getGridLayoutManager hands this same instance to the presenter, and onLazyLoad reads its
        // last visible position.
        layoutManager = new GridLayoutManager(getActivity(), 2);//两列网格
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        mSwipeToLoadLayout.setOnRefreshListener(TodayCategoryFragment.this);
        // Set after the layout manager and refresh listener are in place, so when the call below
        // passes its check, layoutManager is already assigned.
        isViewCreated = true;
        onLazyLoad();
    }

    //创建presenter对象
    @Override
    public void initView() {
        // The presenter receives this fragment as its view and calls back into the getters below.
        // onLazyLoad and onRefresh both delegate to it.
        presenter = new TodayCategoryPresenterImpl(this);
    }

    /**
     * 获取上下文
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * 获取列表
     */
    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    /**
     * 获取分类ID
     */
    @Override
    public String getCategoryTag() {
        // The category id, not a fragment tag.
        return categoryId;
    }

    /**
     * 获取下拉控件
     */
    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * 获取网格布局管理器
     */
    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    /**
     * 获取悬浮按钮布局
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Comes from a static accessor on IndexTodayNewsFragment, so this fragment and
        // TodayNewsArrivalFragment hand their presenters the same floating-button views, not views
        // from this layout.
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }

    /**
     * 获取悬浮按钮数字布局
     */
    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    /**
     * 获取悬浮按钮当前数字
     */
    @Override
    public TextView getNumCurrentText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    /**
     * 获取悬浮按钮总数
     */
    @Override
    public TextView getNumTotalText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    /**
     * 获取回到顶部布局
     */
    @Override
    public LinearLayout getToTopLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    /**
     * 获取排序控件
     */
    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    /**
     * 获取重新加载按钮
     */
    @Override
    public Button getActionButton() {
        return btnErrorReload;
    }

    /**
     * 获取分割线
     */
    @Override
    public View getDividerView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    /**
     * 获取排序布局
     */
    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    /**
     * 获取错误重载布局
     */
    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    /**
     * 获取加载中布局
     */
    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are bound from the view the base class returns, so they stay null until this
        // call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls every bound field, so the getters return null
        // from then on.
        ButterKnife.unbind(this);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onItemClick(int position) {
    }
    @Override
    public void onRefresh() {
        // SwipeToLoadLayout calls this on a pull-down because initData registered this fragment as
        // its listener. The load passes GoodsListPresenter.TYPE_REFRESH rather than the first-load
        // code 70002.
        presenter.loadData(GoodsListPresenter.TYPE_REFRESH);
    }
}
