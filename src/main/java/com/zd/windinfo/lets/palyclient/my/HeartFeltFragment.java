/*
 * Shows a paged list of voice posts for the id from CommentUtils.getUserIds(), and lets the user
 * like, open, delete, gift and view profiles from each row. onResume asks for page 1 and replaces
 * the list. The refresh layout's load-more gesture asks for the next page of 20 and appends it,
 * until the adapter already holds as many rows as the server's total. The page field is shared by
 * the load-more listener, onResume and the network callbacks, and a failed next-page request rolls
 * it back. initView and setUpView both use binding, which is only assigned in setLayout, so
 * setLayout has to run first.
 */
package com.zd.windinfo.lets.palyclient.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterHeartFeltList;
import com.zd.windinfo.lets.palyclient.base.BaseLazyFragment;
import com.zd.windinfo.lets.palyclient.bean.EventBusMsg;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentHeartFletragmentBinding;
import com.zd.windinfo.lets.palyclient.ui.ContentMsgActivity;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogBuyzsShow;
import com.zd.windinfo.lets.palyclient.widget.DialogPopMenu;
import com.zd.windinfo.lets.palyclient.widget.DialogShowGiftList;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartFeltFragment extends BaseLazyFragment {


    private AdapterHeartFeltList adapterHeartFeltList;
    FragmentHeartFletragmentBinding binding;

    LoginInfoBean infoBean;
    /**
     * One-based number of the page most recently requested; load-more increments it before sending
     * the request.
     */
    private int page=1;
    /**
     * Copied from the "total" field of the last response with code 0 and compared against the
     * adapter size to detect the end of the list; it starts at 0.
     */
    private int total;
    /**
     * Replaced by a fresh list in every success callback, so setNewData or addData only ever
     * receives the rows of that one response.
     */
    private List<VoiceListBean> voiceList;
    @Override
    protected void initView() {

        // Pull-to-refresh is turned off, so only the load-more gesture is used; reloading from the
        // top happens in onResume instead.
        binding.refresh.setEnableRefresh(false);
        adapterHeartFeltList=new AdapterHeartFeltList(R.layout.adapter_heart_item_pic_list);
        binding.recycHeart.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycHeart.setAdapter(adapterHeartFeltList);


         // Read once here, so the nickname and avatar later sent with a gift come from this
         // snapshot.
         infoBean = CommentUtils.getUserParams();

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // End-of-list check: with a total of 45, pages 1 to 3 fill the adapter with 20 +
                // 20 + 5 = 45 rows, and further load-more gestures just close the footer.
                if(total==adapterHeartFeltList.getData().size()){
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page number is raised before the request, and onFailure lowers it again so
                // the next gesture retries the same page.
                page++;
                getHeartFelt(page,false);
            }
        });

    }

    @Override
    protected void setUpView() {
        adapterHeartFeltList.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                VoiceListBean item = (VoiceListBean) adapter.getData().get(position);
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.item_check_allow:
                        // The like flag and count change right after the call: a liked post at 5
                        // becomes unliked at 4, and an unliked one at 5 becomes liked at 6.
                        if (item.isLike()) {
                            cancelLike(item.getId(),1);
                            item.setLike(false);
                            item.setLikeCount(item.getLikeCount() - 1);

                        } else {
                            setLike(item.getId(),1);
                            item.setLike(true);
                            item.setLikeCount(item.getLikeCount() + 1);
                        }
                        // Puts the edited item back at the same position so that only this row is
                        // redrawn with the new count.
                        adapter.setData(position, item);

                        break;
                    case R.id.item_comment_num:
                        bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle);

                        break;

                    case R.id.item_select:
                        DialogPopMenu dialogPopMenu = new DialogPopMenu(getContext());
                        // The menu pops up anchored to the tapped view without dimming the
                        // background; setImageBack is applied to it after show().
                        XPopup.Builder builder = new XPopup.Builder(getContext()).atView(view).hasShadowBg(false);
                        builder.asCustom(dialogPopMenu).show();
                        dialogPopMenu.setImageBack(true);

                        dialogPopMenu.setOnMenuClickListener(() -> {
                            dialogPopMenu.dismiss();
                            // The position captured at click time is the one removed when the
                            // response arrives.
                            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETEMODVOICE), UrlParams.buildDelete(item.getId()), new ResultListener() {
                                @Override
                                public void onSucess(Call call, String result) {
                                    AppLog.e("删除 "+result);
                                    JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                                    // A code of 0 is treated as success here and in every other
                                    // response handler in this class.
                                    if (jsonObject.optInt("code") == 0) {
                                        adapter.remove(position);
                                        // Posts the same tagged event that a successful list load
                                        // sends.
                                        EventBus.getDefault().post(new EventBusMsg("HeartFeltFragment"));
                                    } else {
                                        MyToastUtils.showCenter("删除失败");
                                    }
                                }

                                @Override
                                public void onFailure(Call call) {

                                }
                            });


                        });

                        break;

                    case R.id.item_avatar:
                        bundle = new Bundle();
                        // The profile screen receives the post author's id under the key
                        // "userIds".
                        bundle.putInt("userIds", item.getUserId());
                        MyActivityUtil.jumpActivity(getActivity(), PeopleMainPagerActivity.class, bundle);
                        break;
                    case R.id.item_gift_img:
                        DialogShowSendGift dialogShowSendGift = new DialogShowSendGift(getContext());
                        dialogShowSendGift.show();
                        dialogShowSendGift.setSendGiftListener(new DialogShowSendGift.onSendGiftListener() {
                            @Override
                            public void onBuy() {
                                // Both gift actions do nothing unless CommentUtils.isLogin()
                                // returns true, and in that case the gift dialog stays open.
                                if (CommentUtils.isLogin()) {
                                    dialogShowSendGift.dismiss();
                                    DialogBuyzsShow dialogBuyzsShow = new DialogBuyzsShow(getContext());
                                    dialogBuyzsShow.show();
                                }
                            }

                            @Override
                            public void onSendGift(String giftId, int num) {
                                if (CommentUtils.isLogin()) {
                                    // A gift id of "0" means no gift was picked; the user gets a
                                    // toast and the dialog stays open so they can choose one.
                                    if (giftId.equals("0")) {
                                        MyToastUtils.showCenter("请选择礼物");
                                        return;
                                    }
                                    // The dialog closes only once a real gift is chosen; the gift
                                    // is then sent to the post's author, with type 1 and the post
                                    // id as voiceId.
                                    dialogShowSendGift.dismiss();
                                    //赠送礼物
                                    sendPostGift(adapter,position,CommentUtils.getUserIds(),infoBean.getNickName(), infoBean.getAvatar(), item.getUserId(), item.getId(), 1, num, giftId);
                                }
                            }
                        });

                        break;


                }
            }
        });

        adapterHeartFeltList.setOnClickSonListener(new AdapterHeartFeltList.onClickSonListener() {
            @Override
            public void onClickSendGiftPeople(SendGiftBean listBean) {
                DialogShowGiftList dialog = new DialogShowGiftList(getContext());
                // The dialog is given the video mood id from the tapped gift entry and the type
                // "1", the same type value used when a gift is sent.
                dialog.setData(listBean.getVideoMoodId(), "1");
                dialog.show();
            }
        });


        // Tapping anywhere else on a row opens the same detail screen as the comment count, with
        // the post id under "id".
        adapterHeartFeltList.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                VoiceListBean item = (VoiceListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                MyActivityUtil.jumpActivity(getActivity(), ContentMsgActivity.class, bundle);



            }
        });

    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container; it becomes the fragment's
        // root, and the binding wraps it.
        View view = inflater.inflate(R.layout.fragment_heart_fletragment, container, false);
         binding = FragmentHeartFletragmentBinding.bind(view);
        return view;
    }

    @Override
    public void lzayLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading indicator is dismissed in both the success and the failure callbacks of
        // getHeartFelt.
        showLoading();
        // Runs on every resume with isFresh true, so returning to this screen replaces the whole
        // list; it starts again from page 1.
        page = 1;
        // Each return to this screen replaces the whole list, so rows appended by earlier
        // load-more gestures are dropped.
        getHeartFelt(page,true);
    }

    /**
     * description ：获取心声列表
     */
    private void getHeartFelt(int page, boolean isFresh) {
        // Requests pages of 20 rows; the page parameter shadows the field of the same name.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERVOICELIST), UrlParams.buildUserVoiceList(CommentUtils.getUserIds(), page, 20), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("心声列表 " + result);
                JSONObject json = JsonUtils.pareJsonObject(result);
                voiceList = new ArrayList<>();
                if (json.optInt("code") == 0) {
                    total=json.optInt("total");

                    // With a total of 0 only the empty view is set, and voiceList stays empty, so
                    // a refresh clears any old rows.
                    if (total > 0) {
                        JSONArray rows = json.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            try {
                                // Each row is turned back into a string and mapped to a
                                // VoiceListBean; a row that throws JSONException is logged and
                                // left out.
                                VoiceListBean listBean = JsonUtils.parse(rows.getJSONObject(i).toString(), VoiceListBean.class);
                                voiceList.add(listBean);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // This event is only posted when rows exist, not for an empty result or an
                        // error code.
                        EventBus.getDefault().post(new EventBusMsg("HeartFeltFragment"));
                    } else {
                        adapterHeartFeltList.setEmptyView(setEmpty());
                    }

                } else {
                    // On an error code the server message is shown; voiceList is still empty, so a
                    // refresh clears the rows and a load-more appends nothing.
                    MyToastUtils.showCenter(json.optString("msg"));
                }
                dismissLoading();
                // isFresh decides between replacing the adapter's data and appending to it.
                if(isFresh){
                    adapterHeartFeltList.setNewData(voiceList);

                }else {
                    adapterHeartFeltList.addData(voiceList);
                }
                // Closes the load-more footer on every success path, including empty and error
                // responses.
                binding.refresh.finishLoadMore();



            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
                if (!isFresh) {
                    // Only next-page requests roll back, and they must go through
                    // HeartFeltFragment.this because the parameter hides the field. For example,
                    // if page 3 fails, the field returns to 2 and the next gesture asks for 3
                    // again.
                    HeartFeltFragment.this.page--;
                }
                binding.refresh.finishLoadMore();
            }
        });
    }

    /**
     * description ：赠送礼物
     */
    final void sendPostGift(BaseQuickAdapter adapter, int position,int userId, String nickName, String avatar, int toUserId, int voiceId, int type, int num, String giftId) {

        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GIVEGIFT), UrlParams.buildGiveGift(userId, nickName, avatar, toUserId, voiceId, type, num, giftId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject json = JsonUtils.pareJsonObject(result);
                com.zd.cn.basezdlib.utils.AppLog.e("赠送礼物 " + result);
                if (json.optInt("code") == 0) {
                    // On success, getInfoToNet() is called, and the row at position is redrawn
                    // from its existing item, since the adapter data is not changed here.
                    getInfoToNet();
                    adapter.notifyItemChanged(position);
                    MyToastUtils.showCenter(json.optString("msg"));

                } else {
                    MyToastUtils.showCenter(json.optString("msg"));
                    // Any failure message other than the one saying a user cannot give a gift to
                    // themselves also opens the purchase dialog, after the toast.
                    if (!json.optString("msg").contains("不能给自己赠送礼物")) {
                        DialogBuyzsShow dialog = new DialogBuyzsShow(getContext());
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call call) {

            }
        });

    }


}
