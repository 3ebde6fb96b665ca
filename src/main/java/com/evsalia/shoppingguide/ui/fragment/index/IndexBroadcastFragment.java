/*
 * Inflates fragment_index_broadcast and fills its progress bar. The base onCreateView inflates the
 * layout, binds the views and runs initView and then initData, and here only initData does any
 * work. The bound fields are filled by the matching $$ViewBinder during onCreateView and set back
 * to null in onDestroyView.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {
        // new Handler() uses the looper of the thread that calls onCreateView, so the post defers
        // setProgress until after onCreateView returns. barProgressBar is already bound by then,
        // because initData runs after ButterKnife.bind.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                barProgressBar.setProgress(48);
            }
        });
    }


    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView already inflates, binds and runs initView and initData. This second
        // bind repeats the lookups on the same view and returns it unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns true for every key code except back; the event argument is not read.
     */
    static public boolean isNotBackKey(int keycode, KeyEvent keyEvent) {
        return keycode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater
                .inflate(com.dataoke.shoppingguide.app1622.R.layout.fragment_index_broadcast, container, false);
    }


    /**
     * After super.onDestroyView(), unbind sets every bound field to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Bind(com.dataoke.shoppingguide.app1622.R.id.view_cut_line)
    View viewCutLine;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.image_bac)
    ImageView imageBac;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.tv_bac)
    TextView tvBac;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(com.dataoke.shoppingguide.app1622.R.id.setting_img_user_avater)//头像
            AvaterCircleImageView settingImgUserAvater;
}
