/*
 * Shows the day's new arrivals in a two-column grid with pull-to-refresh and an error panel.
 * initData configures the list, marks the view as created and calls onLazyLoad, which starts the
 * first load through the presenter once the page is visible. After that, each pull reloads through
 * onRefresh. The presenter receives this fragment as its view and reaches widgets and the shared
 * floating-button views through the getters; those floating views are owned statically by
 * IndexTodayNewsFragment. refresh() hands a full refresh up to that parent.
 */
package com.evsalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.presenter.fragment.TodayNewsArrivalPresenterImpl;
import com.evsalia.shoppingguide.presenter.fragment.contract.TodayNewsArrivalPresenter;
import com.evsalia.shoppingguide.ui.fragment.view.SimpleFragmentViews;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.evsalia.shoppingguide.util.SpaceItemDecoration;

/**
 * 今日上新
 */
public class TodayNewsArrivalFragment extends BaseFragment
        implements
        ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener,
        OnRefreshListener,
        SimpleFragmentViews {

    /**
     * These fields are package-private so the generated binder can assign them. They are null
     * before onCreateView and after onDestroyView().
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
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

    private GridLayoutManager layoutManager;
    private TodayNewsArrivalPresenter presenter;

    public static TodayNewsArrivalFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        // Runs only when the base class's visibility flag and isViewCreated are both true. Unlike
        // the category fragment, it calls initState but not initViews before the first load with
        // code 60003.
        if (isVisibleToUser && isViewCreated) {
            presenter.updatePosition(1);
            // No adapter means no data yet. Otherwise the grid's last visible position replaces
            // the 1 just passed to updatePosition.
            if (null == recyclerNewsArrival.getAdapter()) {
                presenter.initState();
                presenter.loadData(60003);
            } else {
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }

        }
    }

    @Override
    protected void initData() {
        //各项配置
        recyclerNewsArrival.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // Set before onLazyLoad so the call can pass its check. The refresh listener is attached
        // only after that call, so a first load started here begins before pull-to-refresh is
        // wired.
        isViewCreated = true;
        onLazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(TodayNewsArrivalFragment.this);
    }
    /**
     * 创建presenter对象
     */
    @Override
    public void initView() {
        // The presenter gets this fragment as its view. onLazyLoad and onRefresh both use it, so
        // initView must run before either.
        presenter = new TodayNewsArrivalPresenterImpl(this);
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
    public RecyclerView getRecyclerView() {
        // Returns a plain RecyclerView, whereas the category fragment returns its
        // BetterRecyclerView.
        return recyclerNewsArrival;
    }
    /**
     * 获取下拉控件
     */
    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * 获取悬浮按钮布局
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Shared with TodayCategoryFragment through a static accessor on IndexTodayNewsFragment,
        // so both pages drive the same floating button.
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
     * 获取分割线
     */
    @Override
    public View getDividerView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }
    /**
     * 获取错误重载布局
     */
    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }
    /**
     * 刷新
     */
    @Override
    public void refresh() {
        // Delegates to the parent's static refreshTodayNews instead of reloading only this list.
        IndexTodayNewsFragment.refreshTodayNews();
    }
    /**
     * 获取网格布局管理器
     */
    @Override
    public GridLayoutManager getGridLayoutManager() {
        return layoutManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields come from the view the base class returns and stay null until then.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls each bound field after the base teardown.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onRefresh() {
        // A pull reloads with the same code, 60003, that onLazyLoad uses for the first load.
        presenter.loadData(60003);
    }
}
