/*
 * Runs the cash-withdrawal screen. When it sets up, it fetches the minimum withdrawal amount and
 * the user's withdrawable balance. The user picks Alipay (select 1) or WeChat (select 2) and
 * enters an amount. The submit button checks, in order, that the amount is non-empty, numeric and
 * at least the minimum, that a method is chosen and that an account is bound for it, and only then
 * posts the request. The screen subscribes to EventBus from setLayout until onDestroy; a
 * RefreshBean event reloads the stored profile so that a newly bound account shows up.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.RefreshBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityExChangeBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 提现
 */
public class ExChangeActivity extends BaseActivity implements View.OnClickListener {
	private ActivityExChangeBinding binding;
	
	private LoginInfoBean bean;
	/**
	 * Stays 0 until a method button is tapped, which blocks submission.
	 */
	private int select=0; //1表示 支付宝 2表示微信
	
	/**
	 * Remains 0.0 until the minimum-amount response arrives, so until then any amount of zero or
	 * more passes the minimum check.
	 */
	private double priceTx;// 最低提现金额
	@Override
	protected void setLayout() {
		binding=ActivityExChangeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// EventBus throws if the same subscriber registers twice, so registration happens only
		// when not already registered.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.exchangeTitle.setOnClickLeftListener(this);
		binding.allExchange.setOnClickListener(this);
		binding.exchangeBtn.setOnClickListener(this);
		binding.payAli.setOnClickListener(this);
		binding.payWx.setOnClickListener(this);
		binding.selectAcc.setOnClickListener(this);
		setData();
	}
	
	// 设置数据
	private void setData(){
		// Resets both method buttons to unselected and the label to WeChat but leaves select
		// unchanged, so after a refresh event the highlight is cleared while the chosen method
		// still applies.
		bean= CommentUtils.getUserParams();
		binding.bandName.setText("提现至微信");
		binding.payWx.setBackgroundResource(R.drawable.shape_pay_unselect);
		binding.payAli.setBackgroundResource(R.drawable.shape_pay_unselect);
		if(bean!=null){
			// The bind-account button is shown only when no WeChat number is stored.
			if(TextUtils.isEmpty(bean.getWechatNumber())){
				binding.selectAcc.setVisibility(View.VISIBLE);
			}else{
				binding.selectAcc.setVisibility(View.INVISIBLE);
				binding.bandName.setText("提现至微信:"+bean.getWechatNumber());
			}
		}
	}
	
	private void getAmountLow() {
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.TXLOWPRICE),UrlParams.buildNull()
				, new ResultListener() {
					@Override
					public void onSucess(Call call, String str) {
						JSONObject jsonObject= JsonUtils.pareJsonObject(str);
						AppLog.e("最低提现金额 "+str);
						if(jsonObject.optInt("code")==0){
							// 成功
							priceTx=jsonObject.optDouble("data");
						}

					}
					
					@Override
					public void onFailure(Call call) {
					
					}
				});
	}
	
	@Override
	protected void setUpView() {
	
		getAmountLow();// 最低提现金额
		getAmount();
		
		
	}
	
	// 获取用户可提现的金额
	private void getAmount() {
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERTXPRICE),UrlParams.buildTx(CommentUtils.getUserIds())
				, new ResultListener() {
					@Override
					public void onSucess(Call call, String str) {
						JSONObject jsonObject=JsonUtils.pareJsonObject(str);
						AppLog.e("最多提现 "+str);
						// The balance is shown as text; the "all" button later copies it into the
						// input.
						if(jsonObject.optInt("code")==0){
							// 成功
							binding.money.setText(jsonObject.optString("data"));
						}
					}
					
					@Override
					public void onFailure(Call call) {
					
					}
				});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.all_exchange:
				// Copies the displayed balance verbatim, e.g. "12.5", into the amount field.
				binding.inputMoney.setText(binding.money.getText().toString());
				break;
			case R.id.exchange_btn:
				// 立即提现
				String moneyStr=binding.inputMoney.getText().toString();
				if(TextUtils.isEmpty(moneyStr)){
					MyToastUtils.showCenter("请输入提现金额");
				}else{
					// 判断最低提现金额
					double money;
					try{
						// Non-numeric input such as "abc" gets the same prompt as empty input.
						money=Double.parseDouble(moneyStr);
					}catch(NumberFormatException e){
						MyToastUtils.showCenter("请输入提现金额");
						return;
					}
					// With a minimum of 10, "9.9" is rejected and "10" passes.
					if(money<priceTx){
						MyToastUtils.showCenter("最少提现金额为"+priceTx);
						return;
					}
					// Value 0 means no method chosen, 2 requires a WeChat number, and anything
					// else (1) requires an Alipay account.
					if(select==0){
						// 未选择选择提现方式
						MyToastUtils.showCenter("请选择提现方式");
						return;
					}else if(select==2){
						// 判断有没有个人微信信息
						if(bean==null||TextUtils.isEmpty(bean.getWechatNumber())){
							MyToastUtils.showCenter("请绑定微信");
							return;
						}
					}else{
						if(bean==null||TextUtils.isEmpty(bean.getAlipayAccount())){
							MyToastUtils.showCenter("请绑定支付宝");
							return;
						}
					}
					// Loading is hidden in exchangePrice's callbacks; the original input string,
					// not the parsed number, is sent.
					showLoading();
					exchangePrice(moneyStr);
				}
				break;
			case R.id.pay_ali:
				// 提现到支付宝
				binding.payWx.setBackgroundResource(R.drawable.shape_pay_unselect);
				binding.payAli.setBackgroundResource(R.drawable.shape_pay_select);
				if(bean!=null){
					// The Alipay label is built from the stored Alipay name, and the bind-account
					// button appears when that name is empty.
					if(TextUtils.isEmpty(bean.getAlipayName())){
						binding.bandName.setText("提现至支付宝:");
						binding.selectAcc.setVisibility(View.VISIBLE);
					}else{
						binding.selectAcc.setVisibility(View.INVISIBLE);
						binding.bandName.setText("提现至支付宝:"+bean.getAlipayName());
					}
				}else{
					binding.bandName.setText("提现至支付宝:");
				}
				select=1;
				break;
			case R.id.pay_wx:
				// 提现到微信
				binding.payWx.setBackgroundResource(R.drawable.shape_pay_select);
				binding.payAli.setBackgroundResource(R.drawable.shape_pay_unselect);
				binding.bandName.setText("提现至微信");
				if(bean!=null){
					if(TextUtils.isEmpty(bean.getWechatNumber())){
						binding.selectAcc.setVisibility(View.VISIBLE);
					}else{
						binding.selectAcc.setVisibility(View.INVISIBLE);
						binding.bandName.setText("提现至微信:"+bean.getWechatNumber());
					}
				}
				select=2;
				break;
			case R.id.select_acc:
					// Value 1 opens Alipay binding; any other value, including 0 before a method
					// is picked, opens WeChat binding.
					if(select==1){
						MyActivityUtil.jumpActivity(this, BandAliActivity.class);
					}else{
						MyActivityUtil.jumpActivity(this, BandWxNumActivity.class);
					}

					break;
			default:
				break;
		}
	}
	
	private void exchangePrice(String moneyStr) {
		Map<String,String> params;
		// Both branches build the same parameters and pass select as the withdrawal method.
		if(select==1){
			params= UrlParams.buildTxPrice(CommentUtils.getUserIds(),bean.getUsername(),bean.getPhoneNumber(),
					moneyStr,select);
		}else{
			params= UrlParams.buildTxPrice(CommentUtils.getUserIds(),bean.getUsername(),bean.getPhoneNumber(),
					moneyStr,select);
		}
		
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERAPPLYTXPRICE),params,
				new ResultListener() {
					@Override
					public void onSucess(Call call, String str) {
						JSONObject jsonObject=JsonUtils.pareJsonObject(str);
						AppLog.e("提现申请金额 "+str);
						// On success, the user info is re-requested, the server message is shown
						// and the screen closes; on failure, only the message is shown and the
						// user can retry.
						if(jsonObject.optInt("code")==0){
							// 成功
							getInfoToNet();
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
	
	/**
	 * Delivered on the main thread; after 1000 ms, setData re-reads the stored profile so that a
	 * freshly bound account appears in the label.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBusData(RefreshBean bean){
		// 收到刷新绑定信息的消息
		showLoading();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				setData();
				dismissLoading();
			}
		},1000);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in setLayout so the closed activity stops receiving events.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected boolean isSetStatusBar() {
		return false;
	}
}
