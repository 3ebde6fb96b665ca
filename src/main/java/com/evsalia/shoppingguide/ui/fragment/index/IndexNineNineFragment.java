/*
 * Builds a two-page pager of NineNineListFragment lists under a custom tab bar. The base
 * onCreateView calls inflateLayout, which inflates fragment_index_nine_nine and caches five
 * float-button views in static fields. It then binds the annotated fields and runs initData.
 * initData inflates the tab bar into the tab container and makes one child fragment for each of
 * the first two names in the nine_nine_tab_name array. It hands the names and fragments to a
 * BaseFragmentAdapter on the ViewPager, then links the tab bar to the pager. The static getters
 * expose the cached views without needing an instance.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.evsalia.shoppingguide.ui.fragment.NineNineListFragment;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.evsalia.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类别List 展示页面
 */

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {
    private CustomTabLayout tabLayout;
    private List<TabItem> tabItems = new ArrayList<>();// 用来存放tab数据的集合
    private String[] tabNames;  // tab 名称
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;
    /**
     * Static views from the most recently inflated instance; null until inflateLayout first runs,
     * and onDestroyView() does not reset them.
     */
    private static TextView numCurrentText;
    private static TextView numTotalText;
    private static LinearLayout numLayout;
    private static LinearLayout toTopLayout;
    private static RelativeLayout floatBtnLayout;

    public static TextView getNumCurrentText() {
        return numCurrentText;
    }

    public static TextView getNumTotalText() {
        return numTotalText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    /**
     * 获取实例
     */
    public static IndexNineNineFragment newInstance(String tag) {
        // The tag goes only into the arguments Bundle under the key "tag"; this class never reads
        // it back.
        Bundle args = new Bundle();
        //tag 自定义的TAG
        args.putString("tag", tag);

        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Bind(R.id.tab)
    FrameLayout tab;
    //  标题的底边分割线
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    // 九块九div
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onLazyLoad() {

    }


    @Override
    protected void initData() {
        // The tab bar is inflated with tab as parent for layout params but not attached, then
        // added explicitly. The findViewById on the next line depends on that add.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_tab_nine, this.tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        //初始化标题名字和Fragment
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);

        // The array must hold at least two names, or indexing throws
        // ArrayIndexOutOfBoundsException. Any names after the second still reach the adapter and
        // get a TabItem, but no fragment.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));

        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        // Fixed-size list backed by tabNames.
        List<String> listTabName = Arrays.asList(tabNames);
        pagerAdapter.setData(listTabName, fragments);

        //将适配器设置给viewpager
        viewpager.setAdapter(pagerAdapter);
        // Adds one TabItem per name in array order. The items are appended to tabItems, which
        // initData does not clear.
        for (String name : listTabName) {
            TabItem item = new TabItem();
            item.setTitle(name);
            tabItems.add(item);
        }

        // Called after setAdapter, so the pager already has its pages when the tab bar is linked.
        tabLayout.setViewPager(viewpager, tabItems);
        // With two pages, a limit of 2 keeps both pages created once either one is shown.
        viewpager.setOffscreenPageLimit(2);
    }


    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater
                .inflate(R.layout.fragment_index_nine_nine, container, false);

        // These views are looked up directly on the new root, before ButterKnife.bind. A missing
        // ID leaves the static field null instead of throwing.
        numCurrentText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        numTotalText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        numLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View view) {

    }
}
