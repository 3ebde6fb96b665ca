/*
 * Holds one tab's title for CustomTabLayout; the title is null until set.
 */
package com.evsalia.shoppingguide.ui.widget.tablayout;

/**
 * 功能：标签数据
 */
public class TabItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
