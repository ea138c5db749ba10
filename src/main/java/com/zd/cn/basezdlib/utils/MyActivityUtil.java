/*
 * Starts activities from a given Activity using an explicit Intent that names the target class.
 * The overloads differ in whether a Bundle is copied into the Intent extras, whether the calling
 * activity is finished after the start, and whether a request code is passed so the result comes
 * back to the caller's onActivityResult.
 */
package com.zd.cn.basezdlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyActivityUtil {


    /**
     * 普通的跳转页面
     *
     * @param context
     * @param cls
     */
    public static void jumpActivity(Activity context, Class<?> cls) {

        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }


    /**
     * 普通的跳转回调页面
     *
     * @param context
     * @param cls
     * @param requestCode
     */
    public static void jumpActivityForResult(Activity context, Class<?> cls, int requestCode) {
        Intent intent = new Intent(context, cls);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 普通页面的跳转
     *
     * @param context
     * @param cls
     */
    public static void jumpActivityFinish(Activity context, Class<?> cls) {

        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
        // finish runs after startActivity, so the calling activity leaves the back stack and
        // pressing Back does not return to it.
        context.finish();
    }

    /**
     * 跳转页面传值
     *
     * @param context
     * @param cls
     */
    public static void jumpActivity(Activity context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 退出activity，不返回
     * @param context
     * @param cls
     * @param bundle
     */
    public static void jumpActivityFinish(Activity context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.finish();
    }

}
