package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.windinfo.lets.palyclient.utils.GlideUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.utils.WeChatApiUtil;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubsrv.BackendServer;

/**
 * Runs the app as a user would, from its launcher, against the backend replacement on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    private static final OkHttpClient client = new OkHttpClient();
    /** The lifecycle of the screen opened last, to leave it and come back. */
    protected static ActivityController<? extends Activity> lastScreen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    /** Lets the app's calls still under way finish, so no reply of one test reaches the next. */
    @Before
    @After
    public void settleEarlierReplies() throws Exception {
        Field f = OkHttp3Utils.class.getDeclaredField("client");
        f.setAccessible(true);
        Dispatcher d = ((OkHttpClient) f.get(null)).dispatcher();
        idleUntil("earlier replies", () -> d.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void freshSettings() throws Exception {
        // blankj's SPUtils keeps each SharedPreferences in a static map that outlives a test's app.
        Field f = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        // Utilities keep the application of the process in statics; each test has its own.
        setStatic(WeChatApiUtil.class, "mWxapi", null);
        setStatic(WeChatApiUtil.class, "context", RuntimeEnvironment.getApplication());
        setStatic(MyToastUtils.class, "mContxt", RuntimeEnvironment.getApplication());
        setStatic(GlideUtils.class, "mContex", RuntimeEnvironment.getApplication());
        // Robolectric's media player needs to know a stream before the feed can play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A request to the replacement as another client makes it: a form POST, the reply as JSON. */
    protected static JSONObject post(String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Registers a user (with more fields as key, value) through the replacement's register endpoint; returns the new user's id. */
    protected static int register(String phone, String password, String... more) throws Exception {
        post("api/userLogin/sendRegisterVerificationCode", "phoneNumber", phone);
        List<String> form = new ArrayList<>(Arrays.asList("username", phone, "password", password, "code", server.lastCode(phone)));
        form.addAll(Arrays.asList(more));
        return post("api/userLogin/register", form.toArray(new String[0])).getJSONObject("data").getInt("id");
    }

    protected static BackendServer.Rec userByPhone(String phone) {
        for (BackendServer.Rec u : server.rows("user")) {
            if (phone.equals(u.s("phoneNumber"))) {
                return u;
            }
        }
        return null;
    }

    /** On a code screen: a made-up code is refused and stores no user; the code the server sends goes on to the next step. */
    protected static void refusesAWrongCodeThenSends(String phone, EditText code, View getCode, View submit) throws Exception {
        code.setText("123456");
        submit.performClick();
        idleUntil("the server's refusal", () -> "验证码错误".equals(lastToast()));
        assertNull(userByPhone(phone));
        getCode.performClick();
        idleUntil("the code", () -> "验证码已发送".equals(lastToast()));
        code.setText(server.lastCode(phone));
        submit.performClick();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the app as the launcher does: the package's MAIN/LAUNCHER activity. */
    protected static Activity launchApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        return start(launch);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        lastScreen = Robolectric.buildActivity(cls, intent).setup();
        return lastScreen.get();
    }

    /** Waits for the app to open its next screen and opens it. */
    protected static Activity nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        idleUntil("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
