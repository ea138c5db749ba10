/*
 * Drives the home tab's video feed through its real views. Each test registers a publisher and a
 * viewer on the shared server and publishes a video. It then signs the viewer in and waits until
 * the current feed page shows that video. Helpers find the visible page by matching the pager's
 * children against the adapter's holder positions, then read or tap controls on it. Dialogs are
 * picked from Robolectric's shown dialogs. Outcomes are checked on screen and in the server's rows
 * for likes, comments, follows, gifts, orders and history. The after hook deletes this test's
 * videos and stops the bullet-comment view.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zd.windinfo.lets.palyclient.adapter.TikTokAdapter;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.databinding.FragmentHomeBinding;
import com.zd.windinfo.lets.palyclient.databinding.FragmentNewHomeBinding;
import com.zd.windinfo.lets.palyclient.home.HomeFragment;
import com.zd.windinfo.lets.palyclient.home.NewHomeFragment;
import com.zd.windinfo.lets.palyclient.widget.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubsrv.BackendServer.Rec;

/** The home tab's video feed and what its buttons do. */
public class HomeFeedTest extends AppTestBase {
    /**
     * The screen started after sign-in. touch sends its events to this screen's window.
     */
    Activity main;
    /**
     * Binding of the HomeFragment's view. open sets it, or, for the tabbed layout, it is found
     * among NewHomeFragment's children.
     */
    FragmentHomeBinding home;
    /**
     * Ids of the publisher, the signed-in viewer and the video published by feed. The self-gift
     * test sets me and pub to the same user.
     */
    int pub, me, video;
    /**
     * Text of each bullet comment in the order it was added, collected by the listener that open
     * installs.
     */
    final java.util.List<String> shown = new java.util.ArrayList<>();
    /**
     * Ids of the videos this test published, which deleteVideos removes.
     */
    final java.util.List<Integer> mine = new java.util.ArrayList<>();

    /** Publisher 1310000n1 posts a video, viewer 1310000n2 signs in and reaches the home feed showing it. */
    void feed(int n, String link, String... comment) throws Exception {
        // Phone numbers are built from n. For example, n=101 gives publisher 13100001011 and
        // viewer 13100001012, so each test has its own accounts.
        pub = register("1310000" + n + "1", "pass123");
        me = register("1310000" + n + "2", "pass123");
        video = publish(pub, "intro" + n, "#话题" + n, link);
        // Each extra argument becomes a top-level comment (type 0) by the publisher on the new
        // video.
        for (String c : comment) post("api/comment/issueFatherComment", "userId", "" + pub, "videoMoodId", "" + video, "type", "0", "content", c);
        open("1310000" + n + "2", "intro" + n);
    }

    /** The user signs in and reaches the home feed showing the video with that intro. */
    void open(String phone, String intro) throws Exception {
        signIn(phone);
        // HomeFragment is looked for only among the main screen's direct fragments, so open suits
        // the layout where the feed is not nested in tabs.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) home = FragmentHomeBinding.bind(f.getView());
        // The text is recorded the moment each bullet view is added, so later checks need not
        // catch it while it is on screen.
        home.danView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View c) { shown.add(((TextView) c.findViewById(R.id.tv_info)).getText().toString()); }
            public void onChildViewRemoved(View p, View c) { }
        });
        // The feed loads asynchronously and page() is null until a pager child matches the current
        // item, hence the null check before the topic is read.
        idleUntil("the feed", () -> page() != null && text(R.id.tv_theme).contains(intro));
    }

    /** Publishes a video through the server's own endpoint; it is deleted after the test, as other classes' feeds show every video. */
    int publish(int user, String intro, String topic, String link) throws Exception {
        // The video URL is the intro under the server's files path, and the avatar is sent empty.
        post("api/video/issueVideos", "userId", "" + user, "avatar", "", "video", server.rootUrl() + "whb/files/" + intro + ".mp4", "intro", intro, "topic", topic, "link", link);
        // Takes the first video row owned by the user. Every caller passes a freshly registered
        // user, so that row is the one just published.
        int id = server.rows("video").stream().filter(v -> v.i("userId") == user).findFirst().get().i("id");
        mine.add(id);
        return id;
    }

    @After
    public void deleteVideos() throws Exception {
        for (int id : mine) post("api/video/deleteVideos", "id", "" + id);
        if (home != null) { // the bullet view's polling thread outlives the test: stop it with its queue
            // Clears the queued bullets, then calls disMessHandler, the pair the comment above
            // relies on to stop the thread.
            home.danView.clearDanMuView();
            home.danView.disMessHandler();
        }
    }

    void signIn(String phone) throws Exception {
        launchApp();
        // The launcher's first dialog must be confirmed before the sign-in screen is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity s = nextScreen();
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0));
        b.inputPhone.setText(phone);
        b.inputPass.setText("pass123");
        b.checkProtocal.setChecked(true);
        // Password sign-in; every account in this class is registered with pass123.
        b.loginBtn.performClick();
        main = nextScreen();
    }

    /**
     * Each pager child carries its TikTokAdapter.ViewHolder as tag. The child whose mPosition
     * equals the current item is the visible page, and null is returned while none matches.
     */
    View page() {
        for (int i = 0; i < home.viewPagerHome.getChildCount(); i++) {
            View v = home.viewPagerHome.getChildAt(i);
            if (((TikTokAdapter.ViewHolder) v.getTag()).mPosition == home.viewPagerHome.getCurrentItem()) return v;
        }
        return null;
    }

    /**
     * text and tap act on the visible page only. tap calls performClick directly, skipping
     * anything drawn on top, unlike touch.
     */
    String text(int id) { return ((TextView) page().findViewById(id)).getText().toString(); }

    void tap(int id) { page().findViewById(id).performClick(); }

    /** Taps the screen at the middle of the control, so whatever lies on top there gets the tap. */
    void touch(int id) {
        // The point is the view's window position plus half its size. For example, a 100x100 view
        // at (900, 600) is touched at (950, 650).
        View v = page().findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // DOWN then UP at one point, dispatched through the decor view, make a tap that goes to
        // whichever view lies on top there.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        // Draining the main looper lets the click's effects run before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps row i (i = -1: only lays it out). */
    static void clickRow(RecyclerView rv, int i) {
        // Waits for at least i+1 items. With i = -1 the wait passes at once, since a count is
        // never negative.
        idleUntil("row " + i, () -> rv.getAdapter().getItemCount() > i);
        // A fixed 1080x1920 layout creates holders for the visible rows, which
        // findViewHolderForAdapterPosition needs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        if (i >= 0) rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    @Test
    public void feedShowsVideoAndRecordsTheView() throws Exception {
        // This video is published before the viewer's. In the newest-first feed it sits after
        // intro101 and becomes page 2 once newest is added.
        publish(register("13100001010", "pass123"), "older", "", "");
        feed(101, "", "first");
        // The count shown comes from the single comment passed to feed.
        idleUntil("the comment count", () -> text(R.id.video_comment).equals("1"));
        int newest = publish(register("13100001013", "pass123"), "newest", "#话题新", "");
        post("api/comment/issueFatherComment", "userId", "" + pub, "videoMoodId", "" + newest, "type", "0", "content", "second");
        // The refresh layout's listener is read by reflection and invoked directly, as a pull-down
        // would.
        java.lang.reflect.Field pull = home.refresh.getClass().getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(home.refresh)).onRefresh();
        // Each poll advances the main looper's clock by 500 ms, so the bullet view's delayed posts
        // run until the newest video's comment appears.
        idleUntil("the bullet comment", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return shown.contains("second");
        });
        assertEquals("@用户1013", text(R.id.video_nick_name)); // the pull-down rebinds page 0 to the newest video
        assertEquals("#话题新 newest", text(R.id.tv_theme));
        // An empty link leaves the ad link invisible. The follow icon shows because the viewer
        // does not follow this publisher.
        assertEquals(View.INVISIBLE, page().findViewById(R.id.adLink).getVisibility());
        assertEquals(View.VISIBLE, page().findViewById(R.id.video_allow_user).getVisibility());
        ViewGroup p = (ViewGroup) page(); // the video is drawn beneath the page's overlay
        // A lower child index is drawn first, so the video container must come before the overlay.
        assertTrue(p.indexOfChild(p.findViewById(R.id.fragment)) < p.indexOfChild(p.findViewById(R.id.tiktokView)));
        // The viewer's own test video was on page 0 when the feed opened, and that first view is
        // stored as a history row.
        idleUntil("the view history", () -> server.rows("history").stream().anyMatch(h -> h.i("userId") == me && h.i("videoId") == video));
        // Without smooth scrolling the switch is immediate, so page 1 can be read at once.
        home.viewPagerHome.setCurrentItem(1, false);
        assertEquals("#话题101 intro101", text(R.id.tv_theme));
        home.viewPagerHome.setCurrentItem(2, false);
        // Page 2 holds the older video, mine.get(0), and moving to it records its view.
        idleUntil("the next video's history", () -> server.rows("history").stream().anyMatch(h -> h.i("userId") == me && h.i("videoId") == mine.get(0)));
        // Leaving the main screen ends the bullet comments' polling thread.
        java.lang.reflect.Field query = home.danView.getClass().getDeclaredField("mQueryHandler");
        query.setAccessible(true);
        Thread poll = ((android.os.Handler) query.get(home.danView)).getLooper().getThread();
        // Pausing, stopping and destroying the main screen must end that thread within five
        // seconds.
        lastScreen.pause().stop().destroy();
        poll.join(5000);
        assertFalse(poll.isAlive());
    }

    @Test
    public void emptyFeedShowsTheEmptyView() throws Exception {
        // Every video on the shared server is deleted, not only this class's, so the feed has
        // nothing to show.
        for (stubsrv.BackendServer.Rec v : server.rows("video")) post("api/video/deleteVideos", "id", "" + v.i("id"));
        register("13100001090", "pass123");
        signIn("13100001090");
        idleUntil("the empty view", () -> main.findViewById(R.id.video_empty) != null
                && main.findViewById(R.id.video_empty).getVisibility() == View.VISIBLE);
        // The pager is hidden as INVISIBLE, not GONE, while the empty view shows.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.viewPagerHome).getVisibility());
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> c) {
        // If several dialogs of the class are showing, the last one in the list wins.
        Dialog[] d = new Dialog[1];
        idleUntil(c.getSimpleName(), () -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (c.isInstance(x) && x.isShowing()) d[0] = x;
            return d[0] != null;
        });
        return (T) d[0];
    }

    static RecyclerView list(Dialog d, int id) { return d.findViewById(id); }

    @Test
    public void likeAndUnlikeFlipTheHeartAndTheServersRecord() throws Exception {
        feed(111, "");
        // touch reaches the heart through the window at its position, so an overlay there would
        // take the tap instead. The count changes on screen at once.
        touch(R.id.video_love);
        assertEquals("1", text(R.id.video_love_num));
        // The like row (type 0) and the video's likeCount reach the server asynchronously.
        idleUntil("the like", () -> server.rows("like").stream().anyMatch(l -> l.i("userId") == me && l.i("videoMoodId") == video && l.i("type") == 0));
        idleUntil("the count", () -> server.rows("video").stream().anyMatch(v -> v.i("id") == video && v.i("likeCount") == 1));
        // A second tap unlikes: the count returns to 0 and the server's like row is removed.
        tap(R.id.video_love);
        assertEquals("0", text(R.id.video_love_num));
        idleUntil("the like removed", () -> server.rows("like").stream().noneMatch(l -> l.i("userId") == me && l.i("videoMoodId") == video));
    }

    @Test
    public void commentReplyAndCommentLike() throws Exception {
        feed(121, "");
        touch(R.id.video_comment);
        Dialog sheet = dialog(DialogCommentShow.class);
        sheet.findViewById(R.id.tv_add_comment).performClick();
        Dialog in = dialog(DialogCommentInput.class);
        // Sending from an empty box is refused by a local toast before any request.
        in.findViewById(R.id.send).performClick();
        assertEquals("请输入内容", lastToast());
        ((TextView) in.findViewById(R.id.add_comment)).setText("好看");
        in.findViewById(R.id.send).performClick();
        RecyclerView rv = list(sheet, R.id.dialog_recyc);
        // The sheet's list refreshes to the one new comment after the send.
        idleUntil("the new comment", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_comment_num)).getText().toString());
        Rec c = server.rows("comment").stream().filter(x -> x.i("userId") == me && x.i("videoMoodId") == video).findFirst().get();
        assertEquals("好看", c.s("content"));
        assertEquals("0", c.s("type"));
        // Only lays out, so row 0's holder exists for its like button.
        clickRow(rv, -1);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_check_one).performClick();
        // Liking a top-level comment stores a clike row of type 1. Liking a reply below stores
        // type 2.
        idleUntil("the comment like", () -> server.rows("clike").stream().anyMatch(l -> l.i("userId") == me && l.i("commentId") == c.i("id") && l.i("type") == 1));
        // Tapping the comment row opens a new input dialog for a reply, a different instance from
        // the first.
        clickRow(rv, 0);
        Dialog in2 = dialog(DialogCommentInput.class);
        assertNotSame(in, in2);
        ((TextView) in2.findViewById(R.id.add_comment)).setText("回复");
        in2.findViewById(R.id.send).performClick();
        // The reply is stored with parentId set to the comment's id.
        idleUntil("the reply", () -> server.rows("comment").stream().anyMatch(x -> x.i("parentId") == c.i("id") && x.s("content").equals("回复")));
        RecyclerView[] replies = new RecyclerView[1];
        // The nested reply list is bound inside the outer row, so it is looked up again on each
        // poll until it shows one reply.
        idleUntil("the reply shown", () -> {
            clickRow(rv, -1);
            replies[0] = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyc_one);
            return replies[0].getAdapter().getItemCount() == 1;
        });
        clickRow(replies[0], -1);
        View reply = replies[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("回复", ((TextView) reply.findViewById(R.id.item_content_one)).getText().toString());
        reply.findViewById(R.id.item_check_one).performClick();
        idleUntil("the reply like", () -> server.rows("clike").stream().anyMatch(l -> l.i("userId") == me && l.i("type") == 2));
    }

    @Test
    public void followFromThePlusIcon() throws Exception {
        feed(131, "");
        // The plus icon follows at once. After success it turns invisible and a focus row links
        // the viewer to the publisher.
        tap(R.id.video_allow_user);
        idleUntil("the toast", () -> "关注成功".equals(lastToast()));
        assertEquals(View.INVISIBLE, page().findViewById(R.id.video_allow_user).getVisibility());
        assertTrue(server.rows("focus").stream().anyMatch(f -> f.i("userId") == me && f.i("focusUserId") == pub));
    }

    @Test
    public void giftNeedsAChoiceAndDiamondsThenShowsTheSender() throws Exception {
        feed(141, "");
        tap(R.id.video_gift_img);
        Dialog g = dialog(DialogShowSendGift.class);
        // A new user's balance shows as 0 in the gift sheet.
        assertEquals("0", ((TextView) g.findViewById(R.id.dialog_balance)).getText().toString());
        // Sending with no gift chosen is refused locally.
        g.findViewById(R.id.dialog_send_gift).performClick();
        assertEquals("请选择礼物", lastToast());
        clickRow(list(g, R.id.dialog_recyc), 0);
        g.findViewById(R.id.dialog_send_gift).performClick();
        // With no diamonds the server refuses the first gift and the buy sheet opens, which is
        // dismissed here.
        idleUntil("the refusal", () -> "钻石不足，请充值".equals(lastToast()));
        dialog(DialogBuyzsShow.class).dismiss();
        // Ten diamonds are granted on the server. The first gift costs one, so 10 - 1 leaves 9.
        server.giveDiamonds(me, 10);
        tap(R.id.video_gift_img);
        g = dialog(DialogShowSendGift.class);
        clickRow(list(g, R.id.dialog_recyc), 0);
        g.findViewById(R.id.dialog_send_gift).performClick();
        idleUntil("the gift", () -> "赠送成功".equals(lastToast()));
        assertEquals(9, server.user(me).i("diamond"));
        // The app refreshes its stored user, so the local diamond count also reaches 9.
        idleUntil("the new balance", () -> com.zd.windinfo.lets.palyclient.utils.CommentUtils.getUserParams().getDiamond() == 9);
        assertTrue(server.rows("giftRecord").stream().anyMatch(r -> r.i("userId") == me && r.i("receivedUserId") == pub && r.i("videoMoodId") == video));
        RecyclerView strip = page().findViewById(R.id.recyc);
        // The page's gift strip opens the list of senders. Tapping the sender starts a screen
        // whose userIds extra is the viewer's id.
        clickRow(strip, 0);
        Dialog senders = dialog(DialogShowGiftList.class);
        RecyclerView rows = list(senders, R.id.recyc_dialog);
        clickRow(rows, 0);
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(me, next.getExtras().getInt("userIds"));
    }

    @Test
    public void giftToOneselfShowsTheServersMessage() throws Exception {
        // Publisher and viewer are one account, so the server refuses the gift and the balance
        // stays at 10.
        me = pub = register("13100001911", "pass123");
        video = publish(pub, "intro191", "#话题191", "");
        server.giveDiamonds(me, 10);
        open("13100001911", "intro191");
        tap(R.id.video_gift_img);
        Dialog g = dialog(DialogShowSendGift.class);
        clickRow(list(g, R.id.dialog_recyc), 0);
        g.findViewById(R.id.dialog_send_gift).performClick();
        idleUntil("the refusal", () -> "不能给自己赠送礼物".equals(lastToast()));
        assertEquals(10, server.user(me).i("diamond"));
    }

    @Test
    public void partnerFeedsAreUnavailableAndTheOwnFeedIsTheThirdTab() throws Exception {
        // Switch value 1 gives the tabbed home. The finally block sets it back to 0 so later tests
        // get the plain feed.
        server.setSwitch("getChuanVideoStatus", 1);
        try {
            pub = register("13100001511", "pass123");
            publish(pub, "intro151", "", "");
            register("13100001512", "pass123");
            signIn("13100001512");
            Fragment newHome = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof NewHomeFragment).findFirst().get();
            FragmentNewHomeBinding nh = FragmentNewHomeBinding.bind(newHome.getView());
            assertEquals("推荐", nh.tabLayout.getTabAt(0).getText());
            assertEquals("视频", nh.tabLayout.getTabAt(2).getText());
            // The partner page in fragmentRight shows placeholder text on this device instead of a
            // feed.
            idleUntil("the partner page", () -> main.findViewById(R.id.fragmentRight) != null && ((ViewGroup) main.findViewById(R.id.fragmentRight)).getChildCount() > 0);
            assertEquals("此内容在本机不可用", ((TextView) ((ViewGroup) main.findViewById(R.id.fragmentRight)).getChildAt(0)).getText().toString());
            // Selecting the third tab creates the own feed's HomeFragment as a child of
            // NewHomeFragment, which is found by polling the child manager.
            nh.tabLayout.getTabAt(2).select();
            idleUntil("the own feed", () -> {
                for (Fragment f : newHome.getChildFragmentManager().getFragments())
                    if (f instanceof HomeFragment && f.getView() != null) home = FragmentHomeBinding.bind(f.getView());
                // The topic is empty, so tv_theme holds exactly the intro.
                return home != null && page() != null && text(R.id.tv_theme).equals("intro151");
            });
        } finally {
            server.setSwitch("getChuanVideoStatus", 0);
        }
    }

    @Test
    public void buyDiamondsFromTheGiftSheetStaysUnpaidUnlessPaid() throws Exception {
        feed(161, "");
        tap(R.id.video_gift_img);
        dialog(DialogShowSendGift.class).findViewById(R.id.dialog_buy).performClick();
        Dialog buy = dialog(DialogBuyzsShow.class);
        buy.findViewById(R.id.btn_buy).performClick();
        // Buying without a quantity is refused locally.
        assertEquals("请选择购买数量", lastToast());
        clickRow(list(buy, R.id.dialog_buy_recyc), 0);
        buy.findViewById(R.id.btn_buy).performClick();
        // The payment reports a cancellation. The diamond order stays unpaid and the balance stays
        // 0.
        dialog(DialogShowPay.class).findViewById(R.id.pay_btn).performClick();
        idleUntil("the cancelled payment", () -> "支付取消".equals(lastToast()));
        assertTrue(server.rows("order").stream().anyMatch(o -> o.i("userId") == me && o.s("kind").equals("diamond") && o.s("status").equals("unpaid")));
        assertEquals(0, server.user(me).i("diamond"));
        // With setPaidForTest(true) the same purchase reports success. The finally block turns it
        // off again for other tests.
        com.alipay.sdk.app.PayTask.setPaidForTest(true);
        try {
            // A new buy sheet is built directly on the main screen instead of reopened through the
            // gift sheet.
            buy = new DialogBuyzsShow(main);
            buy.show();
            clickRow(list(buy, R.id.dialog_buy_recyc), 0);
            buy.findViewById(R.id.btn_buy).performClick();
            dialog(DialogShowPay.class).findViewById(R.id.pay_btn).performClick();
            idleUntil("the payment", () -> "支付成功".equals(lastToast()));
        } finally {
            com.alipay.sdk.app.PayTask.setPaidForTest(false);
        }
    }

    @Test
    public void shareHandsTheVideoToWeChat() throws Exception {
        feed(171, "");
        tap(R.id.video_share);
        idleUntil("the share sheet", () -> main.findViewById(R.id.dialog_share_wx) != null);
        // The WeChat button starts WXEntryActivity and closes the share sheet.
        main.findViewById(R.id.dialog_share_wx).performClick();
        android.content.Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(wx.getComponent().getClassName().endsWith("wxapi.WXEntryActivity"));
        idleUntil("the sheet closed", () -> main.findViewById(R.id.dialog_share_wx) == null);
        tap(R.id.video_share);
        idleUntil("the share sheet", () -> main.findViewById(R.id.dialog_share_qq) != null);
        // The QQ button closes the sheet but starts no activity, and the signed-in user is
        // unchanged.
        main.findViewById(R.id.dialog_share_qq).performClick();
        idleUntil("the sheet closed", () -> main.findViewById(R.id.dialog_share_qq) == null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(me, com.zd.windinfo.lets.palyclient.utils.CommentUtils.getUserIds());
    }

    @Test
    public void adLinkOpensTheAdvertisersPage() throws Exception {
        // A non-empty link makes the ad link visible. Tapping it loads exactly that URL in the web
        // screen's view.
        feed(181, server.rootUrl() + "ad181");
        assertEquals(View.VISIBLE, page().findViewById(R.id.adLink).getVisibility());
        tap(R.id.adLink);
        Activity web = nextScreen();
        assertEquals(server.rootUrl() + "ad181", shadowOf((android.webkit.WebView) web.findViewById(R.id.fragment)).getLastLoadedUrl());
    }
}
