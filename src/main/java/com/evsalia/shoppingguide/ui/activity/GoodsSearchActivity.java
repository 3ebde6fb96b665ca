/*
 * Shows the goods search layout; all content comes from activity_goods_search, and no behaviour is
 * added here.
 */
package com.evsalia.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dataoke.shoppingguide.app1622.R;

/**
 * 商品搜索页：搜索框
 */
public class GoodsSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
    }
}
