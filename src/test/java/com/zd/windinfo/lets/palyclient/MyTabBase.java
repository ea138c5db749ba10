package com.zd.windinfo.lets.palyclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

import java.time.Duration;
import java.util.List;

/** Helpers of the my-tab and profile-page tests: users and content made through the replacement, the signed-in start. */
public abstract class MyTabBase extends AppTestBase {
    /** A user registered with a nickname and an intro, as the edit-profile screen stores them. */
    static int user(String phone, String nick) throws Exception {
        // The password differs from MessageTest's; these users start through signedIn(), never the
        // login screen.
        int id = register(phone, "pass123");
        // The intro is the nickname plus "的简介", e.g. "小明" becomes "小明的简介", as the my-tab test
        // expects.
        post("api/user/updateUserInfo", "id", "" + id, "nickName", nick, "intro", nick + "的简介");
        return id;
    }

    /** A file uploaded as the app uploads; returns its URL. */
    static String upload(String name, byte[] bytes) throws Exception {
        // Sent as a multipart form with the file in the "file" field.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "common/upload").post(body).build()).execute()) {
            return new JSONObject(r.body().string()).getString("url");
        }
    }

    static int video(int userId, String intro) throws Exception {
        // The file's bytes are the intro text, so a downloaded copy can be compared with it (e.g.
        // "三").
        post("api/video/issueVideos", "userId", "" + userId, "video", upload(intro + ".mp4", intro.getBytes()), "intro", intro);
        return newest("video", userId);
    }

    static int mood(int userId, String intro) throws Exception {
        post("api/moodAndVioce/issueMood", "userId", "" + userId, "nickName", "", "intro", intro, "classifyId", "2", "classify", "交友");
        return newest("mood", userId);
    }

    static int newest(String table, int userId) {
        List<stubsrv.BackendServer.Rec> l = server.rows(table);
        // Scans from the end so the newest matching row wins; 0 when the user has none.
        for (int i = l.size() - 1; i >= 0; i--) if (l.get(i).i("userId") == userId) return l.get(i).i("id");
        return 0;
    }

    /** The app started by a user who signed in before: the main screen. */
    static Activity signedIn(int id) throws Exception {
        // Presetting consent and login skips the consent dialog and the login screen; the user's
        // record is stored as the server returns it.
        SPUtils.getInstance().put("is_show_splash", true);
        SPUtils.getInstance().put("is_login", true);
        SPUtils.getInstance().put("user_login_info", post("api/user/selectWhbUserById", "userId", "" + id).getJSONObject("data").toString());
        launchApp();
        return nextScreen();
    }

    /** The main screen's my tab, tapped. */
    static Activity myTab(int id) throws Exception {
        Activity main = signedIn(id);
        main.findViewById(R.id.tab_my).performClick();
        // Runs the tasks already due without moving the clock.
        idle(0);
        return main;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The row at a position, laid out as on the screen. */
    static View row(RecyclerView rv, int pos) {
        // 5000 px tall so more rows get bound than on one screen; positions past that still return
        // nothing and throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a view of a popup or dialog once it is shown over the activity. */
    static void tap(Activity a, int id) {
        // The popup's views become findable through the activity only once it is shown.
        idleUntil("the popup", () -> a.findViewById(id) != null);
        a.findViewById(id).performClick();
    }
}
