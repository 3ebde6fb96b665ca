package com.evsalia.shoppingguide.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ApiStandIn;
import com.evsalia.shoppingguide.ui.activity.DdqActivity;
import com.evsalia.shoppingguide.ui.activity.GoodsSearchActivity;
import com.evsalia.shoppingguide.ui.activity.MainActivity;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页-今日新货：分类标签与分页、热搜词、下拉分类、返回键、搜索、加载失败
 */
@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        ApiStandIn.start();
    }

    private void openToday() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
    }

    private void waitForTabs() throws Exception {
        ApiStandIn.waitForPages(pager, 4);
    }

    private IndexTodayNewsFragment todayPage() {
        return (IndexTodayNewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    @Test
    public void showsArrivalsThenOneTabPerCategoryAndHotSearchWords() throws Exception {
        openToday();
        waitForTabs();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        String[] titles = {"今日上新", "女装", "美食", "数码"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        assertTrue(tabs.getChildAt(0).isSelected());

        // 点标签切到对应页，并标为选中
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return todayPage().getHotSearchText().getText().length() > 0;
            }
        });
        assertEquals("数据线三条装  手工牛肉干  棉袜五双装", todayPage().getHotSearchText().getText().toString());
    }

    @Test
    public void dropDownPicksACategoryAndBackClosesIt() throws Exception {
        openToday();
        waitForTabs();
        final View pop = activity.findViewById(R.id.layout_today_pop);
        GridView grid = (GridView) activity.findViewById(R.id.grid_today_deploy_pop);
        // 其间打开又关掉的咚咚抢列表不成为首页下拉分类的 Activity
        Robolectric.buildActivity(DdqActivity.class).setup().destroy();

        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertEquals(View.VISIBLE, pop.getVisibility());
        assertSame(activity, ((ArrayAdapter) grid.getAdapter()).getContext());
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("美食", grid.getAdapter().getItem(2));

        grid.performItemClick(null, 2, 2);
        assertEquals(2, pager.getCurrentItem());
        waitForGone(pop);

        // 返回键先收起下拉分类，收起后才由 Activity 处理
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertEquals(View.VISIBLE, pop.getVisibility());
        pressBack();
        waitForGone(pop);
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void waitForGone(final View view) throws Exception {
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getVisibility() == View.GONE;
            }
        });
    }

    @Test
    public void searchBarOpensGoodsSearch() {
        openToday();
        activity.findViewById(R.id.linear_title_today_search).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void failedLoadShowsErrorLayoutAndReloadRecovers() throws Exception {
        ApiStandIn.stop();
        openToday();
        final View errorLayout = todayPage().getErrorReloadLayout();
        ApiStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return errorLayout.getVisibility() == View.VISIBLE;
            }
        });

        ApiStandIn.start();
        errorLayout.findViewById(R.id.btn_error_reload).performClick();
        waitForTabs();
        waitForGone(errorLayout);
    }
}
