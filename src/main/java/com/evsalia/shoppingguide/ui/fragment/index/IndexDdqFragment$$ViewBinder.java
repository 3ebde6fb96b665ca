/*
 * Binds the two title layouts, the RecyclerView and the SwipeToLoadLayout of IndexDdqFragment by
 * resource ID, and clears them again on unbind. Each lookup throws if the ID is missing, and each
 * castView throws if the found view is not of the field's type, naming the field in the message.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1622.R;

public class IndexDdqFragment$$ViewBinder<T extends IndexDdqFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        //先找出需绑定的View（参数1：在什么类上才有该ID值，参数2：ID值，参数3：变量名称）
        View view = null;

        // Both title layouts are bound here before initData runs, and initData attaches their
        // click listeners.
        view= finder.findRequiredView(source, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
        //把view linear_title_ddq_to_ytd转成LinearLayout然后绑定到IndexDdqFragment的LinearLayout linearTitleDdqToYtd上
        target.linearTitleDdqToYtd = finder.castView(view, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");

        view= finder.findRequiredView(source, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
        //把view linear_title_ddq_to_tmr转成LinearLayout然后绑定到IndexDdqFragment的LinearLayout linearTitleDdqToTmr上
        target.linearTitleDdqToTmr = finder.castView(view, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");

        view= finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        //把view swipe_target转成RecyclerView然后绑定到IndexDdqFragment的RecyclerView swipeTarget上
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");

        view= finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        //把view swipeToLoadLayout转成SwipeToLoadLayout然后绑定到IndexDdqFragment的SwipeToLoadLayout swipeToLoadLayout上
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the four fields that bind assigned, leaving the fragment with no
        // references into the destroyed view.
        target.linearTitleDdqToYtd = null;
        target.linearTitleDdqToTmr = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;

    }
}
