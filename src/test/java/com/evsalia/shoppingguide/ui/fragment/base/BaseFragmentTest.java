package com.evsalia.shoppingguide.ui.fragment.base;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ApiStandIn;
import com.evsalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.evsalia.shoppingguide.ui.activity.MainActivity;
import com.evsalia.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.evsalia.shoppingguide.ui.fragment.NineNineListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * 懒加载：页面既已创建又对用户可见时才加载
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Test
    public void pageLoadsOnlyOnceCreatedAndVisible() throws Exception {
        ApiStandIn.start();
        // 尚未创建的页面设为可见：不加载（此时还没有 presenter）
        DdqGoodsListFragment notCreated = DdqGoodsListFragment.newInstance(0);
        notCreated.setUserVisibleHint(true);
        assertNull(notCreated.getView());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_main_nine_nine).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) activity.getSupportFragmentManager().findFragmentById(R.id.frame_main)
                .getView().findViewById(R.id.viewpager);
        NineNineListFragment hidden = (NineNineListFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(1);

        // 第二页已创建但不可见：没有请求，加载中不显示
        assertNotNull(hidden.getView());
        assertEquals(View.GONE, hidden.getLoadingLayout().getVisibility());
        assertNull(hidden.getRecyclerView().getAdapter());

        // 切到第二页：可见即加载
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, hidden.getLoadingLayout().getVisibility());
    }
}
