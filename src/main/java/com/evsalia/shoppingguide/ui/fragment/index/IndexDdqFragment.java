/*
 * Inflates fragment_index_ddq_td and wires its two title layouts to open DdqActivity with a list
 * type. The base onCreateView inflates the layout, binds the views and then runs initData.
 * initData creates a LinearLayoutManager from the host activity and attaches the click listeners.
 * Each click goes through openDdqList, which starts the activity with the type as an extra. The
 * bound fields are cleared in onDestroyView.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.evsalia.shoppingguide.ui.activity.DdqActivity;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {
    private LinearLayoutManager layoutManager;

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {
        // Uses activity, which the base onCreateView sets from getActivity() before initData
        // runs.
        layoutManager = new LinearLayoutManager(activity);
        // 昨日、明日打开对应列表类型的咚咚抢列表
        linearTitleDdqToYtd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yesterday title passes 1, so DdqActivity receives EXTRA_LIST_TYPE = 1; the
                // tomorrow title below passes 2.
                openDdqList(1);
            }
        });
        linearTitleDdqToTmr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDdqList(2);
            }
        });

    }

    /**
     * Builds an explicit intent from the stored activity, so it relies on onCreateView having set
     * that field. The list type is passed through with no range check.
     */
    private void openDdqList(int listType) {
        Intent intent = new Intent(activity, DdqActivity.class);
        intent.putExtra(DdqActivity.EXTRA_LIST_TYPE, listType);
        startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView has already bound these fields; this bind repeats it against the same
        // returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * True for every key except back; keyEvent is not read.
     */
    static public boolean isNotBackKey(int keycode, KeyEvent keyEvent) {
        return keycode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater
                .inflate(com.dataoke.shoppingguide.app1622.R.layout.fragment_index_ddq_td, container, false);
    }


    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first, then ButterKnife.unbind nulls the four bound fields
        // through the generated binder.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Bind(com.dataoke.shoppingguide.app1622.R.id.linear_title_ddq_to_ytd)//昨日Button
            LinearLayout linearTitleDdqToYtd;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.linear_title_ddq_to_tmr)//明日Button
            LinearLayout linearTitleDdqToTmr;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
}
