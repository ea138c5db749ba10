/*
 * Shows a vertical pager of videos that starts with one item passed in the launching intent,
 * playing it through a single shared VideoView. setLayout seeds dataList from the intent. initView
 * builds the adapter, player and controller, then the pager listener. Playback starts 1.5 seconds
 * later, or on the next onResume if the activity is not resumed by then. Each play request moves
 * the one VideoView into the page holder for that position, so starting a page releases whatever
 * was playing before. Page-scroll states pause or resume preloading around the current page.
 */
package com.zd.windinfo.lets.palyclient.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.zd.cn.basezdlib.utils.AppLog;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.adapter.TikTokAdapterTwo;
import com.zd.windinfo.lets.palyclient.base.BaseActivity;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.cache.PreloadManager;
import com.zd.windinfo.lets.palyclient.databinding.ActivityMyVideoistBinding;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;
import com.zd.windinfo.lets.palyclient.widget.TikTokController;
import com.zd.windinfo.lets.palyclient.widget.TikTokRenderViewFactory;
import com.zd.windinfo.lets.palyclient.widget.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class MyVideoListActivity extends BaseActivity {
    ActivityMyVideoistBinding binding;

    private TikTokAdapterTwo tikTokAdapter;
    private List<MyVideoListBean> dataList = new ArrayList<>();
    /**
     * Index of the page now playing, starting at 0; startPlayVideo sets it, and onPageSelected
     * compares against it to skip reselecting the same page.
     */
    private int mCurPos;
    private TikTokController mController;
    private PreloadManager mPreloadManager;
    private VideoView videoView;
    /**
     * The bean from the intent's "info" extra; it is the single entry of dataList unless
     * addVideoData replaces the list.
     */
    private MyVideoListBean dataListIntent;
    /**
     * The "pos" extra; only addVideoData's delayed replay reads it.
     */
    private int videoCurrentPos;//当前的坐标页数
    /**
     * Built on the thread that creates the activity, so posted runnables run there; onDestroy
     * clears every pending one.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set when the delayed start fires while the activity is not resumed; onResume consumes it
     * once.
     */
    private boolean mPendingPlay;

    @Override
    protected boolean isSetStatusBar() {
        statusBarConfig().init();
        return true;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setLayout() {
        binding = ActivityMyVideoistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
     // The launching intent must carry extras with "pos" and a serializable "info", because
     // getExtras returns null when there are none and the next lines dereference it.
     Bundle bundle=getIntent().getExtras();
        videoCurrentPos = bundle.getInt("pos");
        videoCurrentPos = bundle.getInt("pos");
     dataListIntent=(MyVideoListBean)bundle.getSerializable("info");
        // With this one bean the pager has a single page at index 0, which is why the delayed
        // start and onResume both play position 0.
        dataList.add(dataListIntent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPreloadManager = PreloadManager.getInstance(this);
        initViews();
        initViewPager();
        binding.viewPager.setCurrentItem(0);
        showLoading();

        // startPlayVideo only finds pages already attached as pager children; if it ran before the
        // pager laid out its page, no holder would match and nothing would play.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user left during the 1.5 second wait, playback is deferred to onResume,
                // but the loading dialog is dismissed either way.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    mPendingPlay = true;
                } else {
                    startPlayVideo(0);
                }
                dismissLoading();
            }
        }, 1500);
    }

    private void initViews() {
        tikTokAdapter = new TikTokAdapterTwo(dataList);
        // One VideoView serves every page and is re-parented into whichever page starts playing.
        videoView = new VideoView(this);
        binding.viewPager.setAdapter(tikTokAdapter);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(this);
        videoView.setVideoController(mController);
        videoView.setLooping(true);

    }


    private void initViewPager() {
        binding.viewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
        // 缓存页数, 即当前item左右两边均缓存的个数.
        binding.viewPager.setOffscreenPageLimit(5);

        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean isReverseSliding; /* 是否反向滑动 */
            private int mCurrentItem; /* 当前应该处于的position */

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurrentItem) {
                    return;
                }

                // Example: a drag that began on page 3 and reports position 2 sets the flag to
                // true, a reverse slide.
                isReverseSliding = position < mCurrentItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                /* 这里判断 position 是否等于 mCurPos，相等则直接返回 */
                /* 如果直接上下滑不松手的话，则 position 和 mCurPos 相等 */
                if (position == mCurPos) {
                    return;
                }
                startPlayVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Snapshot taken when a drag begins, giving onPageScrolled its reference page.
                    mCurrentItem = binding.viewPager.getCurrentItem();
                }

                // Preloading runs only while the pager is idle; dragging and settling both pause
                // it around mCurPos in the slide direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, isReverseSliding);
                } else {
                    mPreloadManager.pausePreload(mCurPos, isReverseSliding);
                }
            }
        });
    }

    /**
     * 加载视频列表
     */
    private void addVideoData(final int page, final int size) {

        // On code 0 with total above 0, the list is replaced by the parsed rows; total 0 hides the
        // pager and keeps the old list; any other code shows the server's msg as a toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LOADVIDEOALL), UrlParams.buildLoadVideoLove(CommentUtils.getUserIds(), page, size), new ResultListener() {
            @Override
            public void onSucess(final Call call, final String results) {


                AppLog.e("视频列表 " + results.toString());

                JSONObject json = JsonUtils.pareJsonObject(results.toString());
                int code = json.optInt("code");

                if (code == 0) {
                    int total=json.optInt("total");
                    if(total>0){
                        MyVideoListBean data;
                        dataList.clear();
                        binding.viewPager.setVisibility(View.VISIBLE);
                        JSONArray rows = json.optJSONArray("rows");
                        // Each row is parsed on its own, so one row throwing JSONException is
                        // skipped and the rest still load.
                        for(int i=0;i<rows.length();i++){
                            try {
                                data=JsonUtils.parse(rows.getJSONObject(i).toString(),MyVideoListBean.class);
                                dataList.add(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }else{
                        binding.viewPager.setVisibility(View.INVISIBLE);
                    }


                }else{
                    MyToastUtils.showCenter(json.optString("msg"));
                }
                // Runs on every success path, so the adapter is refreshed even when the list was
                // left unchanged.
                tikTokAdapter.setNewData(dataList);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startPlayVideo(videoCurrentPos);
                        // Sets mCurPos even when no attached page matched and nothing started.
                        mCurPos = videoCurrentPos;
                    }
                }, 1500);

                dismissLoading();
            }

            @Override
            public void onFailure(Call call) {
                dismissLoading();
            }
        });

    }


    /**
     * Scans the pager's attached children and reads each child's ViewHolder tag. At the first
     * holder whose mPosition equals position, it releases the shared player, detaches it from its
     * old parent, passes the bean's URL through the preload manager, and attaches the holder's
     * control view. It then inserts the player at index 0 of the holder's frame, starts playback
     * and records mCurPos. If no attached child matches, nothing changes.
     */
    private void startPlayVideo(int position) {
        int count=binding.viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = binding.viewPager.getChildAt(i);
            TikTokAdapterTwo.ViewHolder viewHolder = (TikTokAdapterTwo.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position)
                continue;

            // Release and detach come first, because a view can have only one parent and the
            // previous page must stop before this one plays.
            videoView.release();
            CommentUtils.removeViewFormParent(videoView);

            MyVideoListBean tikTokBean = dataList.get(position);

         String videoUrl=tikTokBean.getVideo();
            videoUrl = mPreloadManager.getPlayUrl(videoUrl);


            videoView.setUrl(videoUrl);
            AppLog.e("接受视频 视频播放  pos "+position+" url"+videoUrl);
            mController.addControlComponent(viewHolder.tokPlayView, true);
            // Index 0 puts the video beneath the frame's other children, such as its overlays.
            viewHolder.frameLayout.addView(videoView, 0);

            videoView.start();
            mCurPos = position;
            break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // onPause and onStop both pause, so playback halts as soon as the screen loses focus.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPendingPlay) {
            mPendingPlay = false;
            // Replays the deferred start from initView, which always targets page 0.
            startPlayVideo(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are removed before the player is released, so a delayed start cannot
        // reach a released player.
        mHandler.removeCallbacksAndMessages(null);
        videoView.release();
        super.onDestroy();
    }


}
