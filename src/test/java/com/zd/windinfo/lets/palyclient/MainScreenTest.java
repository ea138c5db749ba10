/*
 * Checks which main screen each combination of three server switches opens, which tabs it shows,
 * how its tabs, camera button and back key behave. mainScreen registers a fresh user and stores a
 * signed-in session in SPUtils, so the launch lands on the main screen. It sets the switches only
 * for that launch and always resets them. assertTabs and nextScreenClass then inspect the returned
 * activity, and the back test reads the toast and isFinishing.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.lets.palyclient.txvideo.videorecord.TCVideoRecordActivity;

import org.junit.Test;

/** Each main screen variant's tabs and camera button, and leaving the app. */
public class MainScreenTest extends AppTestBase {

    /**
     * Numbers the users mainScreen registers, so each call gets a new phone number: the first call
     * formats 1 as "0001" and gives "13000010001". Being static, it keeps counting across the
     * tests of one run.
     */
    private static int users;

    /**
     * videoStatus, wanBaClosed and ads go straight to the getVideoStatus, getWanBaStatus and
     * getAdvertisingStatus switches; the returned activity is whatever screen the launch ends on.
     */
    private Activity mainScreen(int videoStatus, int wanBaClosed, int ads) throws Exception {
        int id = register(String.format("1300001%04d", ++users), "main123");
        // These are the same keys signIn in MessageTest checks: with is_show_splash set no consent
        // dialog is expected, and with is_login set the launch needs no login. The stored
        // user_login_info is the user's record as the server returns it.
        SPUtils.getInstance().put("is_show_splash", true);
        SPUtils.getInstance().put("is_login", true);
        SPUtils.getInstance().put("user_login_info", post("api/user/selectWhbUserById", "userId", "" + id).getJSONObject("data").toString());
        server.setSwitch("getVideoStatus", videoStatus);
        server.setSwitch("getWanBaStatus", wanBaClosed);
        server.setSwitch("getAdvertisingStatus", ads);
        // The finally block puts the switches back to 1, 0, 0 even when the launch or nextScreen
        // throws, so the next call or test starts from the four-tab variant unless it sets them
        // again.
        try {
            launchApp();
            return nextScreen();
        } finally {
            server.setSwitch("getVideoStatus", 1);
            server.setSwitch("getWanBaStatus", 0);
            server.setSwitch("getAdvertisingStatus", 0);
        }
    }

    /** Only the given tabs show; tapped in order, each shows page i of the pager and is the one tab marked. */
    private static void assertTabs(Activity main, int... tabs) {
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        // labels and tabIds share indexes 0 to 3 (home, play, message, my), the same numbers the
        // test passes in as tabs.
        int[] labels = {R.id.tab_home_tv, R.id.tab_play_tv, R.id.tab_message_tv, R.id.tab_my_tv};
        int[] tabIds = {R.id.tab_home, R.id.tab_play, R.id.tab_message, R.id.tab_my};
        // Both sides become digit strings of tab indexes, so one assertEquals checks both which
        // tabs show and that no others do: tabs (1, 2, 3) give "123", and a visible home tab would
        // make shown "0123".
        String own = "", shown = "";
        for (int tab : tabs) {
            own += tab;
        }
        for (int tab = 0; tab < tabIds.length; tab++) {
            shown += main.findViewById(tabIds[tab]).getVisibility() == View.VISIBLE ? tab : "";
        }
        assertEquals(own, shown);
        // Tabs are clicked from last to first, so every click should move the pager; the expected
        // page is the tab's position in tabs, not its index. For (play, message, my), tab_my must
        // show page 2 and tab_play page 0.
        for (int page = tabs.length - 1; page >= 0; page--) {
            main.findViewById(tabIds[tabs[page]]).performClick();
            assertEquals(page, pager.getCurrentItem());
            // The tapped tab counts as marked when its label colour differs from every other
            // visible tab's label; the exact colours are not checked.
            int marked = ((TextView) main.findViewById(labels[tabs[page]])).getCurrentTextColor();
            for (int other : tabs) {
                if (other != tabs[page]) {
                    assertNotEquals(marked, ((TextView) main.findViewById(labels[other])).getCurrentTextColor());
                }
            }
        }
        // The camera button is checked on every variant and must start TCVideoRecordActivity next.
        main.findViewById(R.id.tab_camera).performClick();
        assertTrue(nextScreenClass() == TCVideoRecordActivity.class);
    }

    /**
     * Polls the application's queue of started activities until an intent appears, then resolves
     * the class named by its component. The one-element array lets the lambda hand the class out.
     * An intent with no component yields null, which fails the caller's check.
     */
    private static Class<?> nextScreenClass() {
        Class<?>[] cls = new Class<?>[1];
        idleUntil("the recording screen", () -> {
            android.content.Intent i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (i != null) {
                cls[0] = i.getComponent() == null ? null : forName(i.getComponent().getClassName());
            }
            return i != null;
        });
        return cls[0];
    }

    /**
     * Turns a missing class into an AssertionError, so the lambda in nextScreenClass can use it
     * and the test fails instead of needing a checked exception.
     */
    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachVariantsTabsShowTheirPages() throws Exception {
        final int home = 0, play = 1, message = 2, my = 3;
        // Each variant is launched in turn on the same test: turning off getVideoStatus removes
        // the home tab, and setting getWanBaStatus removes the play tab.
        Activity main = mainScreen(1, 0, 0);
        assertEquals(MainActivity.class, main.getClass());
        assertTabs(main, home, play, message, my);
        main = mainScreen(1, 1, 0);
        assertEquals(MainActivityTwo.class, main.getClass());
        assertTabs(main, home, message, my);
        main = mainScreen(0, 0, 0);
        assertEquals(MainActivityVideo.class, main.getClass());
        assertTabs(main, play, message, my);
        main = mainScreen(0, 1, 0);
        assertEquals(MainActivityVideoAndPlay.class, main.getClass());
        assertTabs(main, message, my);
    }

    @Test
    public void backTwiceLeavesAndWithAdsTheNoAdAnswerStillLeaves() throws Exception {
        Activity main = mainScreen(1, 0, 0);
        // The first back press must only show the press-again toast; the second one, with no wait
        // between them, must finish the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // With the ads switch on, the launch leaves is_load_ad at 1. Here one back press is
        // enough, but the screen finishes only after an asynchronous answer, so the test polls
        // isFinishing instead of asserting it at once.
        main = mainScreen(1, 0, 1);
        assertEquals(1, SPUtils.getInstance().getInt("is_load_ad"));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Activity leaving = main;
        idleUntil("the exit after the no-ad answer", leaving::isFinishing);
    }
}
