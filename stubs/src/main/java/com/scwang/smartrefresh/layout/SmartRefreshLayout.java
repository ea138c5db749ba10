// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): holds one content view; a pull down
// (content at its top) or autoRefresh() fires onRefresh, a pull up or scrolling the content to its end (or autoLoadMore()) fires onLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, refreshing, loading;
    private float y0;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnScrollChangeListener((v, x, y, ox, oy) -> {
            if (y > oy && !v.canScrollVertically(1)) autoLoadMore();
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        setOnLoadMoreListener(listener);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        post(() -> {
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        });
        return true;
    }

    /**
     * Only clears the flag; the library also animates its header back closed.
     */
    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    /**
     * Judged on release from total travel beyond twice the touch slop; nothing moves while
     * pulling, whereas the library drags a header or footer into view.
     */
    private int pull(MotionEvent e) {
        View c = getChildAt(0);
        float d = e.getY() - y0, s = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2;
        return c == null ? 0 : d > s && !c.canScrollVertically(-1) && enableRefresh ? 1 : d < -s && !c.canScrollVertically(1) && enableLoadMore ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) y0 = e.getY();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && pull(e) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int p = pull(e);
            if (p > 0) autoRefresh();
            else if (p < 0) autoLoadMore();
        }
        return true;
    }
}
