/*
 * Lets a logged-in user send feedback: the button takes the trimmed text, rejects it if empty, and
 * otherwise posts it with the user id, showing the server message and closing the screen when the
 * reply code is 0.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityFeedBackBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 反馈
 */
public class FeedBackActivity extends BaseActivity {
	private ActivityFeedBackBinding binding;
	@Override
	protected void setLayout() {
		binding=ActivityFeedBackBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.fedTitle.setOnClickLeftListener(this);
	}
	
	@Override
	protected void setUpView() {
		binding.fedBtn.setOnClickListener(v -> {
			// Trimming makes input made only of spaces count as empty.
			String feedback=binding.fedInput.getText().toString().trim();
			if(TextUtils.isEmpty(feedback)){
				MyToastUtils.showCenter("请输入反馈内容");
			}else{
				// Loading is dismissed in both callbacks of sendFeedBack.
				showLoading();
				sendFeedBack(feedback);
			}
		});
	}
	
	private void sendFeedBack(String feedback) {
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.FEEDBACK),UrlParams.buildFeed(CommentUtils.getUserIds(),feedback),
				new ResultListener() {
					@Override
					public void onSucess(Call call, String str) {
						AppLog.e("反馈 "+str);
						JSONObject jsonObject=JsonUtils.pareJsonObject(str);
						// Only code 0 closes the screen; any other code shows the message and
						// keeps the text so it can be sent again.
						if(jsonObject.optInt("code")==0){
							// 成功
							MyToastUtils.showCenter(jsonObject.optString("msg"));
							finish();
						}else{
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
}
