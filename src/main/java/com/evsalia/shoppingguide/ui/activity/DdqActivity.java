/*
 * Hosts one DdqGoodsListFragment whose list type comes from the launching Intent, or 0 if absent.
 * onCreate stores the float-button views in static fields so other code can reach them through the
 * static getters without a reference to the activity. Those getters return null until onCreate has
 * run.
 */
package com.evsalia.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.ui.fragment.DdqGoodsListFragment;

/**
 * 咚咚抢列表页：一页 DdqGoodsListFragment，列表类型取自启动的 Intent（没有时为 0），悬浮按钮在本页布局里
 */
public class DdqActivity extends FragmentActivity {

    /**
     * Intent extra key for the list type, read as an int.
     */
    public static final String EXTRA_LIST_TYPE = "listType";

    /**
     * Static, so each new onCreate overwrites these with the latest instance's views.
     */
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout numLayout;
    private static TextView numCurrentText;
    private static TextView numTotalText;
    private static LinearLayout toTopLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }

    public static TextView getNumCurrentText() {
        return numCurrentText;
    }

    public static TextView getNumTotalText() {
        return numTotalText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        floatBtnLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        numLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        numCurrentText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        numTotalText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation to avoid a second copy.
        if (savedInstanceState == null) {
            DdqGoodsListFragment fragment = DdqGoodsListFragment.newInstance(getIntent().getIntExtra(EXTRA_LIST_TYPE, 0));
            // BaseFragment 只加载可见的页面：像分页设置当前页一样，把唯一的一页设为可见
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_ddq, fragment).commit();
        }
    }
}
