/*
 * Writes debug-level log lines, either under the caller's tag or under the fixed ShoppingGuide
 * tag.
 */
package com.evsalia.shoppingguide.util;

import android.util.Log;

/**
 * 功能：日志
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
