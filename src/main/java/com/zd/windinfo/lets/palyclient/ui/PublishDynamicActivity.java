/*
 * Lets the user write a text, pick up to six photos and optionally a topic, then publish them as
 * one post. Publishing is a chain of callbacks: compressPic shrinks the chosen files with Luban,
 * setImgCensor checks each compressed file through ImgCensor one at a time on a 300 ms
 * CountDownTimer, each file that passes goes to uploadFile, and once uploadUrl holds as many URLs
 * as dataList holds paths, sendPost sends the joined URLs with the text, topic and class. The
 * fields desc, uploadUrl, size and timer carry state between these steps. The class id and name
 * come from the launching intent in setLayout.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.lxj.xpopup.XPopup;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterTakeCameras;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPublishDynamicBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.AuthService;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.FileUtills;
import com.zd.windinfo.lets.palyclient.utils.ImgCensor;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.RequestPicListener;
import com.zd.windinfo.lets.palyclient.wxapi.DialogShowTopic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import okhttp3.Call;

import org.json.JSONObject;

public class PublishDynamicActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishDynamicBinding binding;
    /**
     * Request code for the image picker; onActivityResult only adds photos for a result with this
     * code.
     */
    private final int REQUEST_CODE_PIC = 13;
    /**
     * Local paths of the chosen images; the grid adapter shows them, and their count decides when
     * every upload has finished.
     */
    private List<String> dataList;
    private AdapterTakeCameras adapterTakeCameras;
    private CountDownTimer timer;
    /**
     * Index into the compressed files; it is decremented before each check, so files are checked
     * from the last one to the first.
     */
    private int size;
    /**
     * Stays 0 and huatName stays null unless a topic is picked; both are passed to buildPublish as
     * they are.
     */
    private int huatId;
    private String huatName;

    /**
     * Server URLs, added in the order the uploads finish.
     */
    private List<String> uploadUrl;
    private String desc;
    private int classId;
    private LoginInfoBean bean;
    private String className;

    @Override
    protected void setLayout() {
        binding = ActivityPublishDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assumes the intent carries extras; getInt returns 0 when "classId" is absent.
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getInt("classId");
        className = bundle.getString("className");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        uploadUrl = new ArrayList<>();
        binding.addTopPic.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);
        binding.publishTitle.setOnClickLeftListener(this);

        bean = CommentUtils.getUserParams();
        AuthService.getAuth();
    }


    @Override
    protected void setUpView() {
        adapterTakeCameras = new AdapterTakeCameras(dataList);
        binding.recycSend.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycSend.setAdapter(adapterTakeCameras);
        adapterTakeCameras.setOnClickImage(new AdapterTakeCameras.OnClickImage() {
            @Override
            public void onAddImg() {
                takeCamera();
            }

            @Override
            public void onRemoveImg(int position) {
                // Removes the path at the tapped index and refreshes the grid with the same list.
                dataList.remove(position);
                adapterTakeCameras.setData(dataList);
            }
        });

    }


    private void takeCamera() {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setMaxSelectCount(6 - dataList.size()) // 图片的最大选择数量
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE_PIC); // 打开相册
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addTopPic:
                DialogShowTopic showTopic = new DialogShowTopic(this);
                new XPopup.Builder(this)
                        .atView(binding.addTopPic)
                        .hasShadowBg(false)
                        .asCustom(showTopic)
                        .show();
                // The dialog is shown first and configured after; a selection stores the topic id
                // and name and shows the name on the button.
                showTopic.setClassId(classId);
                showTopic.setonSelectTopicListener((huatId, name) -> {
                    this.huatId = huatId;
                    huatName = name;
                    binding.addTopPic.setText(name);
                });
                break;
            case R.id.btn_publish:
                desc = binding.publishEdit.getText().toString();
                if (TextUtils.isEmpty(desc)) {
                    MyToastUtils.showCenter("请输入内容");
                    return;
                }
                // A list prints as "[]" only when it is empty, so this blocks a post without
                // photos.
                if (dataList.toString().equals("[]")) {
                    MyToastUtils.showCenter("请选择照片");
                    return;
                }

                // An account whose status is "0" cannot publish.
                if (bean.getStatus().equals("0")){
                    MyToastUtils.showCenter("账号被禁用");
                    return;
                }

                showCopressLoading(false);
                // Clears URLs left from an earlier attempt, which would otherwise count toward the
                // completion check in uploadFile.
                uploadUrl.clear();
                compressPic(dataList);
                break;
        }
    }

    // 压缩图片
    private void compressPic(List<String> dataList) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            files.add(new File(dataList.get(i)));
        }
        // Compressed copies go into the directory from FileUtills; only onSuccess continues the
        // chain.
        Luban.compress(files, FileUtills.getInstance().createComPressPic())
                .putGear(4)
                .setMaxSize(200)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<File> fileLists) {
                        setImgCensor(fileLists);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    // 图片鉴别
    private void setImgCensor(List<File> fileLists) {
        size = fileLists.size();
        // With both times at 300 ms only onFinish does work. Each run checks one file and restarts
        // the timer only if it passes. With 3 files, size starts at 3, and the runs check index 2,
        // then 1, then 0. The next run sees size 0 and stops.
        timer = new CountDownTimer(300, 300) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (size <= 0) {
                    return;
                }
                size--;
                ImgCensor.ImgCensor(fileLists.get(size).getAbsolutePath(), new RequestPicListener() {
                    @Override
                    public void onSucess(String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("百度鉴别 size " + size + ">>> " + result);
                        // Any conclusionType other than 1 stops the chain: the timer is cancelled,
                        // the loading dialog is hidden, no later file is checked and no post is
                        // sent.
                        if (jsonObject.optInt("conclusionType") != 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MyToastUtils.showCenter("存在敏感信息,请修改后重试");
                                    timer.cancel();
                                    dismissCopressLoading();
                                }
                            });
                        } else {
                            // Uploads the file that was just checked and restarts the timer for
                            // the next one.
                            runOnUiThread(() -> uploadFile(fileLists.get(size).getAbsolutePath()));
                            timer.start();
                        }
                    }

                });

            }
        };
        timer.start();
    }


    // 上传文件
    private void uploadFile(String absolutePath) {
        OkHttp3Utils.upLoadFile(absolutePath, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILESINGLE), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("图片 返回" + result);
                if (jsonObject.optInt("code") == 0) {
                    uploadUrl.add(jsonObject.optString("url"));
                    AppLog.e("图片返回" + jsonObject.optString("url"));
                    AppLog.e(dataList.size() + "==== " + uploadUrl.size());
                    // A post is sent only when every selected path has a URL; with 3 photos, the
                    // third successful upload triggers sendPost.
                    if (dataList.size() == uploadUrl.size()) {
                        sendPost(desc);
                    }
                } else {
                    // A non-zero code shows the message, stops the chain and hides the loading
                    // dialog.
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                    timer.cancel();
                    dismissCopressLoading();
                }
            }

            @Override
            public void onFailure(Call call) {
                // A network failure only hides the loading dialog; uploadUrl never reaches the
                // full count, so no post is sent.
                dismissCopressLoading();
            }
        });
    }

    // 发送帖子
    private void sendPost(String desc) {
        // The list prints as "[a, b]", so stripping the brackets leaves the URLs separated by a
        // comma and a space.
        String urls = uploadUrl.toString().replace("[", "").replace("]", "");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PUBLISHMOOD),
                UrlParams.buildPublish(bean.getId(), bean.getNickName(), bean.getAvatar(), urls, desc, huatId, huatName, classId, className),
                new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("发布心声 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // On code 0 the screen closes; otherwise the server message is shown and the
                // screen stays open. The loading dialog is hidden in both cases.
                if (jsonObject.optInt("code") == 0) {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                    finish();
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                dismissCopressLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissCopressLoading();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PIC && resultCode == RESULT_OK && data != null) {
            List<String> list = new ArrayList<>();
            ArrayList<String> select = data.getStringArrayListExtra("select_result");
            // Above API 29 the picker's strings are treated as URIs and turned into file paths;
            // otherwise they are used as paths directly.
            if (Build.VERSION.SDK_INT > 29) {
                for (int i = 0; i < select.size(); i++) {
                    list.add(CommentUtils.getPathFromUri(this, Uri.parse(select.get(i))));
                }
            } else {
                list.addAll(select);
            }
            // New picks are appended to the existing selection.
            dataList.addAll(list);
            adapterTakeCameras.setData(dataList);
        } else if (requestCode != REQUEST_CODE_PIC) {
            // A result for any other request closes the whole screen; cancelling the picker
            // keeps it open.
            finish();
        }
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

}
