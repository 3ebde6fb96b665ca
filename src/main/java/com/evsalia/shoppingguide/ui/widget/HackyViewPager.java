/*
 * ViewPager subclass with only the XML inflation constructor, so paging behaves as in ViewPager.
 */
package com.evsalia.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 功能：首页分页控件
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
