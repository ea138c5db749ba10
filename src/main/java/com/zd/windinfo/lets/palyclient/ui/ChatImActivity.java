/*
 * Opens a one-to-one chat for the ChatInfo passed in the intent extras, styles its title bar and
 * message list, and offers report and block actions from a menu on the title bar's right icon.
 * setLayout reads the chat target and the current user. If the user's chat id equals the target
 * id, it shows a toast and calls finish. Report collects text in an input dialog and posts it;
 * block asks for confirmation and then posts both ids. Each request shows the server's msg on
 * success and does nothing on failure.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityChatImBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogChatMenu;
import com.zd.windinfo.lets.palyclient.widget.DialogInputShow;
import com.zd.windinfo.lets.palyclient.widget.DialogShowComont;

import okhttp3.Call;

import org.json.JSONObject;

public class ChatImActivity extends BaseActivity  {
    ActivityChatImBinding binding;
    LoginInfoBean bean;
    ChatInfo chatInfo;

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        setContentView((binding=ActivityChatImBinding.inflate(getLayoutInflater())).getRoot());
        // Read here rather than in initView, so the self-chat check below and all of initView can
        // use it.
        chatInfo = (ChatInfo)getIntent().getExtras().getSerializable("chatInfo");
        bean=CommentUtils.getUserParams();
        if (bean!=null){
            try {
                // The numeric user id is converted with getChatImId before comparing it with the
                // target's chat id. Any exception thrown by the check is printed and the chat
                // stays open.
                if (CommentUtils.getChatImId(String.valueOf(bean.getId())).equals(chatInfo.getId())){
                    MyToastUtils.showCenter("不能给自己发消息");
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.chatImLayout.initDefault();
        binding.chatImLayout.setChatInfo(chatInfo);
        binding.chatImLayout.getTitleBar().setRightIcon(R.drawable.ic_nav_more);
        binding.chatImLayout.getTitleBar().setLeftIcon(R.drawable.back_black);
        binding.chatImLayout.getTitleBar().setBackgroundColor(Color.parseColor("#F5F7FF"));
        binding.chatImLayout.getMessageLayout().setAvatar(  R.drawable.ic_user_head);
        binding.chatImLayout.getMessageLayout().setAvatarRadius(50);
        binding.chatImLayout.getMessageLayout().setBackgroundColor(Color.parseColor("#F5F7FF"));
        binding.chatImLayout.getTitleBar().setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        // The menu popup is anchored at the right icon without a shadow; its listener is attached
        // after show, on the same menu instance.
        binding.chatImLayout.getTitleBar().setOnRightClickListener(v -> {
            DialogChatMenu chatMenu=new DialogChatMenu(this);
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(binding.chatImLayout.getTitleBar().getRightIcon())
                    .asCustom(chatMenu)
                    .show();
            chatMenu.setonMenuChatListener(new DialogChatMenu.onMenuChatListener() {
                @Override
                public void onMenuReport() {
                    DialogInputShow show=new DialogInputShow(ChatImActivity.this);
                    show.setMessageInfo("请输入举报内容");
                    show.show();
                    // An empty entry leaves the dialog open and sends nothing; otherwise the
                    // dialog closes and the text is reported.
                    show.setInputContent(content->{
                        if (TextUtils.isEmpty(content)){
                            return;
                        }
                        show.dismiss();
                        sendPost(content);
                    });

                }

                @Override
                public void onMenuBlock() {
                    DialogShowComont comont=new DialogShowComont(ChatImActivity.this);
                    new XPopup.Builder(ChatImActivity.this).asCustom(comont).show();
                    comont.setTitleMsg("提示");
                    comont.setContentMsg("是否拉黑当前用户");
                    comont.setOnCancelListener(new DialogShowComont.OnCancelListener() {
                        @Override
                        public void confirm() {
                            // Sends the current user's chat id and the target's chat id, only
                            // after the user confirms.
                            sendPostAddBlack(CommentUtils.getChatImId(String.valueOf(bean.getId())),chatInfo.getId());
                        }
                    });
                }
            });
        });

    }

    /**
     * The second argument receives the target's chat id from ChatInfo, not a display name.
     */
    final void sendPostAddBlack(String userId,String name){
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDBLACK), UrlParams.buildAddBlack(userId,name), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object= JsonUtils.pareJsonObject(response);
                // The msg text is shown whatever the response code is.
                MyToastUtils.showCenter(object.optString("msg"));
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Reports the target using the ids from CommentUtils.getUserIds and the content entered in the
     * dialog.
     */
    final void sendPost(String content){
         OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERTIPOOF), UrlParams.buildTopOff(CommentUtils.getUserIds(),chatInfo.getId(),content), new ResultListener() {
             @Override
             public void onSucess(Call call, String response) {
                 JSONObject object= JsonUtils.pareJsonObject(response);
                 MyToastUtils.showCenter( object.optString("msg"));
             }

             @Override
             public void onFailure(Call call) {

             }
         });
    }

    @Override
    protected void setUpView() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls exitChat on the chat layout after the base class has run its own teardown.
        binding.chatImLayout.exitChat();
    }
}
