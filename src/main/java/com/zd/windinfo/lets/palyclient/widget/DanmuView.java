/*
 * Shows bullet comments scrolling from right to left over the view. add inflates a VIP or regular
 * layout for each Danmu, fills in its text and avatar, measures it and queues it. startPlay waits
 * until a size is known, either from the setters or from layout, and then starts a background
 * looper. Every 3 s that looper takes one queued view and posts it to the main thread. showDanmu
 * places the view just past the right edge, either at the fixed gravity or on a random free row,
 * and animates leftMargin over 6 s until the view is off the left edge. It then removes the view
 * and frees its row.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.Danmu;
import com.zd.windinfo.lets.palyclient.utils.AppLog;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DanmuView extends FrameLayout {
    private static final String TAG = "DanmuView";
    /**
     * This is the gap between polls. Each poll takes at most one view, so at most one bullet
     * comment starts every 3 s.
     */
    private static final long DEFAULT_QUERY_DURATION = 3 * 1000;
    /**
     * This is the time to travel from the right edge until the view is fully off the left edge, so
     * speed depends on width: with width 1080 and a 300 px view, 1380 px in 6000 ms is about 0.23
     * px per ms.
     */
    private static final long DEFAULT_ANIM_DURATION = 6 * 1000;

    /**
     * Zero means unset, and startPlay then fills it from the laid-out size minus padding.
     */
    private int mWidth;
    private int mHeight;
    private Handler mQueryHandler;
    private int mTopGravity = Gravity.CENTER_VERTICAL;//默认屏幕居中
    /**
     * When true, each view is placed with mTopGravity and the random row search is skipped.
     */
    private boolean TopDirectionFixed;//固定显示弹幕
    /**
     * These are top margins held by views still on screen. They are added in getRandomTopMargin
     * and removed at animation end through the view's tag.
     */
    private Set<Integer> existMarginValues = new HashSet<Integer>();
    private int linesCount;//总行数
    /**
     * This pixel inset replaces a margin of 0 and is kept from the bottom edge when the bottom is
     * clamped.
     */
    private int range = 10;
    /**
     * It becomes true on the first showDanmu, and startPlay checks it so that a second
     * self-renewing polling chain is not started.
     */
    private boolean isQuerying;
    /**
     * This holds the most recently inflated view and is only read within addDanmuToQueue.
     */
    private View view;

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setTopGravity(int topGravity) {
        mTopGravity = topGravity;
    }


    /**
     * 任意view尺寸，可以包括头像，礼物等视图，自由组合
     */
    private LinkedList<View> mViews = new LinkedList<>();//待显示列表

    /**
     * Each element goes through addDanmuToQueue, where null entries are skipped.
     */
    public void add(final List<Danmu> danmus) {
        for (int i = 0; i < danmus.size(); i++) {
            addDanmuToQueue(danmus.get(i));
        }
    }

    public void add(final Danmu danmu) {
        addDanmuToQueue(danmu);
    }

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HandlerThread handlerThread = new HandlerThread("query");
        handlerThread.start();
        // Each message polls one view, posts its display to the UI handler and schedules the next
        // message, so one initial message keeps a repeating chain alive.
        mQueryHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final View view = mViews.poll();//检查等待队列
                if (view != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AppLog.e("添加弹幕  mQueryHandler");
                            showDanmu(view);
                        }
                    });
                }
                // The next poll is scheduled even when the queue was empty, so items added later
                // are still picked up.
                sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);
            }
        };
    }

    /**
     * 添加弹幕数据
     */
    private void addDanmuToQueue(Danmu danmu) {
        if (danmu != null) {
            if (danmu.isVip()) {
                view = inflate(getContext(), R.layout.layout_danmu_vip, null);
            } else {
                view = inflate(getContext(), R.layout.layout_danmu, null);
            }
            TextView textView = view.findViewById(R.id.tv_info);
            ImageView imageView = view.findViewById(R.id.iv_header);
            textView.setText(danmu.getInfo());
            GlideUtils.glideNetHeard(danmu.getHeaderUrl(),imageView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, which gives the natural size
            // before the view is attached. showDanmu and getRandomTopMargin rely on these measured
            // sizes.
            view.measure(0, 0);
            mViews.offerLast(view);//将数据添加到队列的最后
        }
    }

    /**
     * Only views still waiting are dropped, and views already moving on screen finish their
     * animation.
     */
    public void clearDanMuView() {
        AppLog.e("弹幕清除  " + mViews);
        if (mViews != null) {
            AppLog.e("弹幕清除  " + mViews.size());
            mViews.clear();
        }
    }

    /**
     * This Handler binds to the looper of the thread that constructs the view, where showDanmu
     * runs.
     */
    private Handler mUIHandler = new Handler();

    public void startPlay(boolean TopDirectionFixed) {
        AppLog.e("添加弹幕  开始播放  " + isQuerying);
        this.TopDirectionFixed = TopDirectionFixed;
        // When both sizes are already known, polling starts at once without waiting for layout.
        if (mWidth != 0 && mHeight != 0) {//如果已经初始化了视图大小,就开始弹幕绘制
            if (!isQuerying) mQueryHandler.sendEmptyMessage(0);
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so this setup runs once per startPlay.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Only sizes not given through setWidth and setHeight are taken from layout.
                if (mWidth == 0) mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                if (mHeight == 0) mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                //开始轮询待显示的弹幕
                if (!isQuerying) {
                    mQueryHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    private void showDanmu(final View view) {
        isQuerying = true;
        final FrameLayout.LayoutParams lp = new LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // The view starts exactly at the right edge of the drawing area.
        lp.leftMargin = mWidth;//将view放置于正确的位置
        if (TopDirectionFixed) {
            lp.gravity = Gravity.LEFT | mTopGravity;
        } else {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
            lp.topMargin = getRandomTopMargin(view);
        }
        view.setLayoutParams(lp);
        // The tag keeps the row's margin for the end listener to free. In the fixed case this is
        // the default 0.
        view.setTag(lp.topMargin);
        // The animation runs from the area's width to minus the view's width, for example 1080
        // down to -300, so the whole view leaves the screen.
        ValueAnimator animator = ValueAnimator.ofInt(mWidth, -view.getMeasuredWidth());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                lp.leftMargin = currentValue;
                view.setLayoutParams(lp);
            }
        });
        addView(view);
        animator.setDuration(DEFAULT_ANIM_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The listener is attached after start but still fires, because the animation runs on
        // later frames.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
                existMarginValues.remove(view.getTag());
                removeView(view);
                animation.cancel();
            }
        });
    }

    /**
     * 随机出一个topmargin，优先未被占用的
     */
    private int getRandomTopMargin(View view) {
        int margin;
        Set<Integer> triedRows = new HashSet<Integer>();
        // The row count is the height divided by the view height, for example 600 / 80 = 7 rows
        // with a step of 85 px.
        linesCount = mHeight / view.getMeasuredHeight();
        if (linesCount <= 1) {
            linesCount = 1;
        }

        do {
            int row = (int) (Math.random() * linesCount);
            triedRows.add(row);
            // The margin for row 3 in that example is 3 * 85 = 255. Row 0 becomes range, which is
            // 10, at the next check.
            margin = row * (mHeight / linesCount);
            // A row can exceed this bound only when the view is taller than the area. For example,
            // with height 60 and a view of 80 the margin becomes 60 - 80 - 10 = -30.
            if (margin > mHeight - view.getMeasuredHeight()) {//超出屏幕范围，调整到底部
                margin = mHeight - view.getMeasuredHeight() - range;
            }
            if (margin == 0) {
                margin = range;
            }
        } while (existMarginValues.contains(margin) && triedRows.size() < linesCount);
        existMarginValues.add(margin);
        return margin;
    }

    /**
     * Stops polling and any pending shows and ends the polling thread; views already on screen
     * keep animating.
     */
    public void disMessHandler() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        if (mQueryHandler != null) {
            mQueryHandler.removeCallbacksAndMessages(null);
            // quitSafely still runs messages already due but drops delayed ones, which ends the
            // polling chain and its thread.
            mQueryHandler.getLooper().quitSafely();
        }
    }

    /**
     * Only pending show posts are cleared, so the polling chain keeps taking views and later ones
     * still appear.
     */
    public void disMessUIHandler() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
    }
}
