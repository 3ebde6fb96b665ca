package com.evsalia.shoppingguide;

import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1622.R;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：在应用的接口地址上启动、停止接口替身，等待请求结果回到主线程
 */
public class ApiStandIn {

    private static HttpServer server;

    public static void start() throws Exception {
        if (server == null) {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
            server = ApiServer.start(Uri.parse(baseUrl).getPort(), ApiServer.DATA_FILE);
        }
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * 推进主线程直到条件成立，最多 10 秒
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * 等分页适配器有 count 页
     */
    public static void waitForPages(final ViewPager pager, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == count;
            }
        });
    }

    /**
     * 列表里各商品的名称，经列表的适配器绑定而来
     */
    public static List<String> goodsNames(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_goods_name)).getText().toString());
        }
        return names;
    }
}
