/*
 * Lets the signed-in user view and edit their profile: nickname, age, WeChat number, intro and
 * avatar. setUpView fills each row from the cached LoginInfoBean, and tapping a row opens an input
 * dialog whose accepted text is written back into that row's TextView, so the rows hold the
 * pending edits until save. An avatar pick runs through the image selector, compression and
 * upload, then stores the returned URL in urlAvatar and pushes it to the Tencent IM profile.
 * Saving reads the four rows, requires each to be non-empty, posts them together with urlAvatar,
 * and on success refreshes the user info, updates the IM nickname and closes the screen.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPersionalBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogInputShow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.Call;

import org.json.JSONObject;

public class PersionalActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPersionalBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityPersionalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.perTitle.setOnClickLeftListener(this);
        binding.perAvatarIc.setOnClickListener(this);
        binding.perLineNick.setOnClickListener(this);
        binding.perLineAge.setOnClickListener(this);
        binding.perLineWx.setOnClickListener(this);
        binding.perLineDesc.setOnClickListener(this);
        binding.perSave.setOnClickListener(this);
    }

    /**
     * Avatar URL returned by the upload server; it stays null until an upload answers code 0, and
     * whatever it holds at save time is sent with the other fields.
     */
    private String urlAvatar;

    @Override
    protected void setUpView() {
        // Loads the cached user; when it is null every row keeps its layout default, and onClick
        // later reads the same bean when prefilling the dialogs.
        bean = CommentUtils.getUserParams();
        if (bean != null) {
            binding.perNick.setText(bean.getNickName());
            String avatar = bean.getAvatar();
            if (!TextUtils.isEmpty(avatar)) GlideUtils.glideNetHeard(avatar, binding.perAvatarIc);

            String age = bean.getAge();
            if (!TextUtils.isEmpty(age)) binding.perAge.setText(age);

            String wechat = bean.getWechatNumber();
            if (!TextUtils.isEmpty(wechat)) binding.perWx.setText(wechat);

            String desc = bean.getIntro();
            if (!TextUtils.isEmpty(desc)) binding.perDesc.setText(desc);


            if (!TextUtils.isEmpty(avatar)) GlideUtils.glideNetHeard(avatar, binding.perAvatarIc);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.per_avatar_ic:  //更换头像
                selectAvatar();
                break;

            case R.id.per_line_nick: //昵称
                // Each dialog is prefilled from the bean loaded in setUpView, not from the row's
                // current text, and the number picks the field and its length limit in dialogShow.
                dialogShow(1, bean.getNickName());
                break;

            case R.id.per_line_age: //年龄
                dialogShow(2, bean.getAge());
                break;

            case R.id.per_line_wx: //微信
                dialogShow(3, bean.getWechatNumber());
                break;

            case R.id.per_line_desc: //简介
                dialogShow(4, bean.getIntro());
                break;

            case R.id.per_save:

                // The rows hold either the loaded values or text accepted by a dialog, so this is
                // what gets sent.
                String nickName = binding.perNick.getText().toString();
                String nickAge = binding.perAge.getText().toString();
                String nickWx = binding.perWx.getText().toString();
                String nickDesc = binding.perDesc.getText().toString();
                // Checked in order nickname, age, WeChat, intro; the first empty one shows a toast
                // and returns, so no request is sent.
                if (TextUtils.isEmpty(nickName)) {
                    MyToastUtils.showCenter("请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(nickAge)) {
                    MyToastUtils.showCenter("请输入年龄");
                    return;
                }
                if (TextUtils.isEmpty(nickWx)) {
                    MyToastUtils.showCenter("请输入微信号");
                    return;
                }
                if (TextUtils.isEmpty(nickDesc)) {
                    MyToastUtils.showCenter("请输入简介");
                    return;
                }

                updateUserInfo(nickName,nickAge,nickWx,nickDesc);
                break;

            default:
                break;
        }
    }


    /**
     * Request code passed to the image selector and matched again in onActivityResult.
     */
    private final int REQUEST_SELECT_AVATAR = 112;
    private void selectAvatar() {
        //图像选择器
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .canPreview(true) //是否可以预览图片
                .setCrop(true)  //是否裁剪图片
                .setSingle(true)  //设置是否单选
                .start(this, REQUEST_SELECT_AVATAR); // 打开相册
    }

    /**
     * Type 1 to 4 selects nickname, age, WeChat or intro, with limits of 12, 3, 20 and 60
     * characters.
     */
    private void dialogShow(int type, String str) {
        DialogInputShow dialogInputShow = new DialogInputShow(this);
        dialogInputShow.setMessageInfo(str);
        dialogInputShow.show();
        // Invoked with the text the user confirmed; every rejection returns before the dismiss
        // below, so the dialog stays open for correction.
        dialogInputShow.setInputContent(content -> {
            if (TextUtils.isEmpty(content)) {
                MyToastUtils.showCenter("请输入内容");
                return;
            } else {
                switch (type) {
                    case 1:
                        // Length is counted in chars, e.g. a 13-character nickname is rejected
                        // while 12 is accepted.
                        if (content.length() > 12) {
                            MyToastUtils.showCenter("昵称不超过12字");
                            return;
                        } else {
                            binding.perNick.setText(content);
                        }
                        break;

                    case 2:
                        // Only the length is checked here, so any text of up to 3 characters is
                        // accepted as the age.
                        if (content.length() > 3) {
                            MyToastUtils.showCenter("年龄最大为3位数字");
                            return;
                        } else {
                            binding.perAge.setText(content);
                        }
                        break;

                    case 3:
                        if (content.length() > 20) {
                            MyToastUtils.showCenter("微信号过长");
                            return;
                        } else {
                            binding.perWx.setText(content);
                        }
                        break;

                    case 4:
                        if (content.length() > 60) {
                            MyToastUtils.showCenter("个人简介超过60字");
                            return;
                        } else {
                            binding.perDesc.setText(content);
                        }
                        break;
                }
                // Reached only after a row was updated, closing the dialog.
                dialogInputShow.dismiss();
            }
        });
    }

    private LoginInfoBean bean;

    /**
     * Posts the user id, the four field values and urlAvatar; the loading indicator is dismissed
     * on both the success and the failure path.
     */
    private void updateUserInfo(String nickName, String nickAge, String nickWx, String nickDesc) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSERINFO), UrlParams.buildUpdateUserInfo(CommentUtils.getUserIds(), nickName, nickAge, nickWx, nickDesc, urlAvatar), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("修改用户信息 " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                dismissLoading();
                // Code 0 means the server accepted the update; any other code only shows the
                // server's msg and keeps the screen open.
                if (object.optInt("code") == 0) {
                    getInfoToNet();
                    setNickName(nickName);
                    // Shows the server message and closes the screen 300 ms later instead of at
                    // once.
                    new Handler().postDelayed(() -> {
                        MyToastUtils.showCenter(object.optString("msg"));
                        finish();
                    }, 300);

                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * Sends only the nickname to the IM profile on a fresh V2TIMUserFullInfo, so no other profile
     * field is set.
     */
    private void setNickName(String nickName) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(nickName);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo,new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e( "头像修改失败 modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                com.zd.windinfo.lets.palyclient.utils.AppLog.e( "头像修改成功 modifySelfProfile success");
                // Also writes the current urlAvatar field, which is null when no upload has
                // succeeded, into the TUIKit general config.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(urlAvatar);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than the avatar picker's, or a missing result intent, is ignored.
        if (data != null && requestCode == REQUEST_SELECT_AVATAR) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // The picked local file is shown at once, before compression and upload finish.
            GlideUtils.glideNetHeard(images.get(0), binding.perAvatarIc);
            // Compresses the first selected image with max size 200 and gear 4; only a successful
            // compression leads to an upload, and errors are dropped silently.
            Luban.compress(this, new File(images.get(0))).setMaxSize(200).putGear(4).launch(new OnCompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    uploadFile(file.getAbsolutePath());
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }

    }

    /**
     * Uploads one file path; a failed call does nothing, and a non-zero code shows the server's
     * msg and leaves urlAvatar unchanged.
     */
    private void uploadFile(String files) {
        OkHttp3Utils.upLoadFile(files, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILESINGLE), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object = JsonUtils.pareJsonObject(response);
                if (object.optInt("code") == 0) {
                    // Stores the URL for the later save request before updating the IM avatar.
                    urlAvatar = object.optString("url");
                    setImAvatar(urlAvatar);
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * The parameter shadows the urlAvatar field; on IM success the TUIKit config gets this same
     * value.
     */
    private void setImAvatar(String urlAvatar) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        HashMap<String, String> customMap = new HashMap<>();
        // An empty URL leaves the face URL unset, so the IM call then carries no new avatar.
        if (!TextUtils.isEmpty(urlAvatar)) v2TIMUserFullInfo.setFaceUrl(urlAvatar);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo,new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLog.e("头像修改失败 modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                AppLog.e( "头像修改成功 modifySelfProfile success");
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(urlAvatar);
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
