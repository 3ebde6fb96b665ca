/*
 * Switches among four home pages with bottom buttons. Every button click goes through showPage,
 * which builds a fresh page fragment, marks only its own button as selected and replaces the
 * content frame.
 */
package com.evsalia.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

/**
 * 首页：今日新货、9.9、咚咚抢、播报四个页面，由底部按钮切换，先显示今日新货
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * The order here is only the order in which listeners are set; showPage compares each id with
     * the clicked one.
     */
    private static final int[] PAGE_BUTTONS = {R.id.btn_main_today, R.id.btn_main_nine_nine, R.id.btn_main_ddq,
            R.id.btn_main_broadcast};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : PAGE_BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        // After recreation the fragment manager restores the page that was shown, so the Today
        // page is added only on first creation.
        if (savedInstanceState == null) {
            showPage(R.id.btn_main_today);
        }
    }

    @Override
    public void onClick(View view) {
        showPage(view.getId());
    }

    /**
     * Unknown ids fall to default, so any id other than the three listed shows the Today page.
     */
    private void showPage(int buttonId) {
        Fragment page;
        switch (buttonId) {
            case R.id.btn_main_nine_nine:
                page = IndexNineNineFragment.newInstance(getString(R.string.tab_nine_nine));
                break;
            case R.id.btn_main_ddq:
                page = new IndexDdqFragment();
                break;
            case R.id.btn_main_broadcast:
                page = new IndexBroadcastFragment();
                break;
            default:
                page = IndexTodayNewsFragment.newInstance(getString(R.string.tab_today));
                break;
        }
        for (int id : PAGE_BUTTONS) {
            findViewById(id).setSelected(id == buttonId);
        }
        // A new instance is made each time, so switching back to a page starts it afresh rather
        // than reusing the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, page).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先交给今日页收起下拉分类，它不处理时才由 Activity 处理
        if (keyCode == KeyEvent.KEYCODE_BACK && IndexTodayNewsFragment.handleBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
