/*
 * Bottom dialog that loads the full gift catalogue into a four-column grid, shows the user's
 * diamond balance, and lets the user pick one gift to send or go to a purchase screen. onCreate
 * shows a loading dialog and starts the POST request, and the callback fills dataList, hides the
 * loader and hands the list to the adapter. Tapping a gift clears every selected flag, marks that
 * one, and copies its price and id into the fields that the send button passes to the listener.
 * Buying and sending are delegated to the listener and are silently ignored when no listener is
 * set.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterGiftList;
import com.zd.windinfo.lets.palyclient.bean.GiftListBean;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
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

public class DialogShowSendGift extends BaseDialogShow {
    private Context mContext;
    private onSendGiftListener listener;


    /**
     * Price and id of the chosen gift; until a gift is tapped, the send button reports "0" and 0.
     */
    private String price = "0";
    private int giftId;

    private AdapterGiftList adapterGiftList;//适配器
    private List<GiftListBean> dataList;//列表数据
    private PagerSnapHelper helper;//分页吸附助手
    private DialogLoading dialogLoading;//加载框
    /**
     * Read once in the constructor, so the balance shown is the value stored when the dialog was
     * built.
     */
    private LoginInfoBean infoBean;//用户信息

    public DialogShowSendGift(@NonNull Context context) {
        super(context);
        mContext = context;
        adapterGiftList = new AdapterGiftList(R.layout.adapter_send_gift_list);
        helper = new PagerSnapHelper();
        dialogLoading = new DialogLoading(mContext);
        infoBean = CommentUtils.getUserParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_send_show_gift);
        setBottomDialogLocation(mContext);
        findViewById(R.id.dialog_buy).setOnClickListener(v -> {
            if (listener != null)
                listener.onBuy();
        });
        findViewById(R.id.dialog_send_gift).setOnClickListener(v -> {
            if (listener != null)
                listener.onSendGift(price, giftId);


        });
        TextView dialog_balance = findViewById(R.id.dialog_balance);
        if (infoBean != null)
            dialog_balance.setText(infoBean.getDiamond() + "");
        //礼物列表
        RecyclerView dialog_recyc = findViewById(R.id.dialog_recyc);
        // Four columns laid out top to bottom; the PagerSnapHelper attached below makes scrolling
        // stop at snap positions rather than free scrolling.
        dialog_recyc.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));


        dialog_recyc.setAdapter(adapterGiftList);
        helper.attachToRecyclerView(dialog_recyc);

        // A fresh list on each creation, filled only by the request callback below.
        dataList = new ArrayList<>();
        // Shown before the request starts and dismissed in both the success and failure callbacks.
        dialogLoading.show();
        sendPost();
        adapterGiftList.setOnItemClickListener((adapter, view, position) -> {
            List<GiftListBean> data = adapter.getData();
            // Clearing every flag first keeps at most one gift selected; notifyDataSetChanged then
            // redraws all cells, because the previously selected one can be anywhere in the list.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);


            }
            GiftListBean bean = (GiftListBean) adapter.getData().get(position);
            bean.setSelect(true);
            price = bean.getPrice();
            giftId = bean.getId();


            adapterGiftList.notifyDataSetChanged();
        });


    }

    private void sendPost() {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIFTLISTALL), UrlParams.buildNull(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject json = JsonUtils.pareJsonObject(result);
                AppLog.e("礼物列表 " + result);
                if (json.optInt("code") == 0) {
                    int total = json.optInt("total");


                    if (total > 0) {
                        JSONArray jsonArray = json.optJSONArray("rows");
                        // A row that fails getJSONObject is logged and skipped, so the rest of the
                        // rows still load.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            GiftListBean bean = null;
                            try {
                                bean = JsonUtils.parse(jsonArray.getJSONObject(i).toString(), GiftListBean.class);

                                dataList.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }


                } else {
                    // A non-zero code shows the server's msg text, and the adapter then receives
                    // the empty list.
                    MyToastUtils.showCenter(json.optString("msg"));

                }
                dialogLoading.dismiss();
                // Replaces the adapter's data with dataList after both success branches.
                adapterGiftList.setNewData(dataList);

            }

            @Override
            public void onFailure(Call call) {
                dialogLoading.dismiss();
            }
        });
    }

    public void setSendGiftListener(onSendGiftListener listener) {
        this.listener = listener;

    }

    /**
     * onSendGift receives the price string and id of the currently selected gift.
     */
    public interface onSendGiftListener {
        void onBuy();//购买

        void onSendGift(String price, int id);//赠送礼物
    }
}
