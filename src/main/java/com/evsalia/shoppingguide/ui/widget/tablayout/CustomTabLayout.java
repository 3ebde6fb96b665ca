/*
 * Horizontal scrolling strip of text tabs tied to a ViewPager. setViewPager rebuilds one tab per
 * TabItem, a tab click sets the pager's current page, and a shared page listener marks and scrolls
 * to the selected page's tab. Tab index equals page index, so the items must be in page order.
 */
package com.evsalia.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1622.R;

import java.util.List;

/**
 * 功能：横向标签栏，一个标题对应 ViewPager 的一页
 * <p>
 * 点击标题切换到对应页，当前页的标题标为选中
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            markSelected(position);
        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // Tabs go in one inner LinearLayout, because a HorizontalScrollView holds a single child.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> tabItems) {
        tabsContainer.removeAllViews();
        // This is 12 dp in pixels: at density 2.0 it gives 24 px of padding on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabItems.size(); i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabItems.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // 重复设置时不叠加监听
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Marks the current page right away, because the listener fires only on later page
        // changes.
        markSelected(viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            if (i == position) {
                // Scrolls so that the selected tab's left edge sits at the left of the strip.
                smoothScrollTo(tab.getLeft(), 0);
            }
        }
    }
}
