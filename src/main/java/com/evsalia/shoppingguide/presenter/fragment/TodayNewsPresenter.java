/*
 * Builds the Today page from API data. loadCategories turns the category list into pager pages and
 * tabs, loadHotSearch fills the title bar, and loadGoodsList shows or hides the page's error
 * layout. The titles list is shared state: each category load replaces it and bindCategoryGrid
 * reads it, so the drop-down grid and the tabs follow the same page order. One BaseFragmentAdapter
 * is reused across reloads.
 */
package com.evsalia.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1622.R;
import com.evsalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.evsalia.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.evsalia.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.evsalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.evsalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.evsalia.shoppingguide.ui.fragment.view.TabFragmentViews;
import com.evsalia.shoppingguide.ui.widget.HackyViewPager;
import com.evsalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.evsalia.shoppingguide.ui.widget.tablayout.TabItem;
import com.evsalia.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：首页-今日新货：分类标签与分页、下拉分类、热搜词、加载失败
 */
public class TodayNewsPresenter {

    private final TabFragmentViews view;
    private final BaseFragmentAdapter pagerAdapter;
    /**
     * 分页标题，按分页顺序：今日上新在前，其后每个分类一个
     */
    private List<String> titles = new ArrayList<>();

    public TodayNewsPresenter(TabFragmentViews view) {
        this.view = view;
        // Uses the child fragment manager because the pages live inside this Today fragment, not
        // directly in the activity.
        pagerAdapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), view.getHostActivity());
    }

    /**
     * 请求分类，分页与标签为今日上新和每个分类
     */
    public void loadCategories() {
        final HackyViewPager viewPager = view.getViewPager();
        final CustomTabLayout tabLayout = view.getTabLayout();
        ApiClient.get(view.getHostActivity(), "categories", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                // The response can arrive after the fragment is gone. Returning here avoids using
                // its host activity or child fragment manager at that point.
                if (!view.getFragment().isAdded()) {
                    return;
                }
                JSONArray categories = json.getJSONArray("data");
                List<String> newTitles = new ArrayList<>();
                List<BaseFragment> fragments = new ArrayList<>();
                // Page 0 is always the Today arrivals page, so category i lands on page i + 1.
                // With categories A and B the titles are Today, A, B.
                newTitles.add(view.getHostActivity().getString(R.string.tab_today));
                fragments.add(TodayNewsArrivalFragment.newInstance(newTitles.get(0)));
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    newTitles.add(category.getString("name"));
                    fragments.add(TodayCategoryFragment.newInstance(category.getString("name"), category.getString("cid")));
                }
                // A new list is assigned rather than the old one changed, so adapters already
                // holding the old list keep it.
                titles = newTitles;
                pagerAdapter.setData(titles, fragments);
                // The adapter is set on the pager only once. Later loads rely on the
                // notifyDataSetChanged call inside setData.
                if (viewPager.getAdapter() == null) {
                    viewPager.setAdapter(pagerAdapter);
                }
                List<TabItem> tabItems = new ArrayList<>();
                for (String title : titles) {
                    TabItem item = new TabItem();
                    item.setTitle(title);
                    tabItems.add(item);
                }
                // Tabs are rebuilt from the same titles, so tab index and page index match.
                tabLayout.setViewPager(viewPager, tabItems);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * 重新请求分类，以返回的分类更新分页与标签
     */
    public void refreshCategories() {
        loadCategories();
    }

    /**
     * 下拉分类与分页同序，点第几项即第几页
     */
    public void bindCategoryGrid() {
        // Uses the titles list held at call time. Call this after loadCategories has succeeded,
        // because a later load assigns a new list that this adapter does not see.
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, titles));
    }

    /**
     * 热搜词显示在标题栏
     */
    public void loadHotSearch() {
        final TextView countText = view.getHotSearchText();
        ApiClient.get(view.getHostActivity(), "hot-search", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                JSONArray words = json.getJSONArray("data");
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < words.length(); i++) {
                    // Words are joined with two spaces and no leading gap, so a and b become "a
                    // b".
                    text.append(i == 0 ? "" : "  ").append(words.getString(i));
                }
                countText.setText(text);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * 请求今日新货，失败时显示加载失败布局，点重新加载刷新整个今日页
     */
    public void loadGoodsList() {
        // Only whether the request succeeds matters here; the goods data itself is not read.
        final LinearLayout errorLayout = view.getErrorReloadLayout();
        ApiClient.get(view.getHostActivity(), "goods?new=1", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                errorLayout.setVisibility(View.VISIBLE);
                // The reload click is bound on each failure, replacing the previous listener. It
                // calls the static refreshTodayNews rather than repeating just this request.
                errorLayout.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexTodayNewsFragment.refreshTodayNews();
                    }
                });
            }
        });
    }
}
