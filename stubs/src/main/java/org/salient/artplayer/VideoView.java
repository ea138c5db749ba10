// Stand-in for ArtPlayer (org.salient.artplayer.VideoView): a TextureView plus an optional control panel; start/pause go
// through MediaPlayerManager.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    final TextureView texture;
    String url;
    private ControlPanel panel;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        texture = new TextureView(context);
        texture.setSurfaceTextureListener(this);
        addView(texture, -1, -1);
    }

    public void setUp(String url) {
        this.url = url;
    }

    public void setControlPanel(ControlPanel controlPanel) {
        if (panel != null) removeView(panel);
        addView(panel = controlPanel, -1, -1);
    }

    public void start() {
        MediaPlayerManager.instance().start(this);
    }

    public void pause() {
        MediaPlayerManager.instance().pause(this);
    }

    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().isPlaying(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        MediaPlayerManager.instance().setSurface(this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
