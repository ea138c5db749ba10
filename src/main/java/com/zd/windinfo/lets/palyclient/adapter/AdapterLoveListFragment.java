/*
 * Shows the current user's liked items in a RecyclerView. Each MyLikeListBean wraps either a
 * mood/voice post or a video, chosen by its type. convert fills the shared row layout from
 * whichever nested object applies and shows or hides counters to match. It then calls
 * setSonAdapter for the nested media list and, for posts, setGiftAdapter, which loads gift senders
 * over the network. Gift-sender taps go to the onClickSonListener; picture and video taps open a
 * viewer activity.
 */
package com.zd.windinfo.lets.palyclient.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.MyLikeListBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.cache.ProxyVideoCacheManager;
import com.zd.windinfo.lets.palyclient.my.MyVideoSingleActivity;
import com.zd.windinfo.lets.palyclient.ui.ShowPicActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterLoveListFragment extends BaseQuickAdapter<MyLikeListBean, BaseViewHolder> {
    /**
     * May stay null; gift-sender taps are then ignored.
     */
    onClickSonListener listener;

    public AdapterLoveListFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final MyLikeListBean bean) {
        // A null item leaves the row untouched, including its old nested adapters.
        if (bean != null) {
            // If a nested object or a field read below throws, the rest of this block is skipped.
            // Click registration and setSonAdapter after the catch still run.
            try {
                // Only type "1" is read as a mood/voice post; any other type is bound from
                // getVideo().
                if (bean.getType().equals("1")) {
                    // Level "0" hides the VIP badge with INVISIBLE and keeps its space.
                    if (bean.getMoodAndVioce().getLevel().equals("0")) {
                        viewHolder.getView(R.id.item_vip_ic).setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.getView(R.id.item_vip_ic).setVisibility(View.VISIBLE);
                    }

                    viewHolder.setText(R.id.item_nick, bean.getMoodAndVioce().getNickName());
                    viewHolder.setText(R.id.item_time, bean.getMoodAndVioce().getCreateTime());
                    GlideUtils.glideNetHeard(bean.getMoodAndVioce().getAvatar(), (ImageView) viewHolder.getView(R.id.item_avatar));
                    viewHolder.setText(R.id.item_allow_num, CommentUtils.formatCount(bean.getMoodAndVioce().getLikeCount()));
                    viewHolder.setText(R.id.item_comment_num, CommentUtils.formatCount(bean.getMoodAndVioce().getCommentCount()));
                    viewHolder.setText(R.id.item_share_num, CommentUtils.formatCount(bean.getMoodAndVioce().getShareCount()));
                    // Counters and the like control are shown again here because a recycled row
                    // may come from a video, which hid them.
                    viewHolder.getView(R.id.item_check_allow).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.item_allow_num).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.item_comment_num).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.item_share_num).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.lineList).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.item_content, bean.getMoodAndVioce().getIntro());
                    // The topic label and text are shown or hidden together. An empty topic
                    // removes both with GONE.
                    if (!TextUtils.isEmpty(bean.getMoodAndVioce().getTopic())) {
                        viewHolder.getView(R.id.tv).setVisibility(View.VISIBLE);
                        viewHolder.getView(R.id.item_theme).setVisibility(View.VISIBLE);
                        viewHolder.setText(R.id.item_theme, bean.getMoodAndVioce().getTopic());
                    } else {
                        viewHolder.getView(R.id.tv).setVisibility(View.GONE);
                        viewHolder.getView(R.id.item_theme).setVisibility(View.GONE);
                    }

                    // In this layout the like control is a TextView, and an item in this list is
                    // always drawn with the liked background.
                    TextView checkAllow = viewHolder.getView(R.id.item_check_allow);
                    checkAllow.setBackgroundResource(R.drawable.add_video_love);

                    RecyclerView recyclerView_gift = viewHolder.getView(R.id.item_gift_recyc);
                    // Gift senders are loaded only for mood/voice posts; video rows clear the gift
                    // list.
                    setGiftAdapter(recyclerView_gift, bean.getMoodAndVioce().getId());
                } else {
                    ((RecyclerView) viewHolder.getView(R.id.item_gift_recyc)).setAdapter(null);
                    // With no video object the row keeps the text, badge and counter visibility it
                    // had before, except that the gift grid was just cleared.
                    if (bean.getVideo() != null) {
                        // Same badge rule as the post branch: level "0" makes it INVISIBLE.
                        if (bean.getVideo().getLevel().equals("0")) {
                            viewHolder.getView(R.id.item_vip_ic).setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.getView(R.id.item_vip_ic).setVisibility(View.VISIBLE);
                        }

                        viewHolder.setText(R.id.item_content, bean.getVideo().getIntro());
                        viewHolder.setText(R.id.item_theme, bean.getVideo().getTopic());

                        viewHolder.setText(R.id.item_nick, bean.getVideo().getNickName());
                        viewHolder.setText(R.id.item_time, bean.getVideo().getCreateTime());
                        GlideUtils.glideNetHeard(bean.getVideo().getAvatar(), (ImageView) viewHolder.getView(R.id.item_avatar));
                        // Counters and like controls are hidden for videos; the type "1" branch
                        // shows them again.
                        viewHolder.getView(R.id.item_check_allow).setVisibility(View.GONE);
                        viewHolder.getView(R.id.item_allow_num).setVisibility(View.GONE);
                        viewHolder.getView(R.id.item_comment_num).setVisibility(View.GONE);
                        viewHolder.getView(R.id.item_share_num).setVisibility(View.GONE);
                        viewHolder.getView(R.id.lineList).setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Click ids are registered on every bind, after the try block, so they survive a
            // binding exception.
            viewHolder.addOnClickListener(R.id.item_select);
            viewHolder.addOnClickListener(R.id.item_avatar);
            viewHolder.addOnClickListener(R.id.item_check_allow);
            viewHolder.addOnClickListener(R.id.item_gift_img);
            viewHolder.addOnClickListener(R.id.item_comment_num);
            viewHolder.addOnClickListener(R.id.item_share_num);

            RecyclerView recyclerView = viewHolder.getView(R.id.item_recyclerView);
            // The nested list is chosen by the wrapper's type, so the whole bean is passed, not
            // only its media.
            setSonAdapter(recyclerView, bean);
        }
    }

    /**
     * Builds a new three-column gift grid and fills it from the AVATARLIST endpoint, using the
     * parameters built from mid and "1".
     */
    private void setGiftAdapter(RecyclerView recyclerView, int mid) {
        AdapterSendGiftUser user = new AdapterSendGiftUser(R.layout.adapter_send_gift_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(user);
        user.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped sender from the nested adapter's current data.
                SendGiftBean bean = (SendGiftBean) adapter.getData().get(position);
                if (listener != null) {
                    listener.onClickSendGiftPeople(bean);
                }
            }
        });
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AVATARLIST),
                UrlParams.buildGiftSend(mid, "1"), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String str) {
                        JSONObject object = JsonUtils.pareJsonObject(str);
                        List<SendGiftBean> list = new ArrayList<>();
                        // A code other than 0 leaves the list empty, and the grid is cleared
                        // below.
                        if (object.optInt("code") == 0) {
                            JSONArray data = object.optJSONArray("data");
                            // An empty array skips the loop; each element otherwise becomes one
                            // SendGiftBean.
                            if (!data.toString().equals("[]")) {
                                int dataLen = data.length();
                                for (int i = 0; i < dataLen; i++) {
                                    SendGiftBean bean = (SendGiftBean) JsonUtils.parse(data.optJSONObject(i).toString(), SendGiftBean.class);
                                    list.add(bean);
                                }
                            }
                        }
                        // Replaces all data in the grid with this reply's senders.
                        user.setNewData(list);
                    }

                    // On failure the new grid keeps no data.
                    @Override
                    public void onFailure(Call call) {

                    }
                });
    }

    /**
     * Type "0" gets a one-item vertical video list. Any other type gets the post's picture grid,
     * or no adapter at all.
     */
    private void setSonAdapter(RecyclerView recyclerView, final MyLikeListBean list) {
        if (list.getType().equals("0")) {
            //视频
            final AdapterLoveList videoAdapter = new AdapterLoveList(R.layout.adapter_love_list_video);
            // A new linear adapter is attached on each bind, replacing any grid left by a recycled
            // post row.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(videoAdapter);
            if (list.getVideo() != null) {
                // An empty video address leaves the adapter with no items, so nothing can be
                // tapped.
                if (!TextUtils.isEmpty(list.getVideo().getVideo())) {
                    videoAdapter.setNewData(Arrays.asList(list.getVideo().getVideo()));
                }
            }

            videoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The activity receives a one-element list holding the video object under
                    // "info", with "pos" 0 pointing at that element.
                    List<Object> lists = new ArrayList<>();
                    lists.add(list.getVideo());
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 0);
                    bundle.putSerializable("info", (Serializable) lists);
                    // The proxy video cache is cleared for this context before the player activity
                    // starts.
                    ProxyVideoCacheManager.clearAllCache(mContext);
                    // The cast requires the adapter's context to be an Activity.
                    MyActivityUtil.jumpActivity((Activity) mContext, MyVideoSingleActivity.class, bundle);
                }
            });
        } else {
            // A mood/voice item without its post object or pictures leaves the nested list empty.
            recyclerView.setAdapter(null);
            if (list.getMoodAndVioce() == null) {
                return;
            }
            if (!TextUtils.isEmpty(list.getMoodAndVioce().getPicture())) {
                //心情实录
                String[] items = list.getMoodAndVioce().getPicture().split(",");
                final ArrayList<String> sonList = new ArrayList<>();
                for (int i = 0; i < items.length; i++) {
                    sonList.add(items[i].trim());
                }
                AdapterHeartFeltSonPic sonPicture = new AdapterHeartFeltSonPic(R.layout.adapter_heart_feltson_pictwo);

                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(sonPicture);
                sonPicture.setNewData(sonList);
                sonPicture.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos", position);
                        bundle.putStringArrayList("picList", sonList);
                        // The viewer gets the tapped index as "pos" and every picture of the post
                        // as "picList".
                        MyActivityUtil.jumpActivity((Activity) mContext, ShowPicActivity.class, bundle);
                    }
                });
            }
        }
    }

    /**
     * Lets the host handle a tap on a gift sender in any post row.
     */
    public interface onClickSonListener {
        void onClickSendGiftPeople(SendGiftBean bean);
    }

    public void setOnClickSonListener(onClickSonListener listener) {
        this.listener = listener;
    }
}
