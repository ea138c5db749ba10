/*
 * End-to-end sign-in tests that drive the real screens against BackendServer. Each test opens the
 * app from its launcher and confirms the first-run dialog. It then follows every started activity
 * with nextScreen and checks outcomes through toasts, stored preferences and the server's rows.
 * The WeChat test follows one identity through three stages. First a sign-in binds a phone, then a
 * second sign-in logs straight in, and finally a replayed callback is refused.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.databinding.ActivityBandPhoneNumberBinding;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.databinding.ActivityRegisterBinding;
import com.zd.windinfo.lets.palyclient.databinding.ActivityWebViewBinding;
import com.zd.windinfo.lets.palyclient.ui.BandPhoneActivity;
import com.zd.windinfo.lets.palyclient.ui.LoginPassActivity;
import com.zd.windinfo.lets.palyclient.ui.RegisterActivity;
import com.zd.windinfo.lets.palyclient.ui.WebViewActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.wxapi.WXEntryActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubsrv.BackendServer;

/** Agreements, register, QQ, WeChat and phone binding, forced re-login. */
public class AccountTest extends AppTestBase {

    /**
     * The first child of the content frame is the inflated layout that a view binding can bind to.
     */
    private static View content(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Launches the app, gets past the first dialog and ticks the agreement box up front, so each
     * test starts on a ready sign-in screen.
     */
    private ActivityLoginPassBinding signInScreen() throws Exception {
        launchApp();
        // The launcher screen shows a dialog first. Its confirm button must be pressed before the
        // sign-in screen is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity screen = nextScreen();
        assertTrue(screen instanceof LoginPassActivity);
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(content(screen));
        b.checkProtocal.setChecked(true);
        return b;
    }

    @Test
    public void agreementsShowTheServersText() throws Exception {
        // The server serves these pages under these names, so the asserted text can only come from
        // the server's reply.
        server.setPage("getUserProtocol", "<p>用户协议正文</p>");
        server.setPage("getPrivacyProtocol", "<p>隐私政策正文</p>");
        ActivityLoginPassBinding b = signInScreen();
        // The sign-in screen's views stay usable after the first web screen starts, so the same
        // binding opens the second link.
        b.tvUserPro.performClick();
        assertShows(nextScreen(), "用户协议正文");
        b.tvUserYs.performClick();
        assertShows(nextScreen(), "隐私政策正文");
    }

    @Test
    public void helpPageFromSettingsShowsTheServersText() throws Exception {
        server.setPage("getHelpCenter", "<p>帮助中心正文</p>");
        // The user is created on the server and its record is stored as the signed-in user with
        // the splash already seen. Launching then skips sign-in and opens the main screen
        // directly.
        int id = register("13000000910", "help12");
        SPUtils.getInstance().put("is_show_splash", true);
        SPUtils.getInstance().put("is_login", true);
        SPUtils.getInstance().put("user_login_info", post("api/user/selectWhbUserById", "userId", "" + id).getJSONObject("data").toString());
        launchApp();
        Activity main = nextScreen();
        main.findViewById(R.id.tab_my).performClick();
        // The my tab's views appear only after the tab loads, so the settings button is awaited.
        idleUntil("the my tab", () -> main.findViewById(R.id.my_setting) != null);
        main.findViewById(R.id.my_setting).performClick();
        Activity settings = nextScreen();
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.recyc_set);
        // Measuring and laying the list out by hand creates its view holders. This lets row 3, the
        // help centre entry, be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertShows(nextScreen(), "帮助中心正文");
    }

    private static void assertShows(Activity web, String text) {
        assertTrue(web instanceof WebViewActivity);
        android.webkit.WebView view = ActivityWebViewBinding.bind(content(web)).webView;
        // The web view receives its HTML through loadDataWithBaseURL, so the check reads the
        // shadow's last such call. It polls because the text arrives over the network.
        idleUntil(text, () -> shadowOf(view).getLastLoadDataWithBaseURL() != null
                && shadowOf(view).getLastLoadDataWithBaseURL().data.contains(text));
    }

    @Test
    public void registerWithACodeAndATakenPhoneIsRefused() throws Exception {
        // The number that the last step reuses is registered on the server before any screen
        // opens.
        register("13000000900", "taken1");
        ActivityLoginPassBinding login = signInScreen();
        login.loginGoRegister.performClick();
        Activity screen = nextScreen();
        assertTrue(screen instanceof RegisterActivity);
        ActivityRegisterBinding b = ActivityRegisterBinding.bind(content(screen));
        b.inputPhone.setText("13000000901");
        b.inputPass.setText("newpass1");
        b.checkProtocal.setChecked(true);
        // The new number must first be refused with a made-up code, then accepted with the code
        // the server sent.
        refusesAWrongCodeThenSends("13000000901", b.inputCode, b.getCode, b.loginBtn);
        idleUntil("the new account", () -> "注册成功,请登录".equals(lastToast()));
        assertNotNull(userByPhone("13000000901"));
        // The same form is resubmitted with the number registered at the start. The server's
        // refusal comes back as the toast.
        b.inputPhone.setText("13000000900");
        b.loginBtn.performClick();
        idleUntil("the server's refusal", () -> "该手机号已注册".equals(lastToast()));
    }

    @Test
    public void qqSignInStoresASignedInUser() throws Exception {
        ActivityLoginPassBinding b = signInScreen();
        // QQ sign-in goes straight to MainActivity with no binding screen.
        b.loginQq.performClick();
        assertEquals(MainActivity.class, nextScreen().getClass());
        assertTrue(SPUtils.getInstance().getBoolean("is_login"));
        // The id the app saved in preferences is looked up on the server, so the check covers what
        // was stored, not only what is shown.
        BackendServer.Rec user = server.user(CommentUtils.getUserIds());
        assertNotNull(user);
        assertTrue(user.s("nickName").startsWith("QQ用户"));
    }

    @Test
    public void weChatSignInBindsAPhoneTheFirstTime() throws Exception {
        // The server is shared across tests, so counting its logged WeChat calls first lets this
        // test read only its own entries.
        int calls = server.weChat.calls().size();
        ActivityLoginPassBinding login = signInScreen();
        login.loginWx.performClick();
        Activity callback = nextScreen();
        assertTrue(callback instanceof WXEntryActivity);
        Activity bind = nextScreen();
        assertTrue(bind instanceof BandPhoneActivity);
        // The code was traded on this machine's WeChat part: a token and openid, then the profile.
        String openid = server.weChat.calls().get(calls).substring("access_token ".length());
        // The first new call has the form "access_token <openid>", so stripping that prefix gives
        // the openid the server issued for this code.
        assertEquals(Arrays.asList("access_token " + openid, "userinfo " + openid), server.weChat.calls().subList(calls, calls + 2));
        // The nickname the server derives from the openid (its characters at indices 1 to 6) and
        // the headimg path must reach the binding screen's extras unchanged.
        assertEquals("微信用户" + openid.substring(1, 7), bind.getIntent().getStringExtra("nick"));
        assertEquals(server.rootUrl() + "sns/headimg/" + openid, bind.getIntent().getStringExtra("head"));
        ActivityBandPhoneNumberBinding b = ActivityBandPhoneNumberBinding.bind(content(bind));
        // A five-digit number is refused locally. Then a valid number without a code is refused
        // too, both before any request.
        b.bindPhoneInput.setText("12345");
        b.bindBtnBand.performClick();
        assertEquals("请输入正确的手机号", lastToast());
        b.bindPhoneInput.setText("13000000902");
        b.bindBtnBand.performClick();
        assertEquals("请输入验证码", lastToast());
        // The number is bound only with the code the server sent to it.
        refusesAWrongCodeThenSends("13000000902", b.bindCodePut, b.bindGetCode, b.bindBtnBand);
        assertEquals(MainActivity.class, nextScreen().getClass());
        BackendServer.Rec user = userByPhone("13000000902");
        assertNotNull(user);
        // The account created by binding becomes the signed-in user.
        assertEquals(user.i("id"), CommentUtils.getUserIds());
        assertEquals("微信用户" + openid.substring(1, 7), user.s("nickName"));
        assertEquals(server.rootUrl() + "sns/headimg/" + openid, user.s("avatar"));

        // The second WeChat sign-in with the same identity goes straight to the main screen.
        SPUtils.getInstance().clear();
        // Preferences were just cleared, which signs out and brings back the first-run dialog, so
        // signInScreen can run again.
        login = signInScreen();
        login.loginWx.performClick();
        assertTrue(nextScreen() instanceof WXEntryActivity);
        assertEquals(MainActivity.class, nextScreen().getClass());
        assertEquals(user.i("id"), CommentUtils.getUserIds());
        // The second sign-in adds two calls, token and profile, making four since the count was
        // taken.
        assertEquals(calls + 4, server.weChat.calls().size());

        // A code WeChat refuses (the first answer's, already traded) ends the callback screen with WeChat's message.
        Activity refused = start(callback.getIntent());
        // Restarting the first callback's intent replays a code already traded. The token reply
        // carries a non-zero errcode whose errmsg becomes the toast.
        idleUntil("WeChat's refusal", () -> "invalid code".equals(lastToast()));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void unknownUserIsSentBackToSignIn() throws Exception {
        SPUtils.getInstance().put("is_show_splash", true);
        SPUtils.getInstance().put("is_login", true);
        // An id the server does not know is saved as the signed-in user.
        SPUtils.getInstance().put("user_login_info", "{\"id\":987654,\"username\":\"13000000903\"}");
        launchApp();
        Activity main = nextScreen();
        assertEquals(MainActivity.class, main.getClass());
        // The main screen's check of that user runs asynchronously, so the re-login dialog is
        // awaited.
        idleUntil("the re-login dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号异常,请重新登录", shadowOf(dialog).getMessage().toString());
        // Confirming clears is_login, reopens sign-in and finishes the main screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(nextScreen() instanceof LoginPassActivity);
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertTrue(main.isFinishing());
    }
}
