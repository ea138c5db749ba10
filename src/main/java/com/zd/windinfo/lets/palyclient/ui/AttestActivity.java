/*
 * Runs a paid verification request. The user picks a plan from a three-column grid, enters a name
 * and phone number, picks one cropped photo, and pays with Alipay or WeChat Pay. Plans come from
 * USERRZLIST at start-up; choosing one stores its price and deadline. A picked photo is uploaded,
 * and the returned URL is kept in uploadPic. The submit button checks these values, opens a
 * pay-type dialog, posts the details to APPSERVICERZ and hands the returned orderString to the
 * chosen payment SDK; a successful payment calls getInfoToNet and closes the screen.
 */
package com.zd.windinfo.lets.palyclient.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.tsy.sdk.pay.weixin.WXPay;
import com.zd.cn.basezdlib.utils.Alipay;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.PwdCheckUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterBuyReVip;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.AttestBean;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityAttestBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.FileUtills;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogShowPay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认证界面
 */
public class AttestActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAttestBinding binding;
    private AdapterBuyReVip adapterBuyReVip;
    private List<AttestBean> dataList;
    /**
     * Request code that ties the image picker's result back to onActivityResult.
     */
    private static final int REQUEST_ADD_IMG = 0x0067;
    /**
     * photo is the picked local path and uploadPic the server URL of its upload; payMoney and
     * deadline come from the selected plan. Submit checks photo, uploadPic and payMoney for
     * emptiness.
     */
    private String photo, uploadPic, payMoney, deadline;
    /**
     * User record read once in initView; its id and username go into the submitted form.
     */
    private LoginInfoBean bean;

    @Override
    protected void setLayout() {
        binding = ActivityAttestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.atTitle.setOnClickLeftListener(this);
        binding.attestBtn.setOnClickListener(this);
        binding.addImg.setOnClickListener(this);
        bean = CommentUtils.getUserParams();
        showLoading();
        getSerViceList();
    }

    private void getSerViceList() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERRZLIST), UrlParams.buildNull(),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        JSONObject obj = JsonUtils.pareJsonObject(json);
                        AppLog.e("认证服务列表 " + json);
                        if (obj.optInt("code") == 0) {
                            int total = obj.optInt("total");
                            if (total > 0) {
                                // dataList is only replaced when total is above zero, so otherwise
                                // the adapter below receives the previous list, or null if no plan
                                // list has been read yet.
                                dataList = new ArrayList<>();
                                JSONArray array = obj.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = (JSONObject) array.getJSONObject(i);
                                        AttestBean attestBean = JsonUtils.parse(jsonObject.toString(), AttestBean.class);
                                        dataList.add(attestBean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        } else {
                            MyToastUtils.showCenter(obj.optString("msg"));
                        }
                        adapterBuyReVip.setNewData(dataList);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void setUpView() {
        adapterBuyReVip = new AdapterBuyReVip(R.layout.adater_rzbuy_item);
        binding.recyc.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyc.setAdapter(adapterBuyReVip);
        adapterBuyReVip.setOnItemClickListener((adapter, view, position) -> {
            List<AttestBean> dataList = adapter.getData();
            // Clearing every flag before setting the tapped one keeps a single plan selected;
            // notifyDataSetChanged then redraws every cell so the old highlight disappears.
            for (int i = 0; i < dataList.size(); i++) {
                AttestBean stuBean = dataList.get(i);
                stuBean.setSelect(false);
            }
            AttestBean item = (AttestBean) adapter.getData().get(position);
            item.setSelect(true);
            // String concatenation turns the price into the text shown in the pay dialog and sent
            // with the order.
            payMoney = item.getPrice() + "";
            deadline = item.getDeadline();
            adapterBuyReVip.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attest_btn:
                String inputName = binding.inputName.getText().toString();
                String iputPhone = binding.inputPhone.getText().toString();
                // Checks run in this order, and the first failure shows its toast and stops: name,
                // phone present, phone format, photo picked, upload finished, plan chosen.
                if (TextUtils.isEmpty(inputName)) {
                    MyToastUtils.showCenter("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(iputPhone)) {
                    MyToastUtils.showCenter("请输入联系方式");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(iputPhone)) {
                    MyToastUtils.showCenter("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(photo)) {
                    MyToastUtils.showCenter("请选择照片上传");
                    return;
                }
                // A photo path with an empty uploadPic means the upload for the current photo has
                // not succeeded, so the user is asked to pick again.
                if (TextUtils.isEmpty(uploadPic)) {
                    MyToastUtils.showCenter("请重新选择照片上传");
                    return;
                }

                if (TextUtils.isEmpty(payMoney)) {
                    MyToastUtils.showCenter("请选择认证类型");
                    return;
                }
                showDialogBuy(inputName, iputPhone, uploadPic);
                break;

            case R.id.addImg:
                // Picks one cropped image with preview; the path comes back in onActivityResult
                // under REQUEST_ADD_IMG.
                ImageSelector.builder()
                        .setSingle(true)
                        .setCrop(true)
                        .canPreview(true)
                        .start(this, REQUEST_ADD_IMG);
                break;
        }
    }

    /**
     * payType is the value chosen in DialogShowPay. orderString is used only when the response
     * code is 0; otherwise the server message is toasted.
     */
    private void sendPostInfo(String inputName, String iputPhone, String picPath, int payType) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.APPSERVICERZ),
                UrlParams.buildCommitInfo(bean.getId(), bean.getUsername(), iputPhone, deadline, payMoney, payType, inputName, picPath),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String json) {
                        AppLog.e("认证服务 " + json);
                        JSONObject obj = JsonUtils.pareJsonObject(json);
                        if (obj.optInt("code") == 0) {
                            String orderString = obj.optString("orderString");
                            startPay(orderString, payType);
                        } else {
                            MyToastUtils.showCenter(obj.optString("msg"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call) {
                        dismissLoading();
                    }
                });
    }

    private void startPay(String orderString, int payType) {
        // 1 selects Alipay; every other value goes to WeChat Pay.
        if (payType == 1) {
            payAli(orderString);
        } else {
            payWx(orderString);
        }
    }

    private void payWx(String orderString) {
        // WXPay is initialised with the app id before getInstance().doPay is called.
        WXPay.init(this, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(orderString, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                // On success, getInfoToNet is called, a toast is shown and the screen finishes;
                // the Alipay path below does the same.
                getInfoToNet();
                MyToastUtils.showCenter("支付成功");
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

    private void payAli(String orderString) {

        // Alipay receives the orderString and callbacks here, but payment only starts at doPay
        // below.
        Alipay alipay = new Alipay(this, orderString, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                getInfoToNet();
                MyToastUtils.showCenter("支付成功");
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
        alipay.doPay();
    }

    private void showDialogBuy(String inputName, String iputPhone, String picPath) {
        DialogShowPay dialog = new DialogShowPay(this);
        dialog.setPayMoney(payMoney);
        dialog.show();
        // Choosing a pay type closes the dialog and submits the form, with uploadPic passed in as
        // picPath.
        dialog.setonSelectPayListener(new DialogShowPay.onSelectPayListener() {
            @Override
            public void payType(int payType) {
                dialog.dismiss();
                sendPostInfo(inputName, iputPhone, picPath, payType);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored, so the previous photo and upload stay in place.
        if (data != null) {
            if (requestCode == REQUEST_ADD_IMG) {
                ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                AppLog.e("选择图片 " + images.get(0));
                // Only the first path is read because the picker runs in single mode.
                photo = images.get(0);
                // Clearing uploadPic first keeps the URL of an earlier photo from being submitted
                // while this photo's upload is still running.
                uploadPic = null;
                GlideUtils.glideNetHeard(photo, binding.addImg);
                uploadFile(photo);
            }
        }
    }

    private void uploadFile(String path) {
        // A failed upload leaves uploadPic empty, since it is cleared when a new photo is picked.
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILESINGLE), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                if (jsonObject.optInt("code") == 0) {
                    // The url field of a code 0 reply becomes the picPath sent with the order.
                    uploadPic = jsonObject.optString("url");
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });
    }

    /**
     * Compresses the file at path into a JPEG file created by FileUtills, showing the compress
     * loading dialog from onStart until success or error.
     */
    private void compressPic(String path) {
        Luban.compress((new File(path)), FileUtills.getInstance().createComPressPic())
                .setMaxSize(1000)
                .putGear(4)    //设定压缩档次
                .setCompressFormat(Bitmap.CompressFormat.JPEG)   //设置压缩格式
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showCopressLoading(true);
                    }

                    @Override
                    public void onSuccess(File file) {
                        AppLog.e("压缩 路径 " + file.getAbsolutePath());
                        // Integer division floors the size to whole megabytes; for example,
                        // 3,500,000 bytes logs as 3M.
                        AppLog.e("大小 " + FileUtils.getFileLength(file.getAbsolutePath()) / 1024 / 1024 + "M");
                        dismissCopressLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissCopressLoading();
                    }
                });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

}
