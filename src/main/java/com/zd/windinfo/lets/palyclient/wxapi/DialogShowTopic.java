/*
 * A popup list of topics fetched from the server. onCreate attaches a RecyclerView to an adapter
 * that already exists when the popup is constructed, and setClassId posts the request whose reply
 * fills that same adapter. This means setClassId can run before the popup is shown, and onCreate
 * only hooks the list up. A click reads the bean at the clicked position from the adapter's data,
 * passes its id and name to the listener set through setonSelectTopicListener, and then dismisses
 * the popup.
 */
package com.zd.windinfo.lets.palyclient.wxapi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterTopic;
import com.zd.windinfo.lets.palyclient.bean.HuatListBean;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Topic picker attached below its anchor. setClassId loads the topics of a class (-1: the video
 * topics); a pick goes to the listener and closes the picker.
 */
public class DialogShowTopic extends AttachPopupView {
    /**
     * Initialized with the field rather than in onCreate, so it already exists when a reply
     * arrives before the view is created; onCreate only attaches it.
     */
    private final AdapterTopic adapterTopic = new AdapterTopic(R.layout.adapter_item_huat);
    private onSelectTopicListener listener;

    public DialogShowTopic(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_top_ic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycTopic);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapterTopic);
        adapterTopic.setOnItemClickListener((adapter, view, position) -> {
            HuatListBean bean = adapterTopic.getData().get(position);
            // The listener is optional: with none set, a click still closes the popup.
            if (listener != null) {
                listener.onSelectTopic(bean.getId(), bean.getName());
            }
            dismiss();
        });
    }

    /**
     * The list is filled when the reply comes, whether or not the popup has been laid out yet.
     */
    public void setClassId(int classId) {
        // Only -1 selects the video-topic URL, and every other value goes to LISTTOPIC; the
        // classId itself is sent in the parameters in both cases.
        UrlUtils.UrlType type = classId == -1 ? UrlUtils.UrlType.VIDEOTOPLIST : UrlUtils.UrlType.LISTTOPIC;
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(type), UrlParams.buildGetTopPic(CommentUtils.getUserIds(), classId), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("话题列表-- " + response);
                JSONObject object = JsonUtils.pareJsonObject(response);
                // Only code 0 counts as success. Any other code shows the server's msg centered
                // and leaves the list as it was.
                if (object.optInt("code") == 0) {
                    List<HuatListBean> list = new ArrayList<>();
                    JSONArray rows = object.optJSONArray("rows");
                    // A missing rows array yields an empty list, so setNewData then clears any
                    // topics shown earlier.
                    for (int i = 0; rows != null && i < rows.length(); i++) {
                        list.add(JsonUtils.parse(rows.optJSONObject(i).toString(), HuatListBean.class));
                    }
                    adapterTopic.setNewData(list);
                } else {
                    MyToastUtils.showCenter(object.optString("msg"));
                }
            }

            // A failed request is ignored: no message is shown and the list keeps whatever it
            // held.
            @Override
            public void onFailure(Call call) {
            }
        });
    }

    public void setonSelectTopicListener(onSelectTopicListener listener) {
        this.listener = listener;
    }

    public interface onSelectTopicListener {
        void onSelectTopic(int huatId, String name);
    }
}
