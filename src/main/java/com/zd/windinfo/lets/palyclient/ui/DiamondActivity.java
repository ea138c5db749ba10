/*
 * Sells diamonds: it loads the purchasable packages from the server into a three-column grid, and
 * a tap marks one package as selected and stores its price and count. The pay button opens a
 * payment dialog. The chosen pay type leads to a purchase-order request, and the returned order
 * string is handed to Alipay or WeChat Pay. A successful payment re-requests the user info and
 * closes the screen. On every resume, the diamond balance is redrawn from the locally stored user
 * profile.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.cn.basezdlib.utils.Alipay;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterBuyzs;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.VipBuyModel;
import com.zd.windinfo.lets.palyclient.databinding.ActivityDiamondBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogShowPay;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 钻石部分
 */
public class DiamondActivity extends BaseActivity {
	
	/**
	 * View binding created in setLayout; every other method reaches its views through it.
	 */
	ActivityDiamondBinding binding;
	
	
	/**
	 * Profile snapshot taken once in initView; whether its username is empty decides which
	 * purchase request is sent.
	 */
	private LoginInfoBean bean;
	// 选择的钻石信息
	private VipBuyModel buyModel;
	private AdapterBuyzs adapterBuyzs;
	/**
	 * Price and count of the selected package, kept as strings; money stays null until a package
	 * is tapped, and the pay button checks for that.
	 */
	private String money;
	private String diamongNum;
	/**
	 * Replaced by a new list on every list response.
	 */
	private List<VipBuyModel> dataList;
	
	@Override
	protected void setLayout() {
		binding=ActivityDiamondBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.diaTitle.setOnClickLeftListener(this);
		bean=CommentUtils.getUserParams();
		adapterBuyzs=new AdapterBuyzs(R.layout.adater_zs_item);
		binding.recycDiamond.setLayoutManager(new GridLayoutManager(this,3));
		binding.recycDiamond.setAdapter(adapterBuyzs);
		getDiamondList();
		// Keeps a single selection: every flag is cleared before the tapped item is set, so
		// tapping position 2 after position 0 leaves only position 2 selected.
		adapterBuyzs.setOnItemClickListener((adapter, view, position) ->{
			List<VipBuyModel> modelList=adapter.getData();
			for (int i=0;i<modelList.size();i++) {
				modelList.get(i).setSelect(false);
			}
			buyModel=(VipBuyModel)adapter.getData().get(position);
			buyModel.setSelect(true);
			// Concatenating with an empty string turns the package's price and count into the
			// strings the purchase request takes.
			money=""+buyModel.getPrice();
			diamongNum=""+buyModel.getCount();
			adapterBuyzs.notifyDataSetChanged();
		});
	}
	
	private void getDiamondList() {
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DIAMONDLIST),UrlParams.buildNull(),
				new ResultListener() {
					@Override
					public void onSucess(Call call, String str) {
						JSONObject jsonObject= JsonUtils.pareJsonObject(str);
						AppLog.e("钻石列表 "+str);
						// Code 0 means success; rows are read only when total is above zero, so a
						// total of 0 shows an empty grid.
						if(jsonObject.optInt("code")==0){
							// 成功
							int num=jsonObject.optInt("total");
							dataList=new ArrayList<>();
							if(num>0){
								JSONArray jsonArray=jsonObject.optJSONArray("rows");
								// A row that throws JSONException is skipped and the remaining
								// rows are still added.
								for(int i=0;i<jsonArray.length();i++){
									try {
										VipBuyModel model
												=JsonUtils.parse(jsonArray.getJSONObject(i).toString(),VipBuyModel.class);
										 dataList.add(model);
									} catch (JSONException exception) {
										exception.printStackTrace();
									}
								}
							}
						}else{
							MyToastUtils.showCenter(jsonObject.optString("msg"));
						}
						// Runs for both branches; after a non-zero code, dataList still holds the
						// last successful list, or null if none has arrived yet.
						adapterBuyzs.setNewData(dataList);
					}
					
					@Override
					public void onFailure(Call call) {
					
					}
				});
	}
	
	@Override
	protected void setUpView() {
		binding.payBtn.setOnClickListener(v -> {
			// When not logged in, the tap does nothing.
			if(CommentUtils.isLogin()){
				if(TextUtils.isEmpty(money)){
					MyToastUtils.showCenter("请选择购买数量");
					return;
				}
				DialogShowPay pay=new DialogShowPay(this);
				pay.setPayMoney(money);
				pay.show();
				// The dialog reports the chosen pay type; with no stored profile, nothing is sent.
				pay.setonSelectPayListener(payType -> {
					pay.dismiss();
					if(bean!=null){
						// An empty username selects the parameter builder without a username
						// field.
						if(TextUtils.isEmpty(bean.getUsername())){
							sendPostBuyDiamondNoUserName(bean.getId(),
									bean.getPhoneNumber(), money, payType,diamongNum);
						}else{
							sendPostBuyDiamond(bean.getId(),bean.getUsername(),
									bean.getPhoneNumber(), money, payType,diamongNum);
						}
					}
				});
			}
		});
	}
	
	
	private void sendPostBuyDiamond(int id, String username, String phoneNumber, String money,
									int payType, String diamongNum) {
		// Loading is shown here and hidden in both callbacks, whether the request succeeds or
		// fails.
		showLoading();
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUYDIAMOND), UrlParams.buildBuyDiamond(id,
				username,phoneNumber, money, payType,diamongNum), new ResultListener() {
			@Override
			public void onSucess(Call call, String str) {
				AppLog.e("购买钻石 "+str);
				JSONObject object=JsonUtils.pareJsonObject(str);
				if(object.optInt("code")==0){
					String orderString=object.optString("orderString");
					// optString yields an empty string when orderString is absent, and that is
					// still passed to the payment SDK.
					startPay(payType,orderString);
				}else{
					MyToastUtils.showCenter(object.optString("msg"));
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
	 * Same request and handling as sendPostBuyDiamond, differing only in the parameters, which
	 * omit the username.
	 */
	private void sendPostBuyDiamondNoUserName(int id, String phoneNumber, String money,
											  int payType, String diamongNum) {
		showLoading();
		OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUYDIAMOND), UrlParams.buildBuyDiamond(id,
				phoneNumber, money, payType,diamongNum), new ResultListener() {
			@Override
			public void onSucess(Call call, String str) {
				AppLog.e("购买钻石 "+str);
				JSONObject object=JsonUtils.pareJsonObject(str);
				if(object.optInt("code")==0){
					String orderString=object.optString("orderString");
					startPay(payType,orderString);
				}else{
					MyToastUtils.showCenter(object.optString("msg"));
				}
				dismissLoading();
			}
			
			@Override
			public void onFailure(Call call) {
				dismissLoading();
			}
		});
	}
	
	private void startPay(int payType, String orderString) {
		// Pay type 1 is Alipay; any other value goes to WeChat Pay.
		if(payType==1){
			payAli(orderString);
		}else{
			payWx(orderString);
		}
	}
	private void payWx(String orderString) {
		
		WXPay.init(this,"YOUR_WX_APP_ID");//要在支付前调用
		WXPay.getInstance().doPay(orderString, new WXPay.WXPayResultCallBack() {
			@Override
			public void onSuccess() {
				MyToastUtils.showCenter("支付成功");
				// After a successful payment, the user info is requested again before the screen
				// closes, so the balance can reflect the purchase.
				getInfoToNet();
				finish();
			}
			
			@Override
			public void onCancel() {
				MyToastUtils.showCenter("支付取消");
			}
			
			@Override
			public void onError(int errcode) {
			}
		});
	}
	private void payAli(String orderString) {
		Alipay alipay = new Alipay(this, orderString, new Alipay.AlipayResultCallBack() {
			
			@Override
			public void onSuccess() {
				MyToastUtils.showCenter("支付成功");
				getInfoToNet();
				finish();
			}
			
			@Override
			public void onDealing() {
				
			}
			
			@Override
			public void onError(int error_code) {
				
			}
			
			@Override
			public void onCancel() {
				MyToastUtils.showCenter("支付取消");
			}
		});
		// The Alipay object starts the payment only when doPay is called.
		alipay.doPay();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showLoading();
		// Reads the stored profile 1300 ms after resuming and shows its diamond count; a null
		// profile leaves the text unchanged but still hides the loading view.
		new Handler().postDelayed(()->{
			LoginInfoBean bean= CommentUtils.getUserParams();
			if(bean!=null){
			binding.diamondNum.setText(String.valueOf(bean.getDiamond()));
			}
			dismissLoading();
		},1300);
	}
	
	@Override
	protected boolean isSetStatusBar() {
		return false;
	}
}
