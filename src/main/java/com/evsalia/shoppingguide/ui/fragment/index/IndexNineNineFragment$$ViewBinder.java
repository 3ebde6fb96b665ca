/*
 * Binds the tab container, divider, tab layout and ViewPager of IndexNineNineFragment by resource
 * ID, and nulls them on unbind. A missing ID or a wrong view type throws with the field name.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1622.R;

public class IndexNineNineFragment$$ViewBinder<T extends IndexNineNineFragment>implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        //先找出需绑定的View（参数1：在什么类上才有该ID值，参数2：ID值，参数3：变量名称）
        View view = null;

        // initData later inflates the custom tab bar into this FrameLayout, so it has to be bound
        // before initData runs, which the base class call order ensures.
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");

        view= finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        //绑定到IndexNineNineFragment的viewCutLine上
        target.viewCutLine = (View) view;

        view= finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
        //把view linear_tab转成LinearLayout然后绑定到IndexNineNineFragment的LinearLayout linearTab上
        target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");

        view= finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        //把view viewpager转成ViewPager然后绑定到IndexNineNineFragment的ViewPager viewpager上
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");

    }

    @Override
    public void unbind(T target) {
        // Clears only these four fields; the static float-button views that the fragment caches
        // are not touched here.
        target.tab = null;
        target.viewCutLine = null;
        target.linearTab = null;
        target.viewpager = null;

    }
}
