/*
 * Runs GET requests for paths under api_base_url on one shared background thread and hands each
 * result back on the main thread. get builds the URL, read fetches and decodes the body, and the
 * posted Runnable chooses onFailure or onSuccess, so callbacks may touch views directly.
 */
package com.evsalia.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app1622.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能：接口请求
 * <p>
 * 在后台线程请求接口地址（R.string.api_base_url）下的路径，在主线程交回解析后的 JSON 或失败原因
 */
public class ApiClient {

    public interface Callback {
        void onSuccess(JSONObject json) throws JSONException;

        void onFailure(Exception e);
    }

    /**
     * One thread, so requests run one at a time in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void get(Context context, String path, final Callback callback) {
        // The path is appended as given, so callers encode query values themselves, as with
        // goods?cid= followed by an encoded tag.
        final String url = context.getString(R.string.api_base_url) + path;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                Exception failure = null;
                try {
                    // Network errors, a non-200 status and a body that is not a JSON object all
                    // end up here as the failure.
                    json = new JSONObject(read(url));
                } catch (Exception e) {
                    failure = e;
                }
                final JSONObject result = json;
                final Exception error = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null) {
                            LogUtil.log("request failed: " + url + " " + error);
                            callback.onFailure(error);
                            return;
                        }
                        // A JSONException thrown inside onSuccess, such as one for a missing key,
                        // is logged and passed to onFailure. Other exceptions are not caught here.
                        try {
                            callback.onSuccess(result);
                        } catch (JSONException e) {
                            LogUtil.log("bad response: " + url + " " + e);
                            callback.onFailure(e);
                        }
                    }
                });
            }
        });
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 5000 ms each for connecting and for reading, so a stalled server fails within seconds
        // instead of holding the single thread.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            // Any status other than 200 fails, with a message such as "HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever the response headers say.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
