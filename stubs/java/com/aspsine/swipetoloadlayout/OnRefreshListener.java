/*
 * Stand-in for SwipeToLoadLayout's refresh listener, which no registry here serves: only the member
 * that the project calls.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {

    void onRefresh();
}
