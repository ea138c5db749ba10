/*
 * Robolectric tests of the messages tab. Each test first sets up server state with register, user,
 * mood and post, or through server directly. It then signs in through the real screens, opens one
 * entry of the messages page and waits with idleUntil for the list's adapter to hold the expected
 * rows. The helper chain runs open, then messages, then signIn, so every test starts from app
 * launch. rows must run before row, because only after rows lays out the RecyclerView do view
 * holders exist. Each test uses its own phone numbers, so accounts and nicknames don't collide
 * between tests.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.bean.MessageCommentList;
import com.zd.windinfo.lets.palyclient.bean.MessageFocuseList;
import com.zd.windinfo.lets.palyclient.bean.MessageLikeList;
import com.zd.windinfo.lets.palyclient.bean.ReceiveGiftBean;
import com.zd.windinfo.lets.palyclient.bean.SearchListBean;
import com.zd.windinfo.lets.palyclient.message.MessageListFragment;
import com.zd.windinfo.lets.palyclient.ui.MessageListInfoActivity;
import com.zd.windinfo.lets.palyclient.ui.PeopleMainPagerActivity;
import com.zd.windinfo.lets.palyclient.ui.SystemNoticeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The messages tab. */
public class MessageTest extends AppTestBase {

    /** Opens the app; signed out, signs in with phone and password "pw1234". Returns the main screen. */
    static Activity signIn(String phone) throws Exception {
        // The flag is read before launchApp, so it reflects the state before this launch. When it
        // was unset, the consent dialog's yes button is clicked once the app is up.
        boolean consent = !SPUtils.getInstance().getBoolean("is_show_splash");
        launchApp();
        // A stored login skips the password form, and the next screen is already the main screen.
        if (SPUtils.getInstance().getBoolean("is_login")) return nextScreen();
        if (consent) ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The login form is reached through the first child of the next screen's content view.
        // That child is bound with the password-login layout's generated binding.
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(((ViewGroup) nextScreen().findViewById(android.R.id.content)).getChildAt(0));
        b.inputPhone.setText(phone);
        b.inputPass.setText("pw1234");
        b.checkProtocal.setChecked(true);
        b.loginBtn.performClick();
        return nextScreen();
    }

    /** The main screen's messages tab. */
    static Activity messages(String phone) throws Exception {
        Activity main = signIn(phone);
        main.findViewById(R.id.tab_message).performClick();
        // The system_notice view exists only once the messages page is inflated, so its presence
        // marks the tab as loaded.
        idleUntil("the messages page", () -> main.findViewById(R.id.system_notice) != null);
        return main;
    }

    /** The list's adapter data once it holds n rows, the list laid out. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a, int listId, int n) {
        RecyclerView rv = a.findViewById(listId);
        BaseQuickAdapter<T, ?> ad = (BaseQuickAdapter<T, ?>) rv.getAdapter();
        // The wait is for exactly n rows. If more rows arrive than expected, the condition never
        // holds and idleUntil keeps waiting.
        idleUntil(n + " rows", () -> ad.getData().size() == n);
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind view holders. Without
        // it, findViewHolderForAdapterPosition in row would return null and row would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ad.getData();
    }

    /**
     * Only valid after rows has laid out the list; a position not bound yet gives a null holder
     * and a NullPointerException.
     */
    static View row(Activity a, int listId, int i) {
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Reads the integer "total" field from the JSON reply of the given endpoint.
     */
    static int total(String path, String... kv) throws Exception {
        return post(path, kv).getInt("total");
    }

    /** A user with a nickname, registered through the replacement. */
    static int user(String phone, String nick) throws Exception {
        return register(phone, "pw1234", "nickName", nick);
    }

    /** A mood by the user, published through the replacement; returns its id. */
    static int mood(int userId) throws Exception {
        // Each user publishes a single mood in these tests, so row 0 of their mood list is the one
        // just published.
        post("api/moodAndVioce/issueMood", "userId", "" + userId, "classifyId", "2", "intro", "今天天气真好", "picture", "");
        return post("api/user/listMoodByUserId", "userId", "" + userId).getJSONArray("rows").getJSONObject(0).getInt("id");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens one of the messages page's entries and returns the screen it opens. */
    static Activity open(String phone, int entry) throws Exception {
        messages(phone).findViewById(entry).performClick();
        return nextScreen();
    }

    @Test
    public void likesAnotherUserMadeShow() throws Exception {
        int me = register("13300000011", "pw1234"), fan = user("13300000012", "阿赞");
        // The fan likes my mood through the API, so the likes entry must show one row with the
        // fan's id and nickname.
        post("api/like/like", "userId", "" + fan, "videoMoodId", "" + mood(me), "type", "1");
        Activity a = open("13300000011", R.id.tv_love);
        List<MessageLikeList> likes = rows(a, R.id.like_recyc, 1);
        assertEquals(fan, likes.get(0).getUserId());
        View r = row(a, R.id.like_recyc, 0);
        assertEquals("阿赞", text(r, R.id.item_nick));
        assertEquals("赞了你的作品", text(r, R.id.item_content));
        r.performClick();
        // Tapping a like row opens the liker's profile screen.
        assertTrue(nextScreen() instanceof PeopleMainPagerActivity);
    }

    @Test
    public void commentsAnotherUserMadeShow() throws Exception {
        int me = register("13300000021", "pw1234"), fan = user("13300000022", "阿评");
        // The fan comments on my mood. The row must show both the comment text and the fixed
        // action text.
        post("api/comment/issueFatherComment", "userId", "" + fan, "videoMoodId", "" + mood(me), "type", "1", "content", "写得真好");
        Activity a = open("13300000021", R.id.tv_complaint);
        List<MessageCommentList> comments = rows(a, R.id.receive_recyc, 1);
        assertEquals(fan, comments.get(0).getUserId());
        View r = row(a, R.id.receive_recyc, 0);
        assertEquals("阿评", text(r, R.id.item_nick));
        assertEquals("写得真好", text(r, R.id.item_comment_content));
        assertEquals("评论了你的心声", text(r, R.id.item_content));
    }

    @Test
    public void newFollowersShowAndFollowingBackIsStored() throws Exception {
        int me = register("13300000031", "pw1234"), fan = user("13300000032", "阿粉");
        post("api/user/focusUser", "userId", "" + fan, "focusUserId", "" + me);
        Activity a = open("13300000031", R.id.tv_allow);
        // The explicit type argument is needed because the call is used inline, with no target
        // variable to infer T from.
        assertEquals(fan, MessageTest.<MessageFocuseList>rows(a, R.id.atten_recyc, 1).get(0).getUserId());
        View r = row(a, R.id.atten_recyc, 0);
        assertEquals("阿粉", text(r, R.id.item_nick));
        TextView back = r.findViewById(R.id.atten_check);
        assertEquals("回粉", back.getText().toString());
        back.performClick();
        idleUntil("the server's answer", () -> "关注成功".equals(lastToast()));
        // The follow is checked in the server's focus table, with me as follower (userId) and the
        // fan as the followed (focusUserId).
        assertTrue(server.rows("focus").stream().anyMatch(f -> f.i("userId") == me && f.i("focusUserId") == fan));
    }

    @Test
    public void giftsReceivedListTheGiver() throws Exception {
        int me = register("13300000041", "pw1234"), fan = user("13300000042", "阿礼");
        // Ten diamonds cover exactly the one gift of price 10 that follows.
        server.giveDiamonds(fan, 10);
        post("api/gift/giveGifts", "userId", "" + fan, "receivedUserId", "" + me, "videoMoodId", "" + mood(me), "type", "1", "giftId", "3", "price", "10");
        Activity a = open("13300000041", R.id.tv_gift);
        rows(a, R.id.gift_recyc, 1);
        View r = row(a, R.id.gift_recyc, 0);
        assertEquals("阿礼", text(r, R.id.item_nick));
        assertEquals("给你送了礼物", text(r, R.id.item_content));
        // The row shows only the giver and fixed text, so the gift itself is checked in the
        // server's giftRecord rows.
        assertTrue(server.rows("giftRecord").stream().anyMatch(g -> g.i("userId") == fan && g.i("receivedUserId") == me && g.s("giftName").equals("爱心")));
    }

    /** Nicknames on a ranking page: the podium, then the list. */
    static List<String> ranked(Fragment f) {
        List<String> l = new ArrayList<>();
        // An empty list for a page not yet created or without a view lets idleUntil keep polling
        // instead of throwing.
        if (f == null || f.getView() == null) return l;
        for (int id : new int[]{R.id.one_nick, R.id.two_nick, R.id.three_nick}) l.add(text(f.getView(), id));
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // Every item of the ranking list's adapter is cast to ReceiveGiftBean.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) l.add(((ReceiveGiftBean) o).getNickName());
        return l;
    }

    static Fragment page(Fragment host, int pager, int i) {
        // The tag "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives
        // its page fragments. A null host passes through as null.
        return host == null ? null : host.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i);
    }

    @Test
    public void rankingsOfTodayWeekAndMonthListTheGiverAndReceiver() throws Exception {
        int me = user("13300000051", "榜上收礼人"), fan = user("13300000052", "榜上送礼人");
        // 1500 diamonds pay for the three gifts of price 500 below.
        server.giveDiamonds(fan, 1500);
        int m = mood(me);
        for (int i = 0; i < 3; i++)
            post("api/gift/giveGifts", "userId", "" + fan, "receivedUserId", "" + me, "videoMoodId", "" + m, "type", "1", "giftId", "5", "price", "500");
        AppCompatActivity main = (AppCompatActivity) messages("13300000051");
        Fragment msg = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageListFragment).findFirst().get();
        // 收礼榜 lists who received, 送礼榜 who gave; each in its three periods.
        String[] who = {null, "榜上收礼人", "榜上送礼人"};
        // Top tabs 1 and 2 are the two ranking pages. Tab 0 is skipped, which is why who[0] is
        // null.
        for (int p = 1; p <= 2; p++) {
            ((TabLayout) main.findViewById(R.id.tab_top)).getTabAt(p).select();
            // pp and ii are effectively final copies of the loop counters, so the lambdas can read
            // them.
            int pp = p;
            idleUntil("the ranking page", () -> page(msg, R.id.viewPagerMsg, pp) != null && page(msg, R.id.viewPagerMsg, pp).getView() != null);
            Fragment host = page(msg, R.id.viewPagerMsg, p);
            for (int i = 0; i < 3; i++) {
                ((TabLayout) host.getView().findViewById(R.id.tab)).getTabAt(i).select();
                int ii = i;
                // For each of the three period tabs, the test waits until the expected nickname
                // appears on the podium or in the list of that period's page.
                idleUntil(who[p] + " in period " + i, () -> ranked(page(host, R.id.viewPager, ii)).contains(who[pp]));
            }
        }
    }

    /** Signed in as phone, searches the nickname from the messages tab (an empty search first) and opens the first found user's page. */
    static Activity profile(String phone, String nick) throws Exception {
        Activity s = open(phone, R.id.search_top);
        EditText input = s.findViewById(R.id.input_name);
        // A search with the field still empty must answer with the prompt toast before the real
        // search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的昵称", lastToast());
        input.setText(nick);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one match is expected, since each test gives its users distinct nicknames.
        List<SearchListBean> found = rows(s, R.id.recyc_search, 1);
        View r = row(s, R.id.recyc_search, 0);
        assertEquals(nick, text(r, R.id.item_nick));
        r.findViewById(R.id.item_avatar).performClick();
        Activity page = nextScreen();
        assertTrue(page instanceof PeopleMainPagerActivity);
        idleUntil("their page", () -> text(page.getWindow().getDecorView(), R.id.peo_nick).equals(nick));
        // The opened page must be for the user found, passed as the int extra "userIds".
        assertEquals(found.get(0).getId(), page.getIntent().getExtras().getInt("userIds"));
        return page;
    }

    @Test
    public void searchingANicknameFindsTheUserAndOpensTheirPage() throws Exception {
        int other = user("13300000061", "寻人小蓝");
        register("13300000062", "pw1234");
        assertEquals(other, profile("13300000062", "寻人小蓝").getIntent().getExtras().getInt("userIds"));
    }

    @Test
    public void noticesListOpenOneAndTheBadgeCountsNewOnes() throws Exception {
        int me = register("13300000001", "pw1234");
        server.addNotice(me, "活动", "<p>周末活动通知</p>");
        server.addNotice(me, "维护", "<p>今晚系统维护</p>");
        // n is the server's own count of my notices, taken before the UI opens, so the badge can
        // be compared with it.
        int n = total("api/message/listMessageByUserId", "userId", "" + me);
        Activity main = messages("13300000001");
        TextView badge = main.findViewById(R.id.unReadNum);
        idleUntil("the badge", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("" + n));
        main.findViewById(R.id.system_notice).performClick();
        Activity list = nextScreen();
        assertTrue(list instanceof SystemNoticeActivity);
        List<com.zd.windinfo.lets.palyclient.bean.MessageListBean> notices = rows(list, R.id.recycleNotice, n);
        // Notices come newest first, so the second one added is row 0.
        assertEquals("<p>今晚系统维护</p>", notices.get(0).getContent());
        row(list, R.id.recycleNotice, 0).performClick();
        Activity detail = nextScreen();
        assertTrue(detail instanceof MessageListInfoActivity);
        WebView web = detail.findViewById(R.id.web);
        // The detail screen shows the notice through loadDataWithBaseURL. The Robolectric shadow
        // records the last such call, which stays null until the load happens.
        idleUntil("the notice's text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("今晚系统维护"));
        // Seen ones no longer count; a notice that comes later does.
        server.addNotice(me, "新版本", "<p>新版本上线</p>");
        // Going back through messages relaunches the app. A stored login goes straight to the main
        // screen, and the badge is read afresh.
        TextView again = messages("13300000001").findViewById(R.id.unReadNum);
        idleUntil("the badge of one", () -> again.getVisibility() == View.VISIBLE && again.getText().toString().equals("1"));
    }
}
