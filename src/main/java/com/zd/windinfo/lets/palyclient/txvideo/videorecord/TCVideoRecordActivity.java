/*
 * Listens to the record view: a finished clip shows the loading indicator and starts a two-step
 * upload, and a cancel closes the screen. upload calls itself once, carrying the clip's returned
 * URL so the second reply can be paired with it. saveCover makes the local image file that the
 * second step sends. The loading indicator is dismissed on every outcome: a non-zero code, a
 * network failure, or the final jump to the publish screen.
 */
package com.zd.windinfo.lets.palyclient.txvideo.videorecord;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitVideoRecord;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityVideoRecordBinding;
import com.zd.windinfo.lets.palyclient.ui.PublishVideoActivity;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 拍摄: takes the clip from the record view, uploads it and a cover frame, then opens
 * PublishVideoActivity with the two URLs as "video" and "cover".
 */
public class TCVideoRecordActivity extends BaseActivity {

    private ActivityVideoRecordBinding binding;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityVideoRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.videoRecordLayout.setOnRecordListener(new UGCKitVideoRecord.OnRecordListener() {
            @Override
            public void onRecordCompleted(String videoPath) {
                showLoading();
                // A null second argument marks the first step, the clip itself.
                upload(videoPath, null);
            }

            @Override
            public void onRecordCanceled() {
                finish();
            }
        });
    }

    @Override
    protected void setUpView() {
    }

    /**
     * Uploads the clip first (video == null), then its cover, whose reply completes the pair.
     */
    private void upload(String path, String video) {
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILESINGLE), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                AppLog.e("上传视频 " + result);
                // A non-zero code in either step stops the chain and shows the server's msg.
                if (object.optInt("code") != 0) {
                    dismissLoading();
                    MyToastUtils.showCenter(object.optString("msg"));
                } else if (video == null) {
                    // First step done: the cover is taken from the local clip and uploaded with
                    // the clip's URL carried along. optString returns an empty string, never null,
                    // for a missing url, so the second reply always reaches the branch below.
                    upload(saveCover(path), object.optString("url"));
                } else {
                    dismissLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("video", video);
                    bundle.putString("cover", object.optString("url"));
                    // The clip's URL from the first reply and the cover's URL from this reply go
                    // out together.
                    MyActivityUtil.jumpActivityFinish(TCVideoRecordActivity.this, PublishVideoActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure in either step ends the chain; nothing is retried.
                dismissLoading();
                MyToastUtils.showCenter("上传失败");
            }
        });
    }

    /**
     * Writes the clip's first frame as a JPEG; a blank picture stands in when no frame can be read.
     */
    private String saveCover(String videoPath) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime();
            retriever.release();
        } catch (Exception e) {
            AppLog.e("封面读取失败 " + e);
        }
        if (frame == null) {
            // The 360 by 640 RGB_565 bitmap lets the second upload go ahead when the retriever
            // throws or returns no frame.
            frame = Bitmap.createBitmap(360, 640, Bitmap.Config.RGB_565);
        }
        // The timestamp gives each recording its own cover file in the app cache dir, so covers
        // from successive recordings don't overwrite each other.
        File file = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80 out of 100.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            AppLog.e("封面保存失败 " + e);
        }
        // The path is returned in every case and becomes the source of the second upload.
        return file.getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the record view after the base class has handled it.
        binding.videoRecordLayout.handleActivityResult(requestCode, resultCode, data);
    }
}
