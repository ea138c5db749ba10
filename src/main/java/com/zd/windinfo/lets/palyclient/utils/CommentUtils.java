package com.zd.windinfo.lets.palyclient.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommentUtils {

    /**
     * The stored user (SP "user_login_info"), or null when nobody is stored.
     */
    public static LoginInfoBean getUserParams() {
        String json = SPUtils.getInstance().getString("user_login_info");
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Unreadable stored JSON is treated the same as nobody stored.
            return GsonUtils.fromJson(json, LoginInfoBean.class);
        } catch (Exception e) {
            AppLog.e("用户信息解析失败 " + e);
            return null;
        }
    }

    /** The stored user's id, 0 when nobody is stored. */
    public static int getUserIds() {
        LoginInfoBean bean = getUserParams();
        return bean == null ? 0 : bean.getId();
    }

    /**
     * This reads its own flag, separate from the stored user, and is false when never set.
     */
    public static boolean isLogin() {
        return SPUtils.getInstance().getBoolean("is_login", false);
    }

    /** The IM account of an app user: "w" followed by the user id. */
    public static String getChatImId(String userId) {
        return "w" + userId;
    }

    /** Plain digits below 10000, then tens of thousands as "1.2w". */
    public static String formatCount(int count) {
        // For example, 9999 gives "9999" and 12345 gives "1.2w". Negative counts stay plain
        // digits.
        if (count < 10000) return String.valueOf(count);
        // Locale.CHINA keeps "." as the decimal separator whatever the device locale is.
        return String.format(Locale.CHINA, "%.1fw", count / 10000f);
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /**
     * A file path for a picked URI: the path itself for file URIs, the media store's file when it
     * exists, else a copy in the cache folder. Null when the content cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A URI without a scheme is taken as a plain path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The media store's path is used only when it names an existing file.
                if (path != null && new File(path).isFile()) return path;
            }
        } catch (Exception e) {
            AppLog.e("查询图片路径失败 " + e);
        }
        // The millisecond stamp keeps each copy apart. Copies are named .jpg whatever the content
        // is.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        // Any failure here, including a stream that cannot be opened, returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            AppLog.e("复制图片失败 " + e);
            return null;
        }
    }

    public static void removeViewFormParent(View view) {
        // Does nothing for a null view or one with no parent.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
