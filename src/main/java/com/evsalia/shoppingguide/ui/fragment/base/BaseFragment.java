package com.evsalia.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 功能：Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    protected boolean isViewCreated;//界面是否已创建完成
    protected boolean isVisibleToUser;//是否对用户可见
    protected View rootView;
    /**
     * Set with getActivity() by onCreateView.
     */
    protected Activity activity;
    public final String className = getClass().getName();

    /**
     * 懒加载
     */
    protected abstract void onLazyLoad();

    /**
     * 初始化基本数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must assign rootView; the bind and the return below use it and would get null otherwise.
        inflateLayout(inflater, container, savedInstanceState);
        activity = getActivity();
        // Fields are bound before initView and initData run, so both may use bound views.
        ButterKnife.bind(this, rootView);

        //初始化控件
        initView();

        //初始化数据
        initData();

        return rootView;
    }

    /**
     * 当页面对用户可见时
     */
    protected void onUserVisible() {
        // Runs on every visible report, not just once; an override that skips super loses the lazy
        // load.
        onLazyLoad();
    }

    /**
     * 当页面对用户不可见时
     */
    protected void onUserInvisible() {
    }

    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The flag follows getUserVisibleHint(), read after super.setUserVisibleHint(), not the passed
        // argument; each call fires one callback even if the value did not change.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onUserVisible();
        } else {
            this.isVisibleToUser = false;
            onUserInvisible();
        }

    }
}
