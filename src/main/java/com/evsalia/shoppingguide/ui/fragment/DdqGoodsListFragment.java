/*
 * Shows a vertical list of goods whose loading, refreshing, empty and error states are handled by
 * DdqGoodsListPresenter. The fragment serves as that presenter's view, handing out its widgets
 * through the LinearListFragmentViews getters. The list type is written under the "typeTag"
 * argument by newInstance and read back in inflateLayout. initView creates the presenter. initData
 * sets up the layout manager, marks the view as created and tries a load. onLazyLoad loads only
 * when the page is visible and its view exists: the first successful call sets up the list, and
 * later calls only report the scroll position. The float-button widgets are statics owned by
 * DdqActivity.
 */
package com.evsalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.presenter.GoodsListPresenter;
import com.evsalia.shoppingguide.presenter.list.DdqGoodsListPresenter;
import com.evsalia.shoppingguide.presenter.list.contract.IDdqGoodsListPresenter;
import com.evsalia.shoppingguide.ui.activity.DdqActivity;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.fragment.view.LinearListFragmentViews;
import com.evsalia.shoppingguide.ui.widget.BetterRecyclerView;
import com.evsalia.shoppingguide.util.LogUtil;
import com.evsalia.shoppingguide.util.SpaceItemDecoration;

/**
 * 商品列表
 * <p>
 * 按 typeTag 区分列表类型，页面可见且视图创建后才加载数据
 */
public class DdqGoodsListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener,
        LinearListFragmentViews {

    // 内部成员属性
    private LinearLayoutManager layoutManager;
    /**
     * Created in initView. onLazyLoad and onRefresh call it without a null check, so neither may
     * run before initView.
     */
    private IDdqGoodsListPresenter presenter;
    /**
     * Static, so one value is shared by every instance of this fragment. onResume sets it to 0 and
     * onPause sets it to 1, and whichever ran last wins.
     */
    public static int pauseState = 0;
    /**
     * Filled from the "typeTag" argument in inflateLayout and given to the presenter through
     * getListType. It stays 0 when the argument is missing.
     */
    private int listType = 0;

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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;


    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;


    /**
     * 使用简单工厂模式创建 Fragment
     */
    public static DdqGoodsListFragment newInstance(int listType) {
        // The key "typeTag" must match the key inflateLayout reads. For example, newInstance(3)
        // makes getListType return 3 once the layout is inflated.
        Bundle args = new Bundle();
        args.putInt("typeTag", listType);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 懒加载
    @Override
    protected void onLazyLoad() {
        LogUtil.log("isVisible-->" + isVisibleToUser);
        // Both flags must be true. A visibility change before initData, or initData while the page
        // is hidden, does nothing here, and the load waits for the other event to call onLazyLoad
        // again.
        if (!isVisibleToUser || !isViewCreated)
            return;
        // The position is reset to 1 before the branch. It stays 1 on the first load and is
        // replaced in the else branch.
        presenter.setCurrentPosition(1);
        // A missing adapter means the list has not been set up yet, so this is the first load.
        if (recyclerGoodsList.getAdapter() == null) {
            // With no activity nothing is loaded and the adapter stays null, so the next
            // onLazyLoad call tries the first load again.
            if (activity != null) {
                presenter.initList();
                presenter.loadData(70004);
            }
        } else {
            // On later calls the data is not reloaded. The presenter is only told the last visible
            // row, which is RecyclerView.NO_POSITION (-1) when no row is laid out.
            presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
        }
    }

    // 初始化列表控件
    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // The list scrolls vertically in normal order, not reversed. getLinearLayoutManager
        // returns this same manager, so it is null until initData runs.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        // Adds spacing of 8 between linear-list items.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.TYPE_LINEAR_LIST, 8));
        // Must be set before the onLazyLoad call below, or the guard would return at once and the
        // first load would be skipped.
        isViewCreated = true;
        onLazyLoad();
        // The refresh listener is attached only after the first load attempt, so pull-to-refresh
        // reaches onRefresh only from this point on.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        presenter = new DdqGoodsListPresenter(this);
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
    public int getListType() {
        return listType;
    }


    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The float-button views come from DdqActivity statics. They are shared with the host, not
        // owned by this fragment.
        return DdqActivity.getFloatBtnLayout();
    }

    /**
     * Like getFloatBtnLayout, this and the getters below hand back DdqActivity statics rather than
     * views bound in this fragment.
     */
    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return DdqActivity.getNumLayout();
    }

    @Override
    public TextView getNumCurrentText() {
        return DdqActivity.getNumCurrentText();
    }

    @Override
    public TextView getNumTotalText() {
        return DdqActivity.getNumTotalText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return DdqActivity.getToTopLayout();
    }


    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view returned by super.onCreateView, which inflateLayout fills
        // in as rootView.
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
        // A pull-to-refresh asks the presenter to reload using the refresh type.
        presenter.loadData(GoodsListPresenter.TYPE_REFRESH);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container adds the view itself.
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // Expects the arguments Bundle set by newInstance, because the next line reads from it
        // without a null check.
        Bundle bundle = getArguments();
        // 获取页面所属的标识
        listType = bundle.getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which nulls every bound view field once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 记录页面已恢复
        pauseState = 0;
        LogUtil.log("onFragment--->onResume" + pauseState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 记录页面已暂停
        pauseState = 1;
        LogUtil.log("onFragment--->onPause" + pauseState);
    }
}
