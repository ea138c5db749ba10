/*
 * A bottom dialog for buying diamond packs. onCreate sets up a 3-column grid, shows a spinner and
 * fetches the pack list. Tapping an item makes it the single selection and records its price and
 * count as strings. The buy button needs a selection; it closes this dialog and opens
 * DialogShowPay. The pay type picked there goes to sendPostBuyDiamond, which posts the order and,
 * on code 0, passes orderString to Alipay when the type is 1 and to WeChat Pay otherwise. A
 * successful payment triggers getInfoToNet, which refetches the user profile and stores it in
 * SPUtils.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.cn.basezdlib.utils.Alipay;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterBuyzs;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.VipBuyModel;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogBuyzsShow extends BaseDialogShow {
    /**
     * Both mContext and mContex hold the constructor's context.
     */
    private Context mContext;
    /**
     * This one spinner is shown before the list fetch and before the order post, and every network
     * callback dismisses it.
     */
    DialogLoading dialogLoading;
    private AdapterBuyzs adapterBuyzs;
    private List<VipBuyModel> dataList;
    /**
     * Set by item clicks. It stays null until a pack is picked, which the buy button checks.
     */
    private String money;
    private String diamongNum;
    /**
     * Read in onCreate. Its id, username and phone number are sent with the order.
     */
    private LoginInfoBean bean;
    private VipBuyModel buyModel;
    private Context mContex;

    public DialogBuyzsShow(@NonNull Context context) {
        super(context);
        this.mContext = context;
        dialogLoading = new DialogLoading(context);
        adapterBuyzs = new AdapterBuyzs(R.layout.adater_zs_item);
        mContex = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_zs);
        bean = CommentUtils.getUserParams();
        // The bottom placement is applied again now that the content view exists.
        setBottomDialogLocation(mContex);
        RecyclerView recyclerView = findViewById(R.id.dialog_buy_recyc);
        findViewById(R.id.btn_buy).setOnClickListener(view -> {
            // TextUtils.isEmpty is true for null, so pressing buy before picking a pack shows the
            // prompt.
            if (TextUtils.isEmpty(money)) {
                MyToastUtils.showCenter("请选择购买数量");
                return;
            }
            // This dialog closes before the pay dialog opens. The selection stays in the fields
            // that the lambda reads later.
            dismiss();
            DialogShowPay dialogShowPay = new DialogShowPay(mContext);
            dialogShowPay.setPayMoney(money);
            dialogShowPay.show();
            dialogShowPay.setonSelectPayListener(payType -> {
                dialogShowPay.dismiss();
                sendPostBuyDiamond(bean.getId(),bean.getUsername(),bean.getPhoneNumber(),money,payType,diamongNum);
            });
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapterBuyzs);
        adapterBuyzs.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first so that only the tapped item stays highlighted.
                List<VipBuyModel> list = adapter.getData();
                for (int j = 0; j < list.size(); j++) {
                    VipBuyModel buyModel = list.get(j);
                    buyModel.setSelect(false);
                }
                // This assigns the field, not the loop variable. A pack with price 6 and count 60
                // gives money "6" and diamongNum "60".
                buyModel = (VipBuyModel) adapter.getData().get(position);
                buyModel.setSelect(true);
                money = "" + buyModel.getPrice();
                diamongNum = "" + buyModel.getCount();
                // A full refresh redraws both the old and the new selection.
                adapter.notifyDataSetChanged();
            }
        });
        // The spinner is shown here and dismissed by either getDiamondList callback.
        dialogLoading.show();
        getDiamondList();
    }

    /*
    购买钻石
     */
    private void sendPostBuyDiamond(int id, String username, String phoneNumber, String money, int payType, String diamongNum) {
        dialogLoading.show();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUYDIAMOND), UrlParams.buildBuyDiamond(id, username, phoneNumber, money, payType, diamongNum), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("购买钻石 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Code 0 means success. optInt also returns 0 when the key is absent.
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    String orderString = jsonObject.optString("orderString");
                    startPay(payType, orderString);
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                // The spinner closes after either branch, and on success the payment flow has
                // already been started.
                dialogLoading.dismiss();
            }

            @Override
            public void onFailure(Call call) {
                dialogLoading.dismiss();
            }
        });
    }

    private void startPay(int payType, String orderString) {
        // 1 selects Alipay, and any other value selects WeChat Pay.
        if (payType == 1) {
            payAli(orderString);
        } else {
            payWx(orderString);
        }
    }

    private void payWx(String orderString) {
        // WXPay must be initialized with the app id before getInstance is used.
        WXPay.init(mContext, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(orderString, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                MyToastUtils.showCenter("支付成功");
                // The profile is refetched so the stored copy matches the server after payment.
                getInfoToNet();
            }

            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
            }
        });

    }

    private void payAli(String orderInfo) {
        Alipay aliPay = new Alipay(mContext, orderInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                MyToastUtils.showCenter("支付成功");
                getInfoToNet();
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onCancel() {
                MyToastUtils.showCenter("支付取消");
            }
        });

        // doPay starts the Alipay flow, and the callbacks above report its outcome.
        aliPay.doPay();
    }


    private void getDiamondList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DIAMONDLIST), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("钻石列表 " + result);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    int total = jsonObject.optInt("total");
                    // The list is replaced only on code 0. Otherwise the earlier list, which is
                    // null before the first success, is handed to the adapter below.
                    dataList = new ArrayList<>();
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            // A row that fails to parse is skipped, and the rows already added are
                            // kept.
                            try {
                                VipBuyModel buyModel = JsonUtils.parse(rows.getJSONObject(i).toString(), VipBuyModel.class);
                                dataList.add(buyModel);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    MyToastUtils.showCenter(jsonObject.optString("msg"));
                }
                adapterBuyzs.setNewData(dataList);
                dialogLoading.dismiss();
            }

            @Override
            public void onFailure(Call call) {
                dialogLoading.dismiss();
            }
        });
    }

    public void getInfoToNet() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.buildUpInfo(CommentUtils.getUserIds()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("更新用户 信息 " + result);
                JSONObject userObject = JsonUtils.pareJsonObject(result);
                // Only a code-0 reply with a data object replaces the stored profile. Any other
                // reply leaves the saved copy as it was.
                if (userObject.optInt("code") == 0) {
                    JSONObject data = userObject.optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    LoginInfoBean login = JsonUtils.parse(data.toString(), LoginInfoBean.class);
                    // The parsed profile is saved as JSON under "user_login_info".
                    SPUtils.getInstance().put("user_login_info", GsonUtils.toJson(login));
                }
            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }
}
