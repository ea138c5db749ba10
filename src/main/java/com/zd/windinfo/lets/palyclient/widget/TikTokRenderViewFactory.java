package com.zd.windinfo.lets.palyclient.widget;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Texture render views for the full-screen feed: portrait videos are cropped to fill the screen,
 * landscape ones keep their ratio.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            {
                // Until the first frame the page's dark backdrop shows through, not an empty surface.
                setOpaque(false);
            }

            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                // The scale is chosen again on every size change. Taller than wide is
                // centre-cropped to fill the screen. Square or wider keeps its ratio: 1920x1080
                // gets the default scale.
                setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        };
    }
}
