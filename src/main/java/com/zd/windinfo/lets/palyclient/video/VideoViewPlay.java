/*
 * Loads one page of videos from the server into a RecyclerView paged by MyLayoutManager and plays
 * the video on the current page. The layout manager reports page changes through
 * OnViewPagerListener: a release pauses the VideoView in attached child 0 or 1, and a selection
 * starts child 0 after 500 ms. onPause, onResume and that delayed start share pausedByLifecycle,
 * so a video stopped while the screen is not resumed is restarted in onResume.
 */
package com.zd.windinfo.lets.palyclient.video;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.HomeVideoListBean;
import com.zd.windinfo.lets.palyclient.databinding.ActivityVideoViewPlayBinding;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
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
import org.salient.artplayer.VideoView;

public class VideoViewPlay extends AppCompatActivity {
    ActivityVideoViewPlayBinding binding;

    private MyLayoutManager layoutManager;
    private HappyAdapter happyAdapter;
    private List<HomeVideoListBean> dataList;
    /**
     * Set when onPause paused a video or when the delayed start found the screen not resumed;
     * onResume clears it and starts child 0.
     */
    private boolean pausedByLifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoViewPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView(savedInstanceState);
        setUpView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skips pausing before any row is attached, since getChildAt(0) would then return null.
        if (binding.recyc.getChildCount() > 0) {
            releaseVideo(0);
            pausedByLifecycle = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pausedByLifecycle && binding.recyc.getChildCount() > 0) {
            pausedByLifecycle = false;
            playVideo(0);
        }
    }

    protected void initView(Bundle savedInstanceState) {
        // Requests page 1 with 10 items; the response replaces the adapter data.
        addVideoData(1,10);

        happyAdapter = new HappyAdapter(R.layout.adapter_video_happy_item);
        layoutManager = new MyLayoutManager(this);
        binding.recyc.setLayoutManager(layoutManager);
        binding.recyc.setAdapter(happyAdapter);

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                AppLog.e("释放位置:" + position + " 下一页:" + isNext);
                // Direction picks an attached child slot, not an adapter position: moving forward
                // releases child 0 and moving backward releases child 1.
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, final boolean isBottom) {
                AppLog.e("选择位置:" + position + " 下一页:" + isBottom);

                //延迟500毫秒播放
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Starting only while RESUMED keeps a late callback from playing in the
                        // background; otherwise the flag defers the start to onResume.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            playVideo( 0);
                        } else {
                            pausedByLifecycle = true;
                        }
                    }
                },500);
            }

            @Override
            public void onInitComplete() {
                //初始化完成
            }
        });
    }

    /*
     * 播放视频
     * */
    private void playVideo(int position) {
        // Both callers pass 0, the first attached child. An index with no attached child makes
        // getChildAt return null.
        VideoView videoView = binding.recyc.getChildAt(position).findViewById(R.id.videoPlay);
        videoView.start();
    }

    /*
     * 暂停视频播放
     * */
    private void releaseVideo(int index) {
        VideoView videoView = binding.recyc.getChildAt(index).findViewById(R.id.videoPlay);
       videoView.pause();
    }

    /**
     * 添加数据
     */
    private void addVideoData(int pageNum, int pageSize) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOADVIDEOALL),
                UrlParams.buildLoadVideo(CommentUtils.getUserIds(), pageNum, pageSize), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        com.zd.cn.basezdlib.utils.AppLog.e("视频列表 " + result);
                        JSONObject j1 = JsonUtils.pareJsonObject(result);
                        // A fresh list is made for each response, so setNewData replaces the shown
                        // items rather than appending to them.
                        dataList = new ArrayList<>();
                        if (j1.optInt("code") == 0) {
                            // Rows are read only when code is 0 and total is positive; otherwise
                            // the adapter receives the empty list.
                            if (j1.optInt("total") > 0) {
                                JSONArray array = j1.optJSONArray("rows");
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        HomeVideoListBean bean = JsonUtils.parse(array.getJSONObject
                                                (i).toString(), HomeVideoListBean.class);
                                        dataList.add(bean);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        } else {
                            // A non-zero code shows the server's msg text.
                            MyToastUtils.showCenter(j1.optString("msg"));
                        }
                        happyAdapter.setNewData(dataList);
                    }

                    @Override
                    public void onFailure(Call call) {
                    }
                });

    }

    protected void setUpView() {
    }
}
