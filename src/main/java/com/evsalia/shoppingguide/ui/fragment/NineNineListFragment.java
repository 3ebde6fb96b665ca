/*
 * Shows goods for one category in a two-column grid with ordering buttons, while
 * NineNineListPresenter handles loading, refreshing and errors through the RadioListFragmentViews
 * getters. The category comes from the "categoryTag" argument, which newInstance writes and
 * inflateLayout reads. initView creates the presenter. initData sets up the grid, marks the view
 * as created and tries a load. onLazyLoad follows the same visible-and-created rule as the linear
 * list: the first successful call sets up the list and loads, and later calls only report the last
 * visible position. The float-button and to-top widgets are statics owned by
 * IndexNineNineFragment.
 */
package com.evsalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.evsalia.shoppingguide.presenter.list.NineNineListPresenter;
import com.evsalia.shoppingguide.presenter.list.contract.INineNineListPresenter;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.evsalia.shoppingguide.ui.fragment.view.RadioListFragmentViews;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;
import com.evsalia.shoppingguide.util.SpaceItemDecoration;

/**
 * 商品列表
 * <p>
 * 按分类标识 categoryTag 展示，页面可见且视图创建后才加载数据
 */
public class NineNineListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener,
        RadioListFragmentViews {

    // 内部成员属性
    private GridLayoutManager gridLayoutManager;
    /**
     * Created in initView. onLazyLoad and onRefresh call it without a null check.
     */
    private INineNineListPresenter presenter;
    /**
     * Starts as "", so getCategoryTag never returns null, even when no tag was passed.
     */
    private String category = "";

    // Bind Views
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;


    /**
     * 使用简单工厂模式创建 Fragment
     */
    public static NineNineListFragment newInstance(String categoryTag) {
        // Stored under "categoryTag", the key inflateLayout reads back. A null or empty tag leaves
        // the category as "".
        Bundle args = new Bundle();
        args.putString("categoryTag", categoryTag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 懒加载
    @Override
    protected void onLazyLoad() {
        // Loads only when the page is visible and initData has run. Whichever of the two comes
        // first just returns here.
        if (!isVisibleToUser || !isViewCreated)
            return;
        presenter.setCurrentPosition(1);
        // A missing adapter marks the first load. If activity is still null, the adapter stays
        // unset and a later call retries.
        if (recyclerGoodsList.getAdapter() == null) {
            if (activity != null) {
                presenter.initList();
                // The presenter first sets up the list with initList and then loads using the
                // fixed code 70002.
                presenter.loadData(70002);
            }
        } else {
            // On later calls the grid's last visible position replaces the reset value of 1 and
            // nothing is reloaded. This is -1 when no row is laid out.
            presenter.setCurrentPosition(gridLayoutManager.findLastVisibleItemPosition());
        }
    }

    // 初始化列表控件
    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // A span count of 2 gives two goods per row. getGridLayoutManager returns null until this
        // line runs.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        // Passes the decoration type as the raw value 10006, where the linear list uses the named
        // TYPE_LINEAR_LIST, with spacing 8.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // Must be set before onLazyLoad, or that call's guard would skip the first load.
        isViewCreated = true;
        onLazyLoad();
        // Pull-to-refresh reaches onRefresh only after this line.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return category;
    }

    /**
     * Lets the presenter reach the ordering buttons through their group.
     */
    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * Returns IndexNineNineFragment's float-button layout; this fragment binds none of its own.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    /**
     * The number and to-top views are IndexNineNineFragment statics too, not owned by this
     * fragment.
     */
    @Override
    public LinearLayout getFloatBtnNumLayout() {
        // Like the layout above, this and the next three getters return IndexNineNineFragment
        // statics.
        return IndexNineNineFragment.getNumLayout();

    }

    @Override
    public TextView getNumCurrentText() {
        return IndexNineNineFragment.getNumCurrentText();
    }

    @Override
    public TextView getNumTotalText() {
        return IndexNineNineFragment.getNumTotalText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexNineNineFragment.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view that super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getActionButton() {
        return btnErrorReload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads using the refresh type.
        presenter.loadData(GoodsListPresenter.TYPE_REFRESH);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. The arguments Bundle is then read without a null check, so
        // the fragment expects to be created through newInstance.
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        Bundle bundle = getArguments();
        // 获取页面所属的标识
        String tag = bundle.getString("categoryTag");
        // TextUtils.isEmpty is true for both null and "". In either case category keeps its ""
        // default, and a tag like "A" is stored unchanged.
        if (!TextUtils.isEmpty(tag)) {
            category = tag;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which nulls all thirteen view fields after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }
}
