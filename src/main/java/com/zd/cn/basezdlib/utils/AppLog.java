/*
 * Sends both e and d to debug-level logging under one fixed tag, only when isDebug is true.
 */
package com.zd.cn.basezdlib.utils;

import android.util.Log;

public class AppLog {
    private static boolean isDebug;

    public static void e(String msg) {
        if (isDebug)
            Log.d("----", msg);
    }
    public static void d(String msg) {
        if (isDebug)
            Log.d("----", msg);
    }
}
