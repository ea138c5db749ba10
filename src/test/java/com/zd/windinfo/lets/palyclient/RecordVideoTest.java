/*
 * Takes a newly registered user through phone-and-password sign-in, the camera tab, picking a
 * video file and the publish screen, then checks what the server stored. publishScreen carries
 * that shared path. Each test first sets the account's certification or status on the server so
 * the publish screen reflects it. Outcomes are read from the server's file and video rows,
 * filtered by user.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.databinding.ActivityPublishVideoBinding;
import com.zd.windinfo.lets.palyclient.databinding.ActivityVideoRecordBinding;
import com.zd.windinfo.lets.palyclient.txvideo.videorecord.TCVideoRecordActivity;
import com.zd.windinfo.lets.palyclient.ui.PublishVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import stubsrv.BackendServer.Rec;

/** Camera tab → pick an existing video → upload → publish screen → publish. */
public class RecordVideoTest extends AppTestBase {

    /** Signs in, taps the camera tab, picks a small file and waits for the publish screen. */
    private Activity publishScreen(String phone) throws Exception {
        launchApp();
        // btn_yes answers the dialog shown at launch, which leads on to the password sign-in
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity signIn = nextScreen();
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        b.inputPhone.setText(phone);
        b.inputPass.setText("pass123");
        // Sign-in goes ahead only with the agreement box checked, so it is set before the click.
        b.checkProtocal.setChecked(true);
        b.loginBtn.performClick();
        nextScreen().findViewById(R.id.tab_camera).performClick();
        Activity record = nextScreen();
        assertTrue(record instanceof TCVideoRecordActivity);
        View recordView = ActivityVideoRecordBinding.bind(((ViewGroup) record.findViewById(android.R.id.content)).getChildAt(0)).videoRecordLayout;
        ((ViewGroup) ((ViewGroup) recordView).getChildAt(0)).getChildAt(1).performClick(); // 选择视频
        // The pick is a plain ACTION_GET_CONTENT intent, answered below with a file URI.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file name and contents carry the phone number, so each test's upload can be found by
        // originalName and checked byte for byte.
        File clip = new File(record.getCacheDir(), "clip" + phone + ".mp4");
        Files.write(clip.toPath(), ("ftypisom" + phone).getBytes());
        // Handing the chosen URI back to the record screen starts the upload, and the publish
        // screen follows.
        shadowOf(record).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        Activity publish = nextScreen();
        assertTrue(publish instanceof PublishVideoActivity);
        return publish;
    }

    private static ActivityPublishVideoBinding views(Activity a) {
        return ActivityPublishVideoBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private List<Rec> videosOf(int userId) {
        return server.rows("video").stream().filter(v -> v.i("userId") == userId).collect(Collectors.toList());
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        // Depth-first search matching any TextView whose text contains the given text, not just
        // equals it.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void certifiedUserPublishesAPickedVideoWithATopicAndItShowsInTheFeed() throws Exception {
        int id = register("13600000001", "pass123");
        server.setCertified(id, true);
        server.addTopic(0, "录屏话题W12", "");
        Activity publish = publishScreen("13600000001");
        ActivityPublishVideoBinding v = views(publish);
        // Only a certified user sees the ad-link field. The disabled account below gets GONE.
        assertEquals(View.VISIBLE, v.publishAddAdurl.getVisibility());
        Rec clip = server.rows("file").stream().filter(f -> f.s("originalName").equals("clip13600000001.mp4")).findFirst().get();
        // The server keeps the uploaded bytes under _bytes, and they must equal what was written.
        assertEquals("ftypisom13600000001", new String((byte[]) clip.get("_bytes")));
        // The publish screen's intent carries the uploaded video URL and a .jpg cover URL.
        String cover = publish.getIntent().getStringExtra("cover");
        assertEquals(clip.s("url"), publish.getIntent().getStringExtra("video"));
        assertTrue(cover.endsWith(".jpg"));

        // An empty intro is refused with a toast, and no video row is created.
        v.publishBtn.performClick();
        assertEquals("请输入视频简介", lastToast());
        assertEquals(0, videosOf(id).size());

        v.publishAddTopic.performClick();
        RecyclerView[] list = new RecyclerView[1];
        idleUntil("the topic list", () -> (list[0] = publish.getWindow().getDecorView().findViewById(R.id.recycTopic)) != null
                && list[0].getAdapter().getItemCount() > 0);
        // A 4000-pixel-tall layout gives every topic row a view holder, so the loop below can
        // reach them all.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 720, 4000);
        for (int i = 0; i < list[0].getAdapter().getItemCount(); i++) {
            View item = list[0].findViewHolderForAdapterPosition(i).itemView;
            // Only the row showing the new topic is clicked, which sets it on publishAddTopic.
            if (shows(item, "录屏话题W12")) item.performClick();
        }
        assertEquals("录屏话题W12", v.publishAddTopic.getText().toString());
        v.publishInput.setText("我的第一个视频W12");
        v.publishAddAdurl.setText("http://example.com/ad");
        v.publishBtn.performClick();
        Activity main = nextScreen();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("发布成功", lastToast());
        Rec video = videosOf(id).get(0);
        assertEquals("我的第一个视频W12", video.s("intro"));
        assertEquals("录屏话题W12", video.s("topic"));
        assertEquals(clip.s("url"), video.s("video"));
        assertEquals(cover, video.s("cover"));
        assertEquals("http://example.com/ad", video.s("link"));
        idleUntil("the video in the home feed", () -> shows(main.getWindow().getDecorView(), "我的第一个视频W12"));
        post("api/video/deleteVideos", "id", video.s("id")); // later classes' feeds play without a media provider
    }

    @Test
    public void disabledUncertifiedAccountCannotPublish() throws Exception {
        int id = register("13600000002", "pass123");
        // Status "0" marks the account disabled. Publishing is then refused with the 账号被禁用 toast
        // and nothing is stored.
        server.setStatus(id, "0");
        Activity publish = publishScreen("13600000002");
        ActivityPublishVideoBinding v = views(publish);
        assertEquals(View.GONE, v.publishAddAdurl.getVisibility());
        v.publishInput.setText("不能发");
        v.publishBtn.performClick();
        assertEquals("账号被禁用", lastToast());
        assertEquals(0, videosOf(id).size());
    }
}
