package com.evsalia.shoppingguide.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ApiStandIn;
import com.evsalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.evsalia.shoppingguide.ui.activity.DdqActivity;
import com.evsalia.shoppingguide.ui.activity.MainActivity;
import com.evsalia.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.evsalia.shoppingguide.ui.fragment.NineNineListFragment;
import com.evsalia.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.evsalia.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 商品列表：今日上新、分类、9.9、咚咚抢，排序、下拉刷新、悬浮按钮、空列表与加载失败
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    @Before
    public void setUp() throws Exception {
        ApiStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        ApiStandIn.start();
    }

    private static void waitForGoods(final RecyclerView recyclerView, final List<String> names) throws Exception {
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ApiStandIn.goodsNames(recyclerView).equals(names);
            }
        });
    }

    private static BaseFragmentAdapter todayPages(MainActivity activity) throws Exception {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        ApiStandIn.waitForPages(pager, 4);
        return (BaseFragmentAdapter) pager.getAdapter();
    }

    @Test
    public void arrivalsShowTodaysNewGoodsRefreshAndCount() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TodayNewsArrivalFragment arrivals = (TodayNewsArrivalFragment) todayPages(activity).getItem(0);
        RecyclerView recyclerView = arrivals.getRecyclerView();
        waitForGoods(recyclerView, Arrays.asList("纯棉短袖T恤", "坚果礼盒", "针织开衫", "数据线三条装", "芒果干", "棉袜五双装", "充电宝"));
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("7", IndexTodayNewsFragment.getTvFloatBtnNumTotal().getText().toString());

        // 滚动后悬浮按钮出现，当前数为最后一个可见项的序号
        recyclerView.scrollBy(0, 400);
        int lastVisible = arrivals.getGridLayoutManager().findLastVisibleItemPosition();
        assertEquals(String.valueOf(lastVisible + 1), IndexTodayNewsFragment.getTvFloatBtnNumCurrent().getText().toString());
        assertEquals(View.VISIBLE, IndexTodayNewsFragment.getRelativeFloatBtn().getVisibility());
        IndexTodayNewsFragment.getLinearFloatBtnToTop().performClick();
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return arrivals.getGridLayoutManager().findFirstVisibleItemPosition() == 0;
            }
        });

        pullToRefresh(arrivals.getSwipeLayout());
    }

    /**
     * 在列表顶部下拉：开始刷新，请求完成后停止
     */
    private static void pullToRefresh(final SwipeToLoadLayout swipeLayout) throws Exception {
        long time = SystemClock.uptimeMillis();
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(swipeLayout.isRefreshing());
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !swipeLayout.isRefreshing();
            }
        });
    }

    @Test
    public void categoryPageReloadsInTheCheckedOrder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseFragmentAdapter pages = todayPages(activity);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        TodayCategoryFragment category = (TodayCategoryFragment) pages.getItem(1);
        RecyclerView recyclerView = category.getRecyclerView();
        waitForGoods(recyclerView, Arrays.asList("纯棉短袖T恤", "高腰牛仔裤", "针织开衫", "棉袜五双装"));
        assertEquals("4", category.getNumTotalText().getText().toString());

        int[] buttons = {R.id.rbt_order_by_latest, R.id.rbt_order_by_sell, R.id.rbt_order_by_price};
        String[][] orders = {
                {"针织开衫", "棉袜五双装", "高腰牛仔裤", "纯棉短袖T恤"},
                {"棉袜五双装", "纯棉短袖T恤", "高腰牛仔裤", "针织开衫"},
                {"棉袜五双装", "高腰牛仔裤", "纯棉短袖T恤", "针织开衫"}};
        for (int i = 0; i < buttons.length; i++) {
            category.getView().findViewById(buttons[i]).performClick();
            assertEquals(View.VISIBLE, category.getLoadingLayout().getVisibility());
            waitForGoods(recyclerView, Arrays.asList(orders[i]));
            assertEquals(View.GONE, category.getLoadingLayout().getVisibility());
        }
        pullToRefresh(category.getSwipeLayout());
    }

    @Test
    public void nineNineTabsShowTheirTagsGoods() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_main_nine_nine).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main)
                .getView().findViewById(R.id.viewpager);
        BaseFragmentAdapter pages = (BaseFragmentAdapter) pager.getAdapter();
        assertEquals("9.9包邮", pages.getPageTitle(0));
        assertEquals("19.9特惠", pages.getPageTitle(1));
        NineNineListFragment first = (NineNineListFragment) pages.getItem(0);
        waitForGoods(first.getRecyclerView(), Arrays.asList("手工牛肉干", "数据线三条装", "棉袜五双装"));
        first.getView().findViewById(R.id.rbt_order_by_latest).performClick();
        waitForGoods(first.getRecyclerView(), Arrays.asList("数据线三条装", "棉袜五双装", "手工牛肉干"));

        pager.setCurrentItem(1);
        waitForGoods(((NineNineListFragment) pages.getItem(1)).getRecyclerView(), Arrays.asList("芒果干", "手机支架"));
    }

    private static ActivityController<DdqActivity> openDdq(int listType) {
        Intent intent = new Intent().putExtra(DdqActivity.EXTRA_LIST_TYPE, listType);
        return Robolectric.buildActivity(DdqActivity.class, intent).setup();
    }

    private static DdqGoodsListFragment ddqList(DdqActivity activity) {
        return (DdqGoodsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_ddq);
    }

    @Test
    public void ddqListShowsItsListTypeOrTheEmptyLayout() throws Exception {
        ActivityController<DdqActivity> controller = openDdq(1);
        DdqGoodsListFragment list = ddqList(controller.get());
        waitForGoods(list.getRecyclerView(), Arrays.asList("坚果礼盒", "无线蓝牙耳机", "速溶咖啡"));
        assertTrue(list.getRecyclerView().getLayoutManager() instanceof LinearLayoutManager
                && !(list.getRecyclerView().getLayoutManager() instanceof GridLayoutManager));
        assertEquals("3", DdqActivity.getNumTotalText().getText().toString());
        assertEquals(View.GONE, list.getEmptyLayout().getVisibility());
        controller.pause();
        assertEquals(1, DdqGoodsListFragment.pauseState);
        controller.resume();
        assertEquals(0, DdqGoodsListFragment.pauseState);

        final DdqGoodsListFragment empty = ddqList(openDdq(2).get());
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return empty.getEmptyLayout().getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("0", DdqActivity.getNumTotalText().getText().toString());
    }

    @Test
    public void failedLoadShowsErrorLayoutAndReloadRecovers() throws Exception {
        ApiStandIn.stop();
        final DdqGoodsListFragment list = ddqList(openDdq(0).get());
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getErrorReloadLayout().getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, list.getLoadingLayout().getVisibility());

        ApiStandIn.start();
        list.getActionButton().performClick();
        waitForGoods(list.getRecyclerView(), Arrays.asList("纯棉短袖T恤", "手工牛肉干", "手机支架", "充电宝"));
        assertEquals(View.GONE, list.getErrorReloadLayout().getVisibility());
    }
}
