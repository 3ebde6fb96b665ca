package com.evsalia.shoppingguide.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ApiStandIn;
import com.evsalia.shoppingguide.ui.activity.DdqActivity;
import com.evsalia.shoppingguide.ui.activity.MainActivity;
import com.evsalia.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动：首页四个页面由底部按钮切换；咚咚抢页打开列表；播报页；isNotBackKey
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    private Fragment showPage(int buttonId) {
        activity.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(buttonId).isSelected());
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    @Test
    public void launcherShowsTodayFirstAndTheBottomBarReachesEveryPage() throws Exception {
        ApiStandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_main) instanceof IndexTodayNewsFragment);
        assertTrue(activity.findViewById(R.id.btn_main_today).isSelected());

        assertTrue(showPage(R.id.btn_main_nine_nine) instanceof IndexNineNineFragment);
        assertFalse(activity.findViewById(R.id.btn_main_today).isSelected());

        Fragment ddq = showPage(R.id.btn_main_ddq);
        assertTrue(ddq instanceof IndexDdqFragment);
        ddq.getView().findViewById(R.id.linear_title_ddq_to_ytd).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(DdqActivity.EXTRA_LIST_TYPE, -1));
        ddq.getView().findViewById(R.id.linear_title_ddq_to_tmr).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra(DdqActivity.EXTRA_LIST_TYPE, -1));

        Fragment broadcast = showPage(R.id.btn_main_broadcast);
        assertTrue(broadcast instanceof IndexBroadcastFragment);
        assertEquals(48, ((ProgressBar) broadcast.getView().findViewById(R.id.bar_ProgressBar)).getProgress());

        assertTrue(showPage(R.id.btn_main_today) instanceof IndexTodayNewsFragment);
    }

    @Test
    public void isNotBackKeyIsFalseOnlyForBack() {
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(IndexDdqFragment.isNotBackKey(KeyEvent.KEYCODE_MENU, menu));
        assertFalse(IndexDdqFragment.isNotBackKey(KeyEvent.KEYCODE_BACK, back));
        assertTrue(IndexBroadcastFragment.isNotBackKey(KeyEvent.KEYCODE_MENU, menu));
        assertFalse(IndexBroadcastFragment.isNotBackKey(KeyEvent.KEYCODE_BACK, back));
    }
}
