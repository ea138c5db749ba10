/*
 * Drives phone-and-password sign-in through the real screens under Robolectric. signInScreen
 * starts the app, accepts the consent dialog and checks that the sign-in screen opened. fill then
 * types both fields and presses login on it. Tests that need an existing account call register
 * first. Each test then checks where control went, or which toast was shown, and the stored login
 * state.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.ui.LoginPassActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in with phone and password. */
public class SignInTest extends AppTestBase {

    private Activity signInScreen() throws Exception {
        launchApp();
        // The consent dialog shows on every fresh launch, and the sign-in screen only opens after
        // btn_yes is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity screen = nextScreen();
        assertTrue(screen instanceof LoginPassActivity);
        return screen;
    }

    private static void fill(Activity screen, String phone, String pass) {
        // Binds to the already inflated first child of the content view, so setText changes the
        // views the activity actually shows.
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        b.inputPhone.setText(phone);
        b.inputPass.setText(pass);
        // Ticked on every call, so each test varies only the phone and the password.
        b.checkProtocal.setChecked(true);
        b.loginBtn.performClick();
    }

    @Test
    public void goodPairReachesTheMainScreen() throws Exception {
        int id = register("13900000001", "pass123");
        Activity screen = signInScreen();
        fill(screen, "13900000001", "pass123");
        assertEquals(MainActivity.class, nextScreen().getClass());
        assertTrue(SPUtils.getInstance().getBoolean("is_login"));
        // The id returned by register must match the one stored after sign-in.
        assertEquals(id, CommentUtils.getUserIds());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        register("13900000002", "pass123");
        Activity screen = signInScreen();
        fill(screen, "13900000002", "wrong");
        // The reply arrives asynchronously, so the loop idles until that toast appears instead of
        // asserting at once.
        idleUntil("the server's reply", () -> "账号或密码错误".equals(lastToast()));
        // Null means no further activity was started after the rejected sign-in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
        Activity screen = signInScreen();
        fill(screen, "", "pass123");
        // Checked without idling, so the toast is raised synchronously, before any request could
        // finish.
        assertEquals("请输入手机号", lastToast());
        fill(screen, "13900000003", "");
        assertEquals("请输入密码", lastToast());
        // getBoolean defaults to false, so a key that was never written also passes.
        assertEquals(false, SPUtils.getInstance().getBoolean("is_login"));
    }
}
