/*
 * Stand-in for SwipeToLoadLayout, which no registry here serves: a layout around its swipe target
 * (its one child) with only the members that the project calls. Pulling down while the target is at
 * its top starts a refresh: the target moves down while refreshing and the listener's onRefresh runs.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private final int touchSlop;
    private final int refreshDistance;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Takes the first child as target, where the library finds it by the id swipe_target, and
        // shows no header.
        View target = getChildAt(0);
        if (target != null) {
            target.setTranslationY(refreshing ? refreshDistance : 0);
        }
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        View target = getChildAt(0);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > touchSlop
                && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && event.getY() - downY >= refreshDistance) {
            // Nothing follows the finger while dragging, while the library moves the target and
            // header as the pull goes on.
            setRefreshing(true);
        }
        return true;
    }
}
