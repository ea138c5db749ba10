// Stand-in for ArtPlayer (org.salient.artplayer.MediaPlayerManager): one shared android.media.MediaPlayer that plays the
// VideoView last started, on that view's TextureView.
package org.salient.artplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private MediaPlayer player;
    private VideoView current;
    private String url;
    private boolean looping, prepared, playing;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void releasePlayerAndView(Context context) {
        if (player != null) player.release();
        player = null;
        current = null;
        prepared = playing = false;
    }

    void start(VideoView view) {
        playing = true;
        if (current == view && player != null && view.url != null && view.url.equals(url)) {
            if (prepared) player.start();
            return;
        }
        releasePlayerAndView(null);
        playing = true;
        current = view;
        url = view.url;
        MediaPlayer p = player = new MediaPlayer();
        p.setOnPreparedListener(mp -> {
            prepared = true;
            if (playing) mp.start();
        });
        p.setOnCompletionListener(mp -> playing = looping);
        p.setOnErrorListener((mp, what, extra) -> playing = false);
        try {
            p.setDataSource(view.getContext(), Uri.parse(url));
            p.setLooping(looping);
            if (view.texture.isAvailable()) setSurface(view);
            p.prepareAsync();
        } catch (Exception e) {
            playing = false;
            Log.e("MediaPlayerManager", "cannot play " + url, e);
        }
    }

    void pause(VideoView view) {
        if (current != view || player == null) return;
        playing = false;
        if (prepared) player.pause();
    }

    boolean isPlaying(VideoView view) {
        return current == view && playing;
    }

    void setSurface(VideoView view) {
        if (current == view && player != null) player.setSurface(new Surface(view.texture.getSurfaceTexture()));
    }
}
