/*
 * Bottom dialog that loads a video's top-level comments from the server into a list and lets the
 * user like, unlike, reply or open a commenter's profile. The video id from setCommentId is sent
 * by the list request made in onCreate and again on each setCommentData call, so it must be set
 * before the dialog is first shown. Writing a new comment or a reply is not done here: the request
 * goes out through addcommentMainListener with the video id or comment id. A loading dialog is
 * shown when the view is created and dismissed when the list request succeeds or fails.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterCommentOne;
import com.zd.windinfo.lets.palyclient.bean.CommentListMain;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogCommentShow extends BaseDialogShow {
    private RecyclerView recyclerView;
    private Context mContext;
    private AdapterCommentOne adapterCommentOne;
    /**
     * Replaced with a new list on each list response, so rows never pile up across reloads.
     */
    private List<CommentListMain> dataList;
    /**
     * Zero until setCommentId is called; it is sent with every list request.
     */
    private int videoId;
    private TextView tvComment;
    private DialogLoading dialogLoading;

    public DialogCommentShow(@NonNull Context context) {
        super(context);
        mContext = context;
        // Built in the constructor so the adapter exists before onCreate attaches it to the
        // RecyclerView.
        adapterCommentOne = new AdapterCommentOne(R.layout.adapter_comment_item_one, context);
        dialogLoading = new DialogLoading(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_show);
        setBottomDialogLocation(mContext);
        // Dismissed by either callback of the request that addComment starts below.
        dialogLoading.show();
        tvComment = findViewById(R.id.tv_comment_num);
        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        recyclerView = findViewById(R.id.dialog_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapterCommentOne);
        findViewById(R.id.tv_add_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.addComment(videoId);
                }
            }
        });
        // The list request starts only after the views and adapter are wired, because its response
        // handler writes to tvComment and the adapter.
        addComment();
        // Tapping a row asks the listener to reply to that comment, passing the comment's own id.
        adapterCommentOne.setOnItemClickListener((adapter, view, position) -> {
            CommentListMain bean = (CommentListMain) adapter.getData().get(position);
            if (listener != null) {
                listener.addCommentSon(bean.getId());
            }
        });
        adapterCommentOne.setOnItemChildClickListener((adapter, view, position) -> {
            CommentListMain bean = (CommentListMain) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_avatar_one:
                    Bundle bundle = new Bundle();
                    bundle.putInt("userIds", bean.getUserId());
                    // The cast requires the dialog to be built with an Activity context; the
                    // profile screen gets the commenter's user id under the key userIds.
                    MyActivityUtil.jumpActivity((Activity) mContext, PeopleMainPagerActivity.class, bundle);
                    break;
                case R.id.item_check_one:
                    // Flips the like state locally and sends the matching request; for example a
                    // liked comment with 5 likes becomes unliked with 4. The flag and count change
                    // at once, and neither request callback touches them.
                    if (bean.isLike()) {
                        bean.setLike(false);
                        cancelLike(bean.getId(), 1);
                        bean.setLikeCount(bean.getLikeCount() - 1);
                    } else {
                        bean.setLike(true);
                        setLike(bean.getId(), 1);
                        bean.setLikeCount(bean.getLikeCount() + 1);
                    }
                    // Writes the changed bean back at the same position so the adapter redraws
                    // that row.
                    adapter.setData(position,bean);
                    break;
            }
        });
    }

    /**
     * Posts the current user ids, videoId and the third parameter "0", then rebuilds the whole
     * list from the response's rows.
     */
    private void addComment() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTLISTMAIN), UrlParams.buildCommentList(CommentUtils.getUserIds(), videoId, "0"), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                AppLog.e("主评论 " + json);
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                dataList = new ArrayList<>();
                // When code is not 0 or total is 0 the new list stays empty and the count text
                // keeps whatever it showed before.
                if (jsonObject.optInt("code") == 0) {
                    int total = jsonObject.optInt("total");
                    if (total > 0) {
                        tvComment.setText(total + "");
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            try {
                                // A row that fails to read as JSON is logged and skipped; the
                                // other rows still load.
                                CommentListMain commentListMain = JsonUtils.parse(rows.getJSONObject(i).toString(), CommentListMain.class);
                                dataList.add(commentListMain);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                dialogLoading.dismiss();
                // Runs for every successful response, so an error response leaves an empty list on
                // screen.
                adapterCommentOne.setNewData(dataList);
                adapterCommentOne.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call call) {
                dialogLoading.dismiss();
            }
        });
    }

    public void setCommentId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Reloads the list for the current videoId, for example after the user posts a comment.
     */
    public void setCommentData() {
        addComment();
    }

    addcommentMainListener listener;


    public void setAddcommentMainListener(addcommentMainListener listener) {
        this.listener = listener;
    }

    /**
     * addComment receives the video id for a new top-level comment; addCommentSon receives the id
     * of the comment being replied to.
     */
    public interface addcommentMainListener {
        void addComment(int id);

        void addCommentSon(int id);
    }


    /**
     * Sends the like request and only logs the response. This class always calls it with a comment
     * id and a second argument of 1.
     */
    public void setLike(int userId, int typeId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTZAN), UrlParams.buildLikeComment(CommentUtils.getUserIds(), userId, typeId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                com.zd.cn.basezdlib.utils.AppLog.e("点赞 " + json);

            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }

    /**
     * Counterpart of setLike that removes a like; its response is likewise only logged.
     */
    public void cancelLike(int userId, int typeId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COMMENTCANCEL), UrlParams.buildcancelComment(CommentUtils.getUserIds(), userId, typeId), new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                com.zd.cn.basezdlib.utils.AppLog.e("点赞取消 " + json);

            }

            @Override
            public void onFailure(Call call) {
            }
        });
    }
}
