/*
 * Checks another user's page, reached from my follow list. It covers the profile text, the posts
 * and videos on two pager pages, which follow row a click adds or removes, post paging after a
 * refresh, and the WeChat number being shown only to a VIP viewer. Each test sets up users, moods,
 * videos and follows through `MyTabBase` helpers and direct API posts, then opens the page through
 * `page`. It compares list data with the created ids and reads the stub's `focus` rows.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.ui.BuyVipPagerActivity;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Someone's page, reached from my following list. */
public class PeopleTest extends MyTabBase {

    /** My tab → 关注 → the first followed user's page. */
    private static Activity page(Activity main) throws Exception {
        // The follow list must hold exactly one row, so each test follows just one user before
        // calling this.
        main.findViewById(R.id.tvallow).performClick();
        Activity list = nextScreen();
        RecyclerView rows = list.findViewById(R.id.atten_recyc);
        idleUntil("my follows", () -> data(rows).size() == 1);
        row(rows, 0).performClick();
        Activity page = nextScreen();
        assertTrue(page instanceof PeopleMainPagerActivity);
        return page;
    }

    /**
     * Direction matters: this is true only when a row exists with `a` as the follower and `b` as
     * the one followed.
     */
    private static boolean follows(int a, int b) {
        return server.rows("focus").stream().anyMatch(f -> f.i("userId") == a && f.i("focusUserId") == b);
    }

    @Test
    public void pageShowsPostsAndVideosAndFollowsTheRightWayRound() throws Exception {
        int me = user("13400000101", "阿甲乙"), a = user("13400000102", "阿丙");
        int m = mood(a, "阿丙的心声"), v = video(a, "阿丙的视频");
        // The two users follow each other, so the test can tell which of the two rows an unfollow
        // removes.
        post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + a);
        post("api/user/focusUser", "userId", "" + a, "focusUserId", "" + me);
        Activity page = page(myTab(me));
        idleUntil("the profile", () -> text(page, R.id.peo_nick).equals("阿丙") && text(page, R.id.per_check).equals("已关注"));
        assertEquals("阿丙的简介", text(page, R.id.per_desc));
        idle(400);
        RecyclerView posts = page.findViewById(R.id.recyclePeo);
        idleUntil("the posts", () -> data(posts).size() == 1);
        assertEquals(m, ((VoiceListBean) data(posts).get(0)).getId());
        ((ViewPager) page.findViewById(R.id.viewPagerPeople)).setCurrentItem(1);
        RecyclerView videos = page.findViewById(R.id.recyc_video);
        idleUntil("the videos", () -> data(videos).size() == 1);
        assertEquals(v, ((MyVideoListBean) data(videos).get(0)).getId());
        page.findViewById(R.id.per_check).performClick();
        // The button text flips as soon as it is clicked, before the server changes, so the stored
        // unfollow is waited for separately.
        assertEquals("+关注", text(page, R.id.per_check));
        idleUntil("the unfollow stored", () -> !follows(me, a));
        // Only the row for me following the other user is removed; the reverse follow stays.
        assertTrue(follows(a, me));
        page.findViewById(R.id.per_check).performClick();
        idleUntil("the follow stored", () -> follows(me, a) && "关注成功".equals(lastToast()));
        assertEquals("已关注", text(page, R.id.per_check));
    }

    @Test
    public void someonesPostsLoadTheirNextPageAlsoAfterARefresh() throws Exception {
        int me = user("13400000121", "阿己"), a = user("13400000122", "阿庚");
        // With 20 posts, the first load shows 15 and one load-more adds the remaining 5.
        for (int i = 1; i <= 20; i++) mood(a, "阿庚的第" + i + "条");
        post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + a);
        Activity page = page(myTab(me));
        idleUntil("the first page", () -> page.findViewById(R.id.recyclePeo) != null && data(page.findViewById(R.id.recyclePeo)).size() == 15);
        RecyclerView posts = page.findViewById(R.id.recyclePeo);
        // The refresh layout is the direct parent of the posts list.
        SmartRefreshLayout refresh = (SmartRefreshLayout) posts.getParent();
        refresh.autoLoadMore();
        idleUntil("the second page", () -> data(posts).size() == 20);
        // After the refresh resets the list to 15, loading more must reach 20 again, so the
        // refresh also resets which page is loaded next.
        refresh.autoRefresh();
        idleUntil("the first page again", () -> data(posts).size() == 15);
        refresh.autoLoadMore();
        idleUntil("the second page again", () -> data(posts).size() == 20);
    }

    @Test
    public void onlyAVipViewerSeesTheWeChatNumber() throws Exception {
        int me = user("13400000111", "阿丁"), a = user("13400000112", "阿戊");
        // The other user is given a WeChat number on the server.
        post("api/user/updateUserInfo", "id", "" + a, "wechatNumber", "wx_wu");
        post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + a);
        Activity main = myTab(me);
        Activity page = page(main);
        idleUntil("the profile", () -> text(page, R.id.peo_nick).equals("阿戊"));
        page.findViewById(R.id.peo_look_wx).performClick();
        // A non-VIP viewer gets a prompt whose buy button starts `BuyVipPagerActivity` and then
        // removes the prompt.
        tap(page, R.id.btn_buy);
        assertEquals(BuyVipPagerActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(page.findViewById(R.id.btn_buy));
        // The viewer becomes VIP and the page is reopened; the wait also requires the stored login
        // info to show level `1` before the number is asked for.
        server.setVip(me, true);
        page.finish();
        Activity again = page(main);
        idleUntil("the viewer's VIP level", () -> SPUtils.getInstance().getString("user_login_info").contains("\"level\":\"1\"")
                && text(again, R.id.peo_nick).equals("阿戊"));
        again.findViewById(R.id.peo_look_wx).performClick();
        idleUntil("the WeChat number", () -> again.findViewById(R.id.content) != null);
        // A VIP viewer sees the number, and no buy button is shown.
        assertEquals("微信号： wx_wu", ((TextView) again.findViewById(R.id.content)).getText().toString());
        assertNull(again.findViewById(R.id.btn_buy));
    }
}
