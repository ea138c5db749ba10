/*
 * Shows the VIP purchase screen: it loads price options and privilege descriptions from the server
 * into two grids, lets the user pick one option, and runs the purchase. Tapping an option stores
 * its price and deadline in fields. The buy button checks login, the current VIP level and that a
 * price was picked, then opens a payment-type dialog. The chosen type goes to the server to create
 * an order, and the returned orderString is handed to Alipay or WeChat Pay; on success
 * getInfoToNet is called and the screen closes. On each resume the profile header is filled from
 * stored user params after a delay.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.cn.basezdlib.utils.Alipay;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterBuyVipList;
import com.zd.windinfo.lets.palyclient.adapter.AdapterVipDesc;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.VipBuyList;
import com.zd.windinfo.lets.palyclient.bean.VipDescBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityBuyVipPagerBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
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

public class BuyVipPagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in setLayout; isSetStatusBar dereferences it, so that method only works once
     * setLayout has run.
     */
    ActivityBuyVipPagerBinding binding;
    private List<VipBuyList> dataList;
    private List<VipDescBean> dataDescList;
    private AdapterBuyVipList adapterBuyVipList;
    private AdapterVipDesc adapterVipDesc;
    /**
     * Stays null until an option is tapped; onClick treats an empty value as "nothing selected".
     */
    private String buyPrice;
    /**
     * User snapshot taken once in initView; startBuy reads id, username and phone number from it,
     * and onClick reads its level.
     */
    private LoginInfoBean bean;
    /**
     * Deadline of the selected option, sent with the order together with buyPrice.
     */
    private String deadline;

    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().titleBar(binding.vipTitle).init();
        return true;
    }

    @Override
    protected void setLayout() {
        setContentView((binding=ActivityBuyVipPagerBinding.inflate(getLayoutInflater())).getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.vipTitle.setOnClickLeftListener(this);
        binding.tv2.setOnClickListener(this);
        binding.buyBtn.setOnClickListener(this);
        adapterBuyVipList = new AdapterBuyVipList(R.layout.item_buy_vip);
        binding.vipRecyc.setLayoutManager(new GridLayoutManager(this,3));
        binding.vipRecyc.setAdapter(adapterBuyVipList);
        adapterVipDesc = new AdapterVipDesc(R.layout.adapter_item_vip_desc);
        binding.recycExplain.setLayoutManager(new GridLayoutManager(this,2));
        binding.recycExplain.setAdapter(adapterVipDesc);
        // Read only here, so the repurchase check in onClick uses the level as it was when the
        // screen opened, not the copy onResume reads into a local.
        bean=CommentUtils.getUserParams();
        getVipList();
        getVipDesc();
    }

    private void getVipList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.VIPBUYLIST), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                JSONObject object= JsonUtils.pareJsonObject(response);
                AppLog.e("VIP 费用列表 "+response);
                int code=object.optInt("code");
                if (code==0){
                    int total=object.optInt("total");
                    if (total>0){
                        dataList=new ArrayList<>();
                        JSONArray array=object.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                VipBuyList bean=JsonUtils.parse(array.getJSONObject(i).toString(),VipBuyList.class);
                                dataList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    // A non-zero code shows the server's msg text instead of a list.
                    MyToastUtils.showCenter(object.optString("msg"));
                }
                adapterBuyVipList.setNewData(dataList);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    private void getVipDesc() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.VIPPRIVILEGE), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("VIP 特权描述 "+response);
                JSONObject object= JsonUtils.pareJsonObject(response);
                int code=object.optInt("code");
                if (code==0){
                    int total=object.optInt("total");
                    if (total>0){
                        dataDescList=new ArrayList<>();
                        JSONArray array=object.optJSONArray("rows");
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                VipDescBean bean=JsonUtils.parse(array.getJSONObject(i).toString(),VipDescBean.class);
                                dataDescList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Same pattern as getVipList, but a non-zero code shows no message and the old or
                // null list is set.
                adapterVipDesc.setNewData(dataDescList);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    @Override
    protected void setUpView() {
        // Keeps a single selection: every flag is cleared, the tapped one is set, and the whole
        // grid is redrawn. For example, tapping position 2 after position 0 clears 0 and marks 2.
        adapterBuyVipList.setOnItemClickListener((adapter, view, position) -> {
            List<VipBuyList> data=adapter.getData();
            for (int i=0;i<data.size();i++){
                data.get(i).setSelect(false);
            }
            VipBuyList vipBuyList =(VipBuyList) adapter.getData().get(position);
            vipBuyList.setSelect(true);
            // Concatenation with an empty string turns the price into text; that text is both
            // shown in the pay dialog and sent with the order.
            buyPrice=vipBuyList.getPrice()+"";
            deadline=vipBuyList.getDeadline();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv2:
                Bundle bundle=new Bundle();
                bundle.putString("title","开通会员协议");
            MyActivityUtil.jumpActivity(this,WebViewActivity.class,bundle);
                break;
            case R.id.buyBtn:
                // When not logged in, the tap does nothing and shows no message.
                if (CommentUtils.isLogin()){
                    if (bean!=null){
                        // Level "1" blocks a second purchase; any other level passes through to
                        // the price check.
                        if (bean.getLevel().equals("1")){
                            MyToastUtils.showCenter("当前已是会员,不可重复购买");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(buyPrice)){
                        MyToastUtils.showCenter("请选择会员类型");
                        return;
                    }
                    showDialogPay();
                }
                break;
        }
    }

    private void showDialogPay() {
        DialogShowPay showPay=new DialogShowPay(this);
        showPay.setPayMoney(buyPrice);
        showPay.show();
        // The dialog is dismissed before the order request starts, and the selected type is passed
        // through unchanged to startBuy and later to startPay.
        showPay.setonSelectPayListener(new DialogShowPay.onSelectPayListener() {
            @Override
            public void payType(int type) {
                showPay.dismiss();
                startBuy(type);
            }
        });
    }

    private void startBuy(int type) {
      // Paired with dismissLoading in both the success and failure callbacks, so the spinner
      // clears either way.
      showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUYVIP), UrlParams.buildBuyVip(bean.getId(),bean.getUsername(), bean.getPhoneNumber(),deadline,buyPrice,type), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("购买会员 "+response);
                JSONObject object= JsonUtils.pareJsonObject(response);
                int code=object.optInt("code");
                if (code==0){
                    // The server's orderString is passed to the payment SDK as-is, routed by the
                    // type chosen in the dialog.
                    String orderString=object.optString("orderString");
                    startPay(orderString,type);
                }else {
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

    // type 1 is Alipay, anything else is WeChat Pay
    private void startPay(String orderString, int type) {
        if (type==1){
            payAli(orderString);
        }else {
            payWx(orderString);
        }
    }

    private void payWx(String data) {
        WXPay.init(this, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(data, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
              MyToastUtils.showCenter("支付成功");
              // Calls getInfoToNet and then finishes, so the screen closes right after the success
              // toast.
              getInfoToNet();
              finish();
            }
            @Override
            public void onError(int error_code) {
            }
            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
            }
        });
    }

    private void payAli(String data) {
        Alipay alipay=new Alipay(this, data, new Alipay.AlipayResultCallBack() {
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
        // Payment starts only after the result callback has been supplied through the constructor.
        alipay.doPay();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator stays up for 1300 ms before stored user params are read.
        // dismissLoading runs even when no user is stored.
        showLoading();
        new Handler().postDelayed(() -> {
            LoginInfoBean bean= CommentUtils.getUserParams();
            if (bean!=null){
                GlideUtils.glideNetHeard(bean.getAvatar(),binding.vipAvatar);
                binding.vipNick.setText(bean.getNickName());
                // Level "0" shows a plain-user label; any other level shows the VIP label plus
                // vipEndTime followed by the expiry suffix.
                if (bean.getLevel().equals("0")) {
                    binding.vipDesc.setText("普通用户");
                }else {
                    binding.vipDesc.setText("VIP高级会员");
                    binding.vipTime.setText(bean.getVipEndTime()+"到期");
                }
            }
            dismissLoading();
        },1300);
    }


}
