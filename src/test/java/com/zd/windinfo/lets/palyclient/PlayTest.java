/*
 * Drives the app's play tab end to end under Robolectric against the backend held in `server`.
 * Each test seeds users, posts, topics or switches through `register`, `post` and `server`, then
 * launches the app, clicks through real screens and polls with `idleUntil` until the adapters hold
 * the expected data. The helpers build on each other: `playTab` signs a user in by writing SPUtils
 * before `launchApp`, `friends` clicks on into the 交友 category, and `detail` and `topic` open
 * screens from that category's lists. List contents are read from each BaseQuickAdapter's data.
 * Rows are reached only after a forced layout. Checks cover both what the screens show and the
 * rows the server stored.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.bean.AcPeopleBean;
import com.zd.windinfo.lets.palyclient.bean.CommentListMain;
import com.zd.windinfo.lets.palyclient.bean.HuatListBean;
import com.zd.windinfo.lets.palyclient.bean.SendGiftBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.databinding.FragmentPlayBinding;
import com.zd.windinfo.lets.palyclient.my.ShowPicFragment;
import com.zd.windinfo.lets.palyclient.play.AttentionFragment;
import com.zd.windinfo.lets.palyclient.play.PlayFragment;
import com.zd.windinfo.lets.palyclient.play.RecommentFragment;
import com.zd.windinfo.lets.palyclient.ui.ContentMsgActivity;
import com.zd.windinfo.lets.palyclient.ui.PlayFriendActivity;
import com.zd.windinfo.lets.palyclient.ui.PlayNextThemeActivity;
import com.zd.windinfo.lets.palyclient.ui.PublishDynamicActivity;
import com.zd.windinfo.lets.palyclient.ui.ShowPicActivity;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import stubsrv.BackendServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The play tab, its categories, topics, posts, publishing, pictures and the stand-in content. */
public class PlayTest extends AppTestBase {

    // ---- helpers ----

    /** Replies to an earlier test's requests are delivered before this test starts and after it ends, not into a test. */
    /** The play tab of a user signed in earlier (the app starts from its launcher), its categories loaded. */
    private static PlayFragment playTab(int me) throws Exception {
        // With is_show_splash, is_login and the stored user JSON set before launch, the launcher
        // goes straight to MainActivity. The profile is fetched from api/user/selectWhbUserById,
        // so the app holds what the server holds for that id.
        SPUtils sp = SPUtils.getInstance();
        sp.put("is_show_splash", true);
        sp.put("is_login", true);
        sp.put("user_login_info", post("api/user/selectWhbUserById", "userId", "" + me).getJSONObject("data").toString());
        launchApp();
        Activity main = nextScreen();
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.tab_play).performClick();
        PlayFragment play = fragment(main, PlayFragment.class);
        // The private field classLyBeans is read by reflection; the category views are used only
        // after it becomes non-null.
        idleUntil("the categories", () -> field(play, "classLyBeans") != null);
        return play;
    }

    /** The 交友 category screen. */
    private static Activity friends(int me) throws Exception {
        // tvFriend opens the category screen, which is PlayFriendActivity, as the first test
        // asserts.
        FragmentPlayBinding.bind(playTab(me).getView()).tvFriend.performClick();
        return nextScreen();
    }

    /** A post's detail, opened from the top of its category's recommended list. */
    private static Activity detail(int me, int moodId) throws Exception {
        View rec = fragment(friends(me), RecommentFragment.class).getView();
        BaseQuickAdapter<?, ?> list = adapter(rec, R.id.recyc_recomment);
        // The newest post heads the recommended list, so waiting until row 0 carries moodId makes
        // the click open that post and not a row from an older load.
        idleUntil("the list", () -> !list.getData().isEmpty() && ((VoiceListBean) list.getData().get(0)).getId() == moodId);
        row(rec, R.id.recyc_recomment, 0).performClick();
        Activity d = nextScreen();
        assertTrue(d instanceof ContentMsgActivity);
        return d;
    }

    /** A topic's screen, opened from its chip in the 交友 category. */
    private static ActivityController<PlayNextThemeActivity> topic(int me, int t) throws Exception {
        View root = content(friends(me));
        BaseQuickAdapter<?, ?> topics = adapter(root, R.id.recyc_play);
        idleUntil("the topics", () -> !topics.getData().isEmpty());
        int i = 0;
        while (((HuatListBean) topics.getData().get(i)).getId() != t) i++;
        row(root, R.id.recyc_play, i).performClick();
        // The topic screen is built from the started intent under a controller instead of
        // nextScreen, so callers can pause and resume it.
        return Robolectric.buildActivity(PlayNextThemeActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** A post made by another user through the replacement's endpoint; returns its id. */
    private static int mood(int userId, String intro, String... more) throws Exception {
        // Every post goes into classifyId 2, the category these tests open. Extra key-value pairs
        // such as topicId or picture are appended to the form.
        List<String> kv = new ArrayList<>(List.of("userId", "" + userId, "classifyId", "2", "intro", intro));
        kv.addAll(List.of(more));
        assertEquals(0, post("api/moodAndVioce/issueMood", kv.toArray(new String[0])).getInt("code"));
        // The new id is the last row of the mood table, which holds only while rows are appended
        // in creation order and nothing else posts in between.
        List<BackendServer.Rec> all = server.rows("mood");
        return all.get(all.size() - 1).i("id");
    }

    /**
     * getDeclaredField sees only fields declared on the object's own class, not inherited ones.
     * Any failure is rethrown unchecked.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static <T extends Fragment> T fragment(Activity a, Class<T> c) {
        // Returns the first attached fragment of the class. A non-FragmentActivity fails with
        // ClassCastException, and no match fails with AssertionError.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError("no " + c);
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The row view at a position, after laying the list out. */
    private static View row(View root, int id, int i) {
        RecyclerView rv = root.findViewById(id);
        // Without an explicit measure and layout at 1080x1920 the RecyclerView has no view
        // holders, and findViewHolderForAdapterPosition returns null. The same happens for a
        // position that does not fit in that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    private static List<String> intros(BaseQuickAdapter<?, ?> a) {
        List<String> l = new ArrayList<>();
        // Casts every item to VoiceListBean, so it suits only adapters that list posts.
        for (Object o : a.getData()) l.add(((VoiceListBean) o).getIntro());
        return l;
    }

    private static void typeAndSend(String text) {
        // The comment box is taken from the latest dialog, so the click that opens it must come
        // right before this call.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.add_comment)).setText(text);
        d.findViewById(R.id.send).performClick();
    }

    /** Like idleUntil, letting the app's timers run too. */
    private static void runUntil(String what, BooleanSupplier done) {
        idleUntil(what, () -> {
            // Each poll advances the main looper's clock by 50 ms, so tasks the app posted with a
            // delay come due while the wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    private static File file(String name, boolean image) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An image is a blank 40x30 RGB PNG written by ImageIO. Otherwise the file holds text
        // bytes that decode to no bitmap.
        if (image) ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        else Files.write(f.toPath(), "not a picture".getBytes());
        return f;
    }

    /** The user picks files on the device through the picture picker that the add cell opens. */
    private static void pick(Activity publish, File... files) throws Exception {
        // Position 0 of recyc_send is the add cell holding take_add.
        row(content(publish), R.id.recyc_send, 0).findViewById(R.id.take_add).performClick();
        ShadowActivity.IntentForResult forPicker = shadowOf(publish).getNextStartedActivityForResult();
        // The picker class is read from the started intent's component, so whatever picker the app
        // starts is run for real.
        Activity picker = Robolectric.buildActivity(Class.forName(forPicker.intent.getComponent().getClassName()).asSubclass(Activity.class), forPicker.intent).setup().get();
        // The first file starts the ClipData and the rest are appended as items, so a single
        // result carries every file as a multi-select would.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        // The picker's own pending request is answered with the chosen files. Its resulting code
        // and intent are then forwarded to the publish screen under the intent the publish screen
        // used to start the picker.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        shadowOf(publish).receiveResult(forPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    // ---- jobs ----

    @Test
    public void playTabShowsCategoriesWithLatestPostsAndOpensOne() throws Exception {
        // Another user posts first, so this post is the latest in category 2 when the tab loads.
        mood(register("13200000001", "pw1234"), "w8 交友最新一条");
        PlayFragment play = playTab(register("13200000002", "pw1234"));
        FragmentPlayBinding b = FragmentPlayBinding.bind(play.getView());
        // paramsFriends is set once the latest posts arrive. The next 4600 ms of looper time let
        // the delayed popup over the category appear with that post's intro.
        idleUntil("the latest posts", () -> field(play, "paramsFriends") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        assertEquals(View.VISIBLE, b.dialogFriend.rootView.getVisibility());
        assertEquals("w8 交友最新一条", b.dialogFriend.popContent.getText().toString());
        b.tvFriend.performClick();
        Activity cat = nextScreen();
        assertTrue(cat instanceof PlayFriendActivity);
        assertEquals("交友", ((TextView) cat.findViewById(R.id.tv)).getText().toString());
        assertEquals("交友广场", ((TextView) cat.findViewById(R.id.tv2)).getText().toString());
    }

    @Test
    public void categoryListsRecommendedAndFollowedPostsWithRefreshAndMore() throws Exception {
        // Ten posts by the followed user are followed by one from the stranger, so newest first
        // gives the stranger, then 关注的人 10.
        int followed = register("13200000011", "pw1234"), stranger = register("13200000012", "pw1234"), me = register("13200000013", "pw1234");
        for (int i = 1; i <= 10; i++) mood(followed, "w8 关注的人 " + i);
        mood(stranger, "w8 陌生人");
        assertEquals(0, post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + followed).getInt("code"));
        FragmentPlayBinding.bind(playTab(me).getView()).tvFriend.performClick();
        ActivityController<PlayFriendActivity> c = Robolectric.buildActivity(PlayFriendActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View rec = fragment(c.get(), RecommentFragment.class).getView(), att = fragment(c.get(), AttentionFragment.class).getView();
        BaseQuickAdapter<?, ?> ra = adapter(rec, R.id.recyc_recomment), aa = adapter(att, R.id.recyc_attention);
        // The first page of both lists holds 8 rows.
        idleUntil("both lists", () -> ra.getData().size() == 8 && aa.getData().size() == 8);
        assertEquals(List.of("w8 陌生人", "w8 关注的人 10"), intros(ra).subList(0, 2));
        for (Object o : aa.getData()) assertEquals(followed, ((VoiceListBean) o).getUserId());
        // total counts every category-2 post on the server, including those left by earlier tests,
        // because rows persist between tests.
        int total = (int) server.rows("mood").stream().filter(m -> m.i("classifyId") == 2).count();
        // two pages; then back from a post (round 0) or pulled down (round 1), each list starts again from its first page and loads on
        for (int round = 0; round < 3; round++) {
            int r = round;
            ((SmartRefreshLayout) rec.findViewById(R.id.refresh)).autoLoadMore();
            ((SmartRefreshLayout) att.findViewById(R.id.refresh)).autoLoadMore();
            // A load-more leaves the recommended list at min(16, total + r), two pages of 8 capped
            // by the posts that exist plus one new post per earlier round. For example, total 11
            // in round 0 gives 11. The followed list reaches all 10 of its posts.
            idleUntil("the next pages", () -> ra.getData().size() == Math.min(16, total + r) && aa.getData().size() == 10);
            assertTrue(intros(ra).contains("w8 关注的人 1"));
            // Index 9 is the followed user's oldest post, the last row of the second page.
            assertEquals("w8 关注的人 1", intros(aa).get(9));
            if (round == 2) break;
            // A fresh post before the reload means the reloaded first page must start with it.
            mood(stranger, "w8 新帖 " + round);
            if (round == 0) {
                row(rec, R.id.recyc_recomment, 0).performClick();
                nextScreen();
                // Pausing and resuming the category after opening a post acts as returning from
                // the detail screen. The resume must reload both lists.
                c.pause().resume();
            } else {
                ((SmartRefreshLayout) rec.findViewById(R.id.refresh)).autoRefresh();
                ((SmartRefreshLayout) att.findViewById(R.id.refresh)).autoRefresh();
            }
            // This wait passes only when both lists are back to 8 rows and the new post leads, so
            // the reload replaced the rows and did not append to them.
            idleUntil("the first pages", () -> ra.getData().size() == 8 && intros(ra).get(0).equals("w8 新帖 " + r) && aa.getData().size() == 8);
        }
    }

    @Test
    public void topicShowsPostsAndParticipantsAndFollowingItIsKept() throws Exception {
        // The topic is created in category 2, so its chip appears on the 交友 screen.
        int t = server.addTopic(2, "w8话题", "w8 的话题");
        int a = register("13200000021", "pw1234"), c = register("13200000022", "pw1234"), me = register("13200000023", "pw1234");
        mood(a, "w8 话题帖一", "topicId", "" + t);
        mood(c, "w8 话题帖二", "topicId", "" + t);
        // Round 0 follows the topic. Round 1 opens the screen afresh, so 已关注 there must come from
        // the stored follow.
        for (int round = 0; round < 2; round++) {
            Activity topic = topic(me, t).get();
            TextView follow = topic.findViewById(R.id.next_allow_check), count = topic.findViewById(R.id.item_num);
            BaseQuickAdapter<?, ?> people = adapter(content(topic), R.id.next_recyc), posts = adapter(content(topic), R.id.next_contnet_recyc);
            idleUntil("the topic page", () -> people.getData().size() == 2 && posts.getData().size() == 2 && count.getText().toString().equals("2人参与"));
            // c posted last, so c is listed first. AcPeopleBean's user id is a String, hence "" +
            // c.
            assertEquals("" + c, ((AcPeopleBean) people.getData().get(0)).getUserId());
            assertEquals(List.of("w8 话题帖二", "w8 话题帖一"), intros(posts));
            assertEquals(round == 0 ? "+关注" : "已关注", follow.getText().toString());
            if (round == 0) {
                follow.performClick();
                idleUntil("the follow", () -> follow.getText().toString().equals("已关注"));
                // The follow is stored in the tfocus table with both the user and topic ids.
                assertTrue(server.rows("tfocus").stream().anyMatch(f -> f.i("userId") == me && f.i("topicId") == t));
            }
        }
    }

    @Test
    public void aTopicOfTwoPagesStartsAgainFromItsFirstPageAndLoadsOn() throws Exception {
        int t = server.addTopic(2, "w8长话题", "两页的话题");
        int a = register("13200000024", "pw1234"), me = register("13200000025", "pw1234");
        // The topic screen loads 15 posts per page, so 16 posts make two pages.
        for (int i = 1; i <= 16; i++) mood(a, "w8 长话题帖 " + i, "topicId", "" + t);
        ActivityController<PlayNextThemeActivity> c = topic(me, t);
        BaseQuickAdapter<?, ?> posts = adapter(content(c.get()), R.id.next_contnet_recyc);
        SmartRefreshLayout refresh = c.get().findViewById(R.id.refresh);
        for (int round = 0; round < 4; round++) {
            int r = round;
            idleUntil("the first page", () -> posts.getData().size() == 15);
            refresh.autoLoadMore();
            // The second page brings the one older post plus the r posts added in earlier rounds.
            // For example, round 2 has 18 posts, giving 15 + 3 rows.
            idleUntil("the second page", () -> posts.getData().size() == 16 + r);
            // The oldest post always ends up last, at index 15 + r.
            assertEquals("w8 长话题帖 1", intros(posts).get(15 + r));
            if (round == 3) break;
            mood(a, "w8 长话题新帖 " + round, "topicId", "" + t);
            if (round == 0) {   // back from a post
                row(content(c.get()), R.id.next_contnet_recyc, 0).performClick();
                nextScreen();
                c.pause().resume();
            } else if (round == 1) refresh.autoRefresh();
            else row(content(c.get()), R.id.next_contnet_recyc, 0).findViewById(R.id.item_attention_check).performClick();   // a follow tap on a row
            // Each of the three triggers must reload from the first page, shown by the newest post
            // moving to the top.
            idleUntil("the new post", () -> intros(posts).get(0).equals("w8 长话题新帖 " + r));
        }
    }

    @Test
    public void postDetailShowsCommentsAndGiftsAndStoresWhatTheUserDoes() throws Exception {
        int author = register("13200000051", "pw1234"), fan = register("13200000052", "pw1234"), me = register("13200000053", "pw1234");
        int m = mood(author, "w8 详情页的帖子");
        // A comment and a gift from fan exist before the screen opens. The 10 diamonds given first
        // pay for the gift priced 1.
        assertEquals(0, post("api/comment/issueFatherComment", "userId", "" + fan, "videoMoodId", "" + m, "type", "1", "content", "w8 沙发").getInt("code"));
        server.giveDiamonds(fan, 10);
        assertEquals(0, post("api/gift/giveGifts", "userId", "" + fan, "videoMoodId", "" + m, "type", "1", "giftId", "1", "price", "1").getInt("code"));
        Activity d = detail(me, m);
        View root = content(d);
        BaseQuickAdapter<?, ?> comments = adapter(root, R.id.reccyc_content), gifts = adapter(root, R.id.item_gift_recyc);
        TextView text = d.findViewById(R.id.item_content), likes = d.findViewById(R.id.item_allow_num), follow = d.findViewById(R.id.item_attention_check);
        idleUntil("the post", () -> text.getText().toString().equals("w8 详情页的帖子") && comments.getData().size() == 1 && gifts.getData().size() == 1);
        assertEquals("w8 沙发", ((CommentListMain) comments.getData().get(0)).getContent());
        assertEquals(fan, ((SendGiftBean) gifts.getData().get(0)).getUserId());
        d.findViewById(R.id.item_check_allow).performClick();
        // The like count changes on screen at once. The server records are awaited separately
        // below.
        assertEquals("1", likes.getText().toString());
        follow.performClick();
        assertEquals("已关注", follow.getText().toString());
        idleUntil("the like and the follow", () -> server.rows("like").stream().anyMatch(l -> l.i("userId") == me && l.i("videoMoodId") == m && l.i("type") == 1)
                && server.rows("focus").stream().anyMatch(f -> f.i("userId") == me && f.i("focusUserId") == author));
        // add_comment opens the input dialog that typeAndSend fills.
        d.findViewById(R.id.add_comment).performClick();
        typeAndSend("w8 我的评论");
        idleUntil("my comment", () -> comments.getData().size() == 2);
        assertTrue(server.rows("comment").stream().anyMatch(c -> c.i("userId") == me && c.i("parentId") == 0 && c.i("videoMoodId") == m));
        // My comment sits at position 1, after the seeded one. Its id becomes the parentId
        // expected for the reply.
        int first = ((CommentListMain) comments.getData().get(1)).getId();
        // Tapping a comment row opens the reply dialog. The reply is stored with parentId set to
        // that comment's id, whereas a top-level comment uses 0.
        row(root, R.id.reccyc_content, 1).performClick();
        typeAndSend("w8 我的回复");
        idleUntil("my reply", () -> server.rows("comment").stream().anyMatch(c -> c.i("userId") == me && c.i("parentId") == first && c.s("content").equals("w8 我的回复")));
        server.giveDiamonds(me, 10);
        d.findViewById(R.id.item_gift_img).performClick();
        // The gift sheet is found among the shown dialogs by its class, because it need not be the
        // latest dialog.
        View sheet = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof DialogShowSendGift).findFirst().get().getWindow().getDecorView();
        idleUntil("the gifts to choose", () -> adapter(sheet, R.id.dialog_recyc).getItemCount() > 0);
        row(sheet, R.id.dialog_recyc, 0).performClick();
        sheet.findViewById(R.id.dialog_send_gift).performClick();
        idleUntil("both senders in the strip", () -> "赠送成功".equals(lastToast()) && gifts.getData().size() == 2);
        assertTrue(gifts.getData().stream().anyMatch(g -> ((SendGiftBean) g).getUserId() == me));

        // The list is loaded while the post still exists, and the post is deleted only afterwards.
        // Opening the stale row then finds it gone, and the detail screen closes with a toast.
        int gone = mood(author, "w8 将被删除的帖子");
        Activity list = friends(me);
        View rec = fragment(list, RecommentFragment.class).getView();
        BaseQuickAdapter<?, ?> rows = adapter(rec, R.id.recyc_recomment);
        idleUntil("the list", () -> !rows.getData().isEmpty() && ((VoiceListBean) rows.getData().get(0)).getId() == gone);
        assertEquals(0, post("api/moodAndVioce/deleteMood", "id", "" + gone).getInt("code"));
        row(rec, R.id.recyc_recomment, 0).performClick();
        Activity closed = nextScreen();
        idleUntil("the screen to close", closed::isFinishing);
        assertEquals("该心声不存在或已被删除", lastToast());
    }

    @Test
    public void publishingChecksBothPicturesUploadsThemAndStoresThePost() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: what is not a picture does not decode
        int me = register("13200000061", "pw1234");
        Activity cat = friends(me);
        for (int round = 0; round < 2; round++) {
            cat.findViewById(R.id.theme_add_publish).performClick();
            Activity publish = nextScreen();
            assertTrue(publish instanceof PublishDynamicActivity);
            // Publishing waits until is_bai_du_key in SPUtils is non-empty, because the screen
            // needs that token for its text check.
            idleUntil("the censor token", () -> !SPUtils.getInstance().getString("is_bai_du_key").isEmpty());
            View send = publish.findViewById(R.id.btn_publish);
            if (round == 0) {
                // Sending with no text is refused with a toast before anything else happens.
                send.performClick();
                assertEquals("请输入内容", lastToast());
                row(content(publish), R.id.recyc_send, 0).findViewById(R.id.take_add).performClick();
                // The picker is answered with RESULT_CANCELED and no data, and the screen must
                // stay open.
                shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
                assertTrue("a cancelled picker keeps the screen", !publish.isFinishing());
                pick(publish, file("w8a.png", true), file("w8b.png", true));
                ((EditText) publish.findViewById(R.id.publish_edit)).setText("w8 带两张图的帖子");
                send.performClick();
                // runUntil lets the app's timers run. The publish screen finishes only after the
                // uploads and the post succeed.
                runUntil("the post", publish::isFinishing);
                assertEquals("发布成功", lastToast());
            } else {
                // A .jpg name holding plain text does not decode once invalid image data is
                // disabled. Publishing is then refused with the 存在敏感信息 toast, and nothing is
                // stored.
                pick(publish, file("w8c.jpg", false));
                ((EditText) publish.findViewById(R.id.publish_edit)).setText("w8 不是图片");
                send.performClick();
                runUntil("the check's refusal", () -> "存在敏感信息,请修改后重试".equals(lastToast()));
            }
        }
        List<BackendServer.Rec> mine = new ArrayList<>();
        for (BackendServer.Rec m : server.rows("mood")) if (m.i("userId") == me) mine.add(m);
        // Exactly one post means the refused round stored nothing.
        assertEquals(1, mine.size());
        assertEquals("w8 带两张图的帖子", mine.get(0).s("intro"));
        assertEquals(2, mine.get(0).i("classifyId"));
        // The picture field joins the uploaded URLs with ", ".
        String[] pics = mine.get(0).s("picture").split(", ");
        assertEquals(2, pics.length);
        // Each URL must match an uploaded file whose content type is an image type.
        for (String p : pics) assertTrue(p, server.rows("file").stream().anyMatch(f -> f.s("url").equals(p) && f.s("contentType").startsWith("image/")));
    }

    @Test
    public void pictureOpensFullScreenAndSavingWritesItToTheDevice() throws Exception {
        int author = register("13200000071", "pw1234"), me = register("13200000072", "pw1234");
        File png = file("w8d.png", true);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", png.getName(), RequestBody.create(MediaType.parse("image/png"), png)).build();
        String url;
        // The PNG is uploaded straight to common/upload with OkHttp, outside the app, to get a URL
        // for the post's picture field.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "common/upload").post(body).build()).execute()) {
            url = new JSONObject(r.body().string()).getString("url");
        }
        View root = content(detail(me, mood(author, "w8 有图的帖子", "picture", url)));
        // The picture list's adapter can be null until the post is bound, so it is checked before
        // reading its data.
        idleUntil("the post's picture", () -> adapter(root, R.id.item_recyclerView) != null && adapter(root, R.id.item_recyclerView).getData().size() == 1);
        row(root, R.id.item_recyclerView, 0).performClick();
        Activity full = nextScreen();
        assertTrue(full instanceof ShowPicActivity);
        ShowPicFragment pic = fragment(full, ShowPicFragment.class);
        assertEquals(url, pic.getArguments().getString("url"));
        // A long press on the picture opens the dialog holding dialogSave.
        pic.getView().findViewById(R.id.showpic).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSave).performClick();
        idleUntil("the saved picture", () -> lastToast().startsWith("图片保存/"));
        // The toast is 图片保存 followed by the path. substring(4) drops those four characters and
        // keeps the path from its leading "/".
        File saved = new File(lastToast().substring(4));
        assertTrue(saved.getPath().contains("Pictures"));
        // Byte-for-byte equality shows that the saved file is the uploaded PNG unchanged.
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void novelsAreNotAvailableHere() throws Exception {
        // The switch lives on the server and outlives the test, so the finally block always turns
        // it back off.
        server.setSwitch("getChuanNovelStatus", 1);
        try {
            FragmentPlayBinding b = FragmentPlayBinding.bind(playTab(register("13200000031", "pw1234")).getView());
            // The label changing to 小\n说 shows the switch has reached the tab before the click.
            idleUntil("the novel switch", () -> b.playSchool.getText().toString().equals("小\n说"));
            b.playSchool.performClick();
            assertEquals("此内容在本机不可用", lastToast());
            // No screen was started, so only the toast answered the tap.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.setSwitch("getChuanNovelStatus", 0);
        }
    }

    @Test
    public void miniGamesAreNotAvailableHere() throws Exception {
        // As with the novel switch, getGameStatus is reset in finally so later tests see it off.
        server.setSwitch("getGameStatus", 1);
        try {
            View games = friends(register("13200000041", "pw1234")).findViewById(R.id.play_games);
            // The games entry stays hidden until the switch has loaded, and the click comes only
            // after it is visible.
            idleUntil("the game switch", () -> games.getVisibility() == View.VISIBLE);
            games.performClick();
            assertEquals("此内容在本机不可用", lastToast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.setSwitch("getGameStatus", 0);
        }
    }
}
