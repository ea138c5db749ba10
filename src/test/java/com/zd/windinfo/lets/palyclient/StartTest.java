/*
 * Covers what happens at launch. A first run shows a consent dialog on the welcome screen:
 * agreeing stores is_show_splash and opens sign-in, while declining closes the welcome screen and
 * starts nothing. When the consent flag, the login flag and user info are already stored, launch
 * skips both steps. The two server switches then choose which main screen opens.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.ui.LoginPassActivity;
import com.zd.windinfo.lets.palyclient.ui.WelComeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunAsksConsentAndAgreeingReachesSignIn() throws Exception {
        Activity welcome = launchApp();
        assertTrue(welcome instanceof WelComeActivity);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.btn_yes).performClick();
        Activity next = nextScreen();
        assertTrue(next instanceof LoginPassActivity);
        // Agreeing records consent, so later launches can skip the dialog.
        assertTrue(SPUtils.getInstance().getBoolean("is_show_splash"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void disagreeingLeaves() throws Exception {
        Activity welcome = launchApp();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesToTheMainScreenTheSwitchesPick() throws Exception {
        int id = register("13800000001", "secret1");
        // Presetting these three keys makes launch behave as if consent and sign-in had already
        // happened.
        SPUtils.getInstance().put("is_show_splash", true);
        SPUtils.getInstance().put("is_login", true);
        // The stored user info is the data object of the server's own user record for the new id.
        SPUtils.getInstance().put("user_login_info", post("api/user/selectWhbUserById", "userId", "" + id).getJSONObject("data").toString());
        try {
            // getVideoStatus 0/1 with the 玩吧 module closed (1) or open (0) picks one of four screens.
            int[][] cases = {{1, 0}, {1, 1}, {0, 0}, {0, 1}};
            // Indexed in step with cases; for example {0, 1} expects MainActivityVideoAndPlay.
            Class<?>[] screens = {MainActivity.class, MainActivityTwo.class, MainActivityVideo.class, MainActivityVideoAndPlay.class};
            for (int i = 0; i < cases.length; i++) {
                server.setSwitch("getVideoStatus", cases[i][0]);
                server.setSwitch("getWanBaStatus", cases[i][1]);
                // Relaunching on each pass makes the app read the switch values just set.
                launchApp();
                assertEquals(screens[i], nextScreen().getClass());
            }
            // The default of true means this passes only if false was stored, and the last case
            // set getVideoStatus to 0.
            assertFalse(SPUtils.getInstance().getBoolean("video_status", true));
        } finally {
            // Puts back the first case's values, even after a failed assertion, so other tests see
            // the same switches.
            server.setSwitch("getVideoStatus", 1);
            server.setSwitch("getWanBaStatus", 0);
        }
    }
}
