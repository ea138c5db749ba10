// Stand-in for ArtPlayer (org.salient.artplayer.ui.ControlPanel): covers its VideoView; a tap toggles play and pause.
package org.salient.artplayer.ui;

import android.content.Context;
import android.widget.FrameLayout;

import org.salient.artplayer.VideoView;

public class ControlPanel extends FrameLayout {
    public ControlPanel(Context context) {
        super(context);
        setOnClickListener(v -> {
            VideoView video = (VideoView) getParent();
            if (video.isCurrentPlaying()) video.pause();
            else video.start();
        });
    }
}
