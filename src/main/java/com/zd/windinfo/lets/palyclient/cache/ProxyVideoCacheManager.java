package com.zd.windinfo.lets.palyclient.cache;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The local video cache: one file per video URL in the app's cache dir, written by PreloadManager.
 */
public class ProxyVideoCacheManager {

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /**
     * The finished file of a URL; a download in progress writes to the same path plus ".tmp".
     */
    public static File getCacheFile(Context context, String url) {
        // The name is the URL's MD5, so one URL always maps to the same file; the ".mp4" suffix is
        // fixed whatever the format.
        return new File(getCacheDir(context), EncryptUtils.encryptMD5ToString(url) + ".mp4");
    }

    public static boolean clearAllCache(Context context) {
        return FileUtils.deleteAllInDir(getCacheDir(context));
    }

    public static boolean clearDefaultCache(Context context, String url) {
        File file = getCacheFile(context, url);
        // Returns true when there was no file; it is false only when the delete itself fails.
        return !file.exists() || file.delete();
    }
}
