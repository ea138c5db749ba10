/*
 * Static helpers that load images into ImageViews through Glide and handle related bitmap and
 * video-frame work. Every Glide call goes through the shared mContex field, so each request is
 * built from the one context read when the class loads. Network loads fall back to a bundled
 * drawable when the address is null or empty. glideNetWorkPicAutoSize first measures the image in
 * an off-screen target and then calls glideNetWorkPic for the visible load. The two video-frame
 * methods open a MediaMetadataRetriever, release it in a finally block, and return null instead of
 * throwing when the retriever rejects the source with an IllegalArgumentException.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class GlideUtils {

    /**
     * Read once when the class is first loaded; every load here and the media-scan broadcast in
     * saveBitmap use this same context.
     */
    private static Context mContex = BaseApplication.getAppContext();

    public static void glideLocal(int res, ImageView imageView) {
        // Requested as a Bitmap, so an animated resource is shown as its first frame only.
        Glide.with(mContex).asBitmap().load(res).into(imageView);
    }


    /**
     * Copies imgPath to desPath byte for byte. When the source does not exist nothing is created,
     * and any exception is printed rather than thrown, so the method returns normally either way.
     */
    public void copyFile(File imgPath, File desPath) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (imgPath.exists()) {
                inputStream = new FileInputStream(imgPath);
                fileOutputStream = new FileOutputStream(desPath);
                byte data[] = new byte[1024];
                //用于保存实际读取的字节数
                int nbytes = 0;
                //保存总共读取的字节数
                int nCount = 0;
                // Reads up to 1024 bytes per pass and writes exactly the count read. For a
                // 2500-byte file the passes read 1024, 1024 and 452 bytes, printing running totals
                // of 1024, 2048 and 2500.
                while ((nbytes = inputStream.read(data)) != -1) {
                    nCount += nbytes;
                    System.out.println(nCount);
                    fileOutputStream.write(data, 0, nbytes);
                }
                inputStream.close();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the bitmap to one fixed file name under Pictures/jiazheng on external storage, so
     * each call replaces the file written by the previous call.
     */
    public static void saveBitmap(Bitmap myBitMap) {
        AppLog.d("Save Bitmap Ready to save picture");
        String savePath = Environment.getExternalStorageDirectory() + "/Pictures/jiazheng";
        AppLog.d("Save Bitmap Save Path=" + savePath);
        File filePic;
        File savedir = new File(savePath);
        if (!savedir.exists()) {
            savedir.mkdirs();
        }
        try {
            filePic = new File(savePath + "/" + "mao" + ".jpg");
            FileOutputStream fos = new FileOutputStream(filePic);
            myBitMap.compress(Bitmap.CompressFormat.PNG, 70, fos);
            fos.flush();
            fos.close();
            ToastUtils.showShort("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Reached only after the write succeeded, because an IOException returns early. The
        // broadcast asks the media scanner to index the new file so gallery apps can list it.
        mContex.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePic)));
        AppLog.d("Save Bitmap The picture is save to your phone!");
    }

    public static void glideLocalPic(Object res, ImageView view) {
        RequestOptions requestOptions = RequestOptions
                .centerCropTransform();
        // centerCrop scales the image to fill the view and trims the overflow. res may be any
        // model Glide accepts, such as a resource id, File or Uri.
        Glide.with(mContex).load(res).apply(requestOptions).into(view
        );
    }

    /**
     * The passed bitmap is recycled once it has been encoded to PNG bytes, so the caller must not
     * draw or reuse it afterwards. A null bitmap leaves the view unchanged.
     */
    public static void glideLocalBitMap(Bitmap bitmap, ImageView imageView) {
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, byteArrayOutputStream);
            bitmap.recycle();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Glide decodes these in-memory bytes again, so the view does not depend on the
            // recycled bitmap.
            Glide.with(mContex).load(byteArray).into(imageView);
        }
    }

    /**
     * 加载网络地址
     *
     * @param res       - String 地址信息
     * @param imageView - ImageView 控件
     */
    public static void glideNetWorkPic(String res, ImageView imageView) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the
        // default_load drawable.
        if (TextUtils.isEmpty(res)) {
            Glide.with(mContex).load(R.drawable.default_load).into(imageView);
        } else {
            Glide.with(mContex).load(res).into(imageView);
        }
    }

    /**
     * Loads the image twice. The first load goes into an off-screen target only to read its
     * intrinsic size, and the second goes through glideNetWorkPic into the view.
     */
    public static void glideNetWorkPicAutoSize(final String res, final ImageView imageView) {
        if (TextUtils.isEmpty(res)) {
            Glide.with(mContex).load(R.drawable.default_load).into(imageView);
        } else {
            Glide.with(mContex).load(res).apply(RequestOptions.placeholderOf(R.drawable.default_load)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    final int width = resource.getIntrinsicWidth();
                    final int height = resource.getIntrinsicHeight();
                    // Portrait images switch the view to CENTER_CROP; for example, 400x800 has
                    // height > width. An 800x400 or square image keeps whatever scale type the
                    // view already had.
                    if (height > width) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    glideNetWorkPic(res, imageView);
                }
            });
        }
    }


    /**
     * 加载地址
     *
     * @param res       - String 地址信息
     * @param imageView - ImageView 控件
     */
    public static void glideNetHeard(String res, ImageView imageView) {
        // ic_user_head is used both when no address is given and as the placeholder while an
        // address is loading.
        if (TextUtils.isEmpty(res)) {
            Glide.with(mContex).load(R.drawable.ic_user_head).into(imageView);
        } else {
            RequestOptions requestOptions = RequestOptions
                    .placeholderOf(R.drawable.ic_user_head);

            Glide.with(mContex).load(res).apply(requestOptions).into(imageView
            );
        }
    }


    /**
     * Behaves the same as glideNetWorkPic: default_load for a null or empty address, otherwise a
     * plain load.
     */
    public static void glideWelcomePic(String res, ImageView imageView) {
        if (TextUtils.isEmpty(res)) {
            Glide.with(mContex).load(R.drawable.default_load).into(imageView);
        } else {
            Glide.with(mContex).load(res).into(imageView);
        }

    }

    /**
     * Returns null for a null address, or when the retriever rejects the source with an
     * IllegalArgumentException. Any other failure is rethrown unchanged through sneakyThrow.
     */
    public static Bitmap getVideoBitmap(String videoUrl) {
        try {
            if (videoUrl == null) {
                return null;
            }
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // The time argument is in microseconds, and OPTION_CLOSEST_SYNC snaps it to the
            // nearest key frame rather than decoding an exact frame.
            try {
                //根据文件路径获取缩略图
                retriever.setDataSource(videoUrl);
                //获得第一帧图片
                bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                AppLog.e(" 获取 " + bitmap);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not a frame was read, so the retriever is released on both
                // paths.
                retriever.release();
            }
            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 网络视频缩略图加载
     */
    public static void glideVideoThum(String imgaePath, View imageView) {
        // imageView is cast to ImageView at the end of this chain, so passing any other View type
        // throws ClassCastException.
        Glide.with(mContex)
                .load(imgaePath)
                .placeholder(R.drawable.default_load)
                .addListener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide keeps its normal handling: on success
                    // the drawable is set on the target, and on failure the usual error path runs.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into((ImageView) imageView);
    }

    /**
     * Works like getVideoBitmap but lets the retriever pick the frame and catches every
     * RuntimeException, not just IllegalArgumentException, returning null in those cases.
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        try {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // From API 14 the header-map overload is used with an empty map, which accepts a
                // network URL. Older versions pass the string as a plain path.
                if (Build.VERSION.SDK_INT >= 14) {
                    retriever.setDataSource(url, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(url);
                }
                bitmap = retriever.getFrameAtTime();
            } catch (IllegalArgumentException ex) {
                // Assume this is a corrupt video file
                Log.e("222", "");
            } catch (RuntimeException ex) {
                // Assume this is a corrupt video file.
                Log.e("222", "");
            } finally {
                // A failure in release() is logged and dropped, so it cannot replace the bitmap
                // already obtained.
                try {
                    retriever.release();
                } catch (RuntimeException ex) {
                    // Ignore failures while cleaning up.
                    Log.e("222", "");
                }
            }
            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaMetadataRetriever.release) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with its own type. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
