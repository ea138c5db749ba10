/*
 * Plugs into a video player controller as a component. attach hands over the ControlWrapper that a
 * tap uses to toggle play. onPlayStateChanged decides which of the cover, the play button and the
 * spinner are shown. The play button and the spinner start hidden. The visibility, player-state,
 * progress and lock callbacks do nothing.
 */
package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zd.windinfo.lets.palyclient.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Overlay of one video page (inflated from tiktok_controller): the cover shows until the video
 * plays, the play button while it is paused, the spinner while it loads; a tap toggles play.
 */
public class TikTokPlayView extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;
    private View thumb;
    private View playBtn;
    private View loading;

    public TikTokPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.layout.tiktok_controller);
    }

    /**
     * Lets a subclass inflate its own layout. That layout must contain iv_thumb, play_btn and
     * loading, because they are used without null checks.
     */
    protected TikTokPlayView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
        loading = findViewById(R.id.loading);
        playBtn.setVisibility(GONE);
        loading.setVisibility(GONE);
        // Taps before attach do nothing, since controlWrapper is still null then.
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States without a case here, such as preparing and buffering, leave the cover and the
        // play button as they were.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
                thumb.setVisibility(VISIBLE);
                playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                break;
        }
        // Runs after the switch for every state. The spinner shows only while preparing or
        // buffering; for example, STATE_PAUSED hides it.
        loading.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? VISIBLE : GONE);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
