/*
 * Builds a home-page fragment with a tab strip over a view pager, a title search bar with
 * hot-search text, a drop-down category grid and a floating counter/back-to-top button.
 * inflateLayout inflates the layout and keeps the drop-down and float-button views in static
 * fields, while ButterKnife fills the instance fields in onCreateView. initView creates the static
 * TodayNewsPresenter, which reads the views back through the TabFragmentViews getters. initData
 * adds the tab layout, starts loading goods, hot search and categories, and wires clicks. Because
 * this state is static, the static helpers act on whichever instance ran inflateLayout and
 * initView last, and they need both to have run first.
 */
package com.evsalia.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.evsalia.shoppingguide.ui.activity.GoodsSearchActivity;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.fragment.view.TabFragmentViews;
import com.evsalia.shoppingguide.ui.widget.HackyViewPager;
import com.evsalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.evsalia.shoppingguide.util.LogUtil;

/**
 * 说明 ： 首页-今日新货
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TabFragmentViews {

    /* Bind 控件 */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;

    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;

    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;

    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;

    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;

    @Bind(R.id.linear_tab)
    LinearLayout linearTab;

    @Bind(R.id.tab)
    FrameLayout tab;

    /**
     * selectPage moves this pager to the page whose index matches the clicked grid item.
     */
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;

    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /* 子类View控件 */
    // 下拉分类框
    private static LinearLayout layoutTodayPop;// 下拉整个view
    private static ImageView imgTodayDeploy;// 下拉箭头
    private static GridView gridTodayDeployPop;// 下拉分类
    private static TextView tvTodayChoseType;// 下拉提示文字
    /**
     * Clicking it closes the drop-down. The dismiss-animation listener in toggleDeployPop sets it
     * clickable again.
     */
    private static View viewPopClose;
    private static RelativeLayout relativeFloatBtn;// 新货整个悬浮按钮
    private static TextView tvFloatBtnNumCurrent;// 新货悬浮按钮当前第几个
    private static TextView tvFloatBtnNumTotal;// 新货悬浮按钮总个数
    private static LinearLayout linearFloatBtnNum;// 新货浮层-线性布局
    private static LinearLayout linearFloatBtnToTop;// 新货浮层-返回顶部
    private static LinearLayout linearTitleTodayNew; //新货分类按钮
    private static View viewCutLine;// 分割线

    /* Animation */
    private static Animation rotateDeployAnim;
    private static Animation popShowAnim;
    private static Animation popDismissAnim;
    /**
     * Set to 0 when the drop-down is closed and 1 when it is open. The deploy button's click
     * handler reads it to choose between opening and closing.
     */
    private static int popState;

    /* presenter */
    private static TodayNewsPresenter presenter;

    //布局内容
    private CustomTabLayout customTabLayout;

    /**
     * Static so callers without the fragment instance can reach the floating button. Returns null
     * until inflateLayout has run.
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Reloads goods, hot search and categories through the shared presenter, using
     * refreshCategories where initData uses loadCategories. Needs initView to have created the
     * presenter.
     */
    public static void refreshTodayNews() {
        presenter.loadGoodsList();
        presenter.loadHotSearch();
        presenter.refreshCategories();
    }

    /**
     * 选择 GridView 某项时，ViewPager 选择到对应页
     */
    private void selectPage(int position) {
        // Closes the drop-down before paging. position is the grid index, so the grid's order must
        // match the pager's page order.
        toggleDeployPop(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    /**
     * Activity 接管返回键后，如果对应界面可以收起下拉列表时，可以通过接口进行控制
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Returns true when the key is consumed. Back with the drop-down shown closes it and
        // returns true, and back with it hidden returns false. Any other key code returns true.
        boolean flag = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // isShown is true only when the view and all its ancestors are visible and attached to
            // a window.
            if (layoutTodayPop.isShown()) {
                toggleDeployPop(false);
            } else {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 绑定 pop 内 GridView 单击事件
     */
    private void bindGridItemClick() {
        // The presenter fills the grid before the listener is set. This runs on every opening, so
        // the listener is replaced each time.
        presenter.bindCategoryGrid();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectPage(position);
                // Hides the whole floating button once a category has been picked.
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    private void openSearch() {
        // Closes any open drop-down before leaving for GoodsSearchActivity, so it is not left open
        // on return.
        toggleDeployPop(false);
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    public static IndexTodayNewsFragment newInstance(String title) {

        IndexTodayNewsFragment indexTodayNewsFragment = new IndexTodayNewsFragment();
        Bundle bundle = new Bundle();
        // Stores the title in the fragment arguments under the key "tag".
        bundle.putString("tag", title);
        indexTodayNewsFragment.setArguments(bundle);
        return indexTodayNewsFragment;
    }

    /**
     * Static because the static handleBackKey calls it. setShow true always replays the opening,
     * while false acts only if the drop-down is shown.
     */
    private static void toggleDeployPop(final boolean setShow) {
        // 动画取自下拉所在页面的 Context
        Context activity = layoutTodayPop.getContext();
        if (setShow) {
            // rotateDeployAnim must be non-null here; on the first opening the deploy click
            // handler has already assigned it.
            rotateDeployAnim.reset();
            rotateDeployAnim = AnimationUtils.loadAnimation(activity,
                    R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(rotateDeployAnim);

            layoutTodayPop.setVisibility(View.VISIBLE);
            popShowAnim = AnimationUtils.loadAnimation(activity,
                    R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popShowAnim);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            // Set after the show animations start, so the next deploy click takes the closing
            // branch.
            popState = 1;
        } else {
            if (layoutTodayPop.isShown()) {
                rotateDeployAnim.reset();
                rotateDeployAnim = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(rotateDeployAnim);

                popShowAnim = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_pop_rdgp_dismiss);
                // The grid's dismiss animation drives the listener below: its start hides the hint
                // text and its end hides the whole drop-down.
                gridTodayDeployPop.startAnimation(popShowAnim);
                popDismissAnim = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_pop_layout_dismiss);
                layoutTodayPop.startAnimation(popDismissAnim);
                popShowAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Set to closed right away rather than when the dismiss animation ends, so a click
                // during the animation reopens it.
                popState = 0;
            }
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {

        // Inflates without attaching (false) and then adds the view to the tab frame, so
        // customTabLayout is found inside tab and returned by getTabLayout.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_tab_new, tab, false));
        customTabLayout = (CustomTabLayout)tab.findViewById(R.id.custom_smart_text_tab);
        // presenter is non-null only after initView, which must therefore run before this.
        presenter.loadGoodsList();
        presenter.loadHotSearch();
        presenter.loadCategories();
        linearTitleTodaySearch.setOnClickListener(this);
        //新货 分类列表
        popState = 0;
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDeployPop(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigns rotateDeployAnim before toggleDeployPop resets it, which avoids a null
                // on the very first opening. setAnimation attaches the animation without starting
                // it.
                rotateDeployAnim = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(rotateDeployAnim);

                if (popState == 0) {
                    // Rebinds the grid on each opening, so the categories shown are the
                    // presenter's current ones.
                    bindGridItemClick();
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    toggleDeployPop(false);
                    // After closing, the pager stops taking focus.
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });

    }

    @Override
    public void initView() {
        // Each new instance replaces the static presenter that refreshTodayNews uses.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields; they stay null until this runs on the view from super.
        ButterKnife.bind(this, view);
        LogUtil.debug("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public TextView getHotSearchText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getImageView() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);// 下拉整个view
        imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);// 下拉箭头
        gridTodayDeployPop = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);// 下拉分类
        tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);// 下拉提示文字
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);// 新货悬浮按钮当前第几个
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);// 新货悬浮按钮总个数
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);// 新货浮层-序号
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);// 新货浮层-返回顶部
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);// 新货整个悬浮按钮
        linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);//新货分类按钮
        viewCutLine = rootView.findViewById(R.id.view_cut_line);// 分割线
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the @Bind fields. The static drop-down and float-button fields keep their
        // views after this.
        ButterKnife.unbind(this);
        LogUtil.debug("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return customTabLayout;
    }

    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void onClick(View view) {
        // Only the search layout registers this listener, in initData, so other ids fall through
        // unhandled.
        switch (view.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("Frag_status------->", "onResume");
    }
}
