/*
 * Shows a bottom dialog listing the users who sent gifts for a given id and type, and opens a
 * user's profile page when a row is tapped. Callers must pass the id and type through setData
 * before the dialog is first shown, because onCreate issues the POST request with whatever values
 * the fields hold at that moment. The response rows are parsed into SendGiftBean objects and
 * handed to the adapter in one replace call.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterSendGiftDialog;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.databinding.DialogShowGiftListSendBinding;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class DialogShowGiftList extends BaseDialogShow {
    /**
     * View binding inflated in onCreate; it is null until the dialog has been created.
     */
    DialogShowGiftListSendBinding binding;
    private Context mContext;
    /**
     * Created in the constructor so it already exists when onCreate attaches it to the
     * RecyclerView.
     */
    private AdapterSendGiftDialog adapterSendGiftUser;

    /**
     * Request inputs stored by setData; if setData was never called, id is 0 and type is null when
     * the request is sent.
     */
    private int id;
    private String type;

    public DialogShowGiftList(@NonNull Context context) {
        super(context);
        mContext = context;
        adapterSendGiftUser = new AdapterSendGiftDialog(R.layout.adapter_send_gift_item_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShowGiftListSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBottomDialogLocation(mContext);
        binding.recycDialog.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycDialog.setAdapter(adapterSendGiftUser);
        // Runs once per creation of the dialog, so later setData calls do not reload the list
        // unless the dialog is created again.
        getListGift(id,type);
        adapterSendGiftUser.setOnItemClickListener((adapter, view, position) -> {
            SendGiftBean sendGiftBean = (SendGiftBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("userIds",sendGiftBean.getUserId());
            // The cast requires the dialog to have been built with an Activity context; the tapped
            // row's user id is passed under the key "userIds".
            MyActivityUtil.jumpActivity(((Activity)mContext), PeopleMainPagerActivity.class,bundle);
        });
    }

    /**
     * Only stores the values; it must run before show() for them to reach the request in onCreate.
     */
    public void setData(int id,String type){
        this.id = id;
        this.type = type;
    }

    private void getListGift(int id,String type) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIFTLIST), UrlParams.buildGiftSend(id,type), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject json = JsonUtils.pareJsonObject(result);
                // Starts empty on every response, so the list is cleared when the code is non-zero
                // or total is 0.
                List<SendGiftBean> dataList = new ArrayList<>();
                if (json.optInt("code") == 0) {
                    int total = json.optInt("total");
                    AppLog.e("礼物赠送列表弹窗 "+json);
                    if (total>0){
                        JSONArray jsonArray = json.optJSONArray("rows");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            SendGiftBean bean = JsonUtils.parse(jsonArray.optJSONObject(i).toString(), SendGiftBean.class);

                            dataList.add(bean);
                        }
                    }
                }
                // Called on every success path, including the empty one, so old rows are always
                // replaced and never appended to.
                adapterSendGiftUser.setNewData(dataList);
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }
}
