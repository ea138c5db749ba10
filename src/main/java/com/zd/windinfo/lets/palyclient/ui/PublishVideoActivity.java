/*
 * Publishes an already recorded video, whose URL and cover come from the launching intent. The
 * screen shows the cover, lets the user pick a topic, plays the video on tap, and shows an ad link
 * field to authenticated accounts. On publish it checks for an intro and the account status, then
 * posts everything in one request. On success it closes all activities and opens MainActivity.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zd.cn.basezdlib.utils.ActivityManager;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.MainActivity;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPublishVideoBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.wxapi.DialogShowTopic;

import okhttp3.Call;

import org.json.JSONObject;

public class PublishVideoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Video address; it is sent with the post and passed to VideoPlayActivity for preview.
     */
    private String video;
    /**
     * Cover image; it is loaded into the thumbnail with Glide and sent as the cover parameter.
     */
    private String couver;

    private ActivityPublishVideoBinding binding;
    private String intro;
    /**
     * Only the topic name is kept; it stays null unless a topic is picked.
     */
    private String topic;
    private LoginInfoBean bean;
    /**
     * Read even while the field is hidden, in which case it is normally empty.
     */
    private String addAdUrl;

    @Override
    protected void setLayout() {
        binding = ActivityPublishVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Loaded here so the status check works; onResume loads it again.
        bean = CommentUtils.getUserParams();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.publishTitle.setOnClickLeftListener(this);
        binding.publishBtn.setOnClickListener(this);
        binding.publishAddTopic.setOnClickListener(this);
        binding.line.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        video = bundle.getString("video");
        couver = bundle.getString("cover");
        AppLog.e("接受图片  " + couver);
        GlideUtils.glideNetWorkPic(couver, binding.publishVideoThum);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_add_topic:
                DialogShowTopic showTopic = new DialogShowTopic(this);
                new XPopup.Builder(this)
                        .atView(binding.publishAddTopic)
                        .hasShadowBg(false)
                        .asCustom(showTopic)
                        .show();
                // Passes -1 where the photo post screen passes its class id.
                showTopic.setClassId(-1);
                showTopic.setonSelectTopicListener((huatId, name) -> {
                    topic = name;
                    binding.publishAddTopic.setText(name);
                });
                break;
            case R.id.publish_btn:
                addAdUrl = binding.publishAddAdurl.getText().toString().trim();
                intro = binding.publishInput.getText().toString();
                if (TextUtils.isEmpty(intro)) {
                    MyToastUtils.showCenter("请输入视频简介");
                    return;
                }
                // An account whose status is "0" cannot publish.
                if (bean.getStatus().equals("0")){
                    MyToastUtils.showCenter("账号被禁用");
                    return;
                }
                showLoading();
                // The cover is passed in; the video, intro, topic and ad link are read from fields
                // inside startPublishVideo.
                startPublishVideo(couver);
                break;
            case R.id.line:
                Bundle bundle = new Bundle();
                bundle.putString("url", video);
                MyActivityUtil.jumpActivity(this, VideoPlayActivity.class, bundle);
                break;
        }
    }

    private void startPublishVideo(String cover) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PUBLISHVIDEO)
                , UrlParams.buildPublishVideo(bean.getId(), bean.getNickName(), bean.getAvatar(), video, intro, topic, cover,addAdUrl)
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                            // Clears the activity stack before opening MainActivity, so back does
                            // not return to the publish flow.
                            ActivityManager.getAppManager().finishAllActivity();
                            MyActivityUtil.jumpActivity(PublishVideoActivity.this, MainActivity.class);
                        } else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so a change in authentication shows the ad link field; this
        // code only ever shows the field, never hides it.
        bean = CommentUtils.getUserParams();
        if (bean != null && bean.getAuthentication().equals("1")){
            binding.publishAddAdurl.setVisibility(View.VISIBLE);
        }
    }
}
