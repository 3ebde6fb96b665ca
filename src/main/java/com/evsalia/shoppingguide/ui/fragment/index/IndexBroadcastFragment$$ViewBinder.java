/*
 * Binds ten view fields of IndexBroadcastFragment to views in its layout, and clears them again.
 * ButterKnife.bind calls bind with a finder over the source view. Each field is looked up by its
 * resource ID with findRequiredView and then assigned, cast to the field's declared type where
 * needed. ButterKnife.unbind calls unbind, which nulls the same ten fields so the fragment holds
 * no references into a destroyed view.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1622.R;

public class IndexBroadcastFragment$$ViewBinder<T extends IndexBroadcastFragment>implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        //先找出需绑定的View（参数1：在什么类上才有该ID值，参数2：ID值，参数3：变量名称）
        View view = null;

        // findRequiredView throws if the source has no view with this ID, and the third argument
        // names the field in that error. A layout that drops an ID therefore fails at bind time
        // rather than with a later null.
        view = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        //把view view_cut_line绑定到IndexBroadcastFragment中的View viewCutLine
        target.viewCutLine = view;


        // A field typed View takes the view as it is; castView converts to the field type and
        // throws, naming the field, on a mismatch.
        view= finder.findRequiredView(source, R.id.image_bac, "field 'imageBac'");
        //把view image_bac转成对应的ImageView再绑定到IndexBroadcastFragment中的ImageView imageBac
        target.imageBac = finder.castView(view, R.id.image_bac, "field 'imageBac'");

        view = finder.findRequiredView(source, R.id.tv_bac, "field 'tvBac'");
        target.tvBac = finder.castView(view, R.id.tv_bac, "field 'tvBac'");

        // The remaining IDs use the same find-then-cast pair. castView takes its target type from
        // the assignment, for example ProgressBar for barProgressBar or AvaterCircleImageView for
        // the avatar field.
        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");
        target.itemFreeNextWeekRecyclerGoodsPic = finder.castView(view, R.id.item_free_next_week_recycler_goods_pic, "field 'itemFreeNextWeekRecyclerGoodsPic'");


        view = finder.findRequiredView(source, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");
        target.linearFreeNextWeekToTaobaoDetail = finder.castView(view, R.id.linear_free_next_week_to_taobao_detail, "field 'linearFreeNextWeekToTaobaoDetail'");

        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");
        target.itemFreeNextWeekRecyclerGoodsName = finder.castView(view, R.id.item_free_next_week_recycler_goods_name, "field 'itemFreeNextWeekRecyclerGoodsName'");

        view = finder.findRequiredView(source, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");
        target.itemFreeNextWeekRecyclerGoodsVoteRank = finder.castView(view, R.id.item_free_next_week_recycler_goods_vote_rank, "field 'itemFreeNextWeekRecyclerGoodsVoteRank'");

        view = finder.findRequiredView(source, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");
        target.tvItemDdqOriginPrice = finder.castView(view, R.id.tv_item_ddq_origin_price, "field 'tvItemDdqOriginPrice'");

        view = finder.findRequiredView(source, R.id.bar_ProgressBar, "field 'barProgressBar'");
        target.barProgressBar = finder.castView(view, R.id.bar_ProgressBar, "field 'barProgressBar'");

        view = finder.findRequiredView(source, R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
        target.settingImgUserAvater = finder.castView(view, R.id.setting_img_user_avater, "field 'settingImgUserAvater'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; no view is looked up again and the views
        // themselves are not touched.
        target.viewCutLine = null;
        target.imageBac = null;
        target.tvBac = null;
        target.itemFreeNextWeekRecyclerGoodsPic = null;
        target.linearFreeNextWeekToTaobaoDetail = null;
        target.itemFreeNextWeekRecyclerGoodsName = null;
        target.itemFreeNextWeekRecyclerGoodsVoteRank = null;
        target.tvItemDdqOriginPrice = null;
        target.barProgressBar = null;
        target.settingImgUserAvater = null;

    }
}
