// Stand-in for UGCKit's UGCKitVideoRecord (Tencent UGC short-video SDK, camera recording). There is no camera SDK here:
// the view lets the user pick an existing video (system picker, ACTION_GET_CONTENT video/*) and hands its local file
// path on as the recorded clip through the OnRecordListener.
package com.tencent.qcloud.ugckit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UGCKitVideoRecord extends FrameLayout {
    /** Gets the clip (a local video file path), or the user's cancel. */
    public interface OnRecordListener {
        void onRecordCompleted(String videoPath);

        void onRecordCanceled();
    }

    /** Request code of the picker started by {@link #pickVideo()}. */
    public static final int REQUEST_PICK_VIDEO = 7301;
    private OnRecordListener listener;

    public UGCKitVideoRecord(Context context) { this(context, null); }

    public UGCKitVideoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView note = new TextView(context);
        note.setText("本机不能录制，请选择已有视频");
        box.addView(note);
        Button pick = new Button(context), cancel = new Button(context);
        pick.setText("选择视频");
        pick.setOnClickListener(v -> pickVideo());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> { if (listener != null) listener.onRecordCanceled(); });
        box.addView(pick);
        box.addView(cancel);
        addView(box, -1, -1);
    }

    public void setOnRecordListener(OnRecordListener listener) { this.listener = listener; }

    /** Opens the system video picker from the hosting Activity, which passes its onActivityResult to handleActivityResult. */
    public void pickVideo() {
        ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO);
    }

    /** Returns false for other requests. A picked video is copied into the cache folder and handed on. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_VIDEO) return false;
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (uri == null) return true;
        if ("file".equals(uri.getScheme())) {
            setVideoPath(uri.getPath());
            return true;
        }
        File f = new File(getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        } catch (Exception e) {
            Toast.makeText(getContext(), "视频读取失败", Toast.LENGTH_SHORT).show();
            return true;
        }
        setVideoPath(f.getPath());
        return true;
    }

    /** Hands a local video file on as the recorded clip. */
    public void setVideoPath(String videoPath) { if (listener != null) listener.onRecordCompleted(videoPath); }
}
