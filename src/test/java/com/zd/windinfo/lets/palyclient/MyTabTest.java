/*
 * Tests the my tab and the screens it opens: profile counts, my videos, posts and likes, the
 * player's share actions, following and search, profile editing with an avatar upload, feedback,
 * sharing, logging out and deleting the account. Each test seeds the server through post and the
 * inherited user, video and mood helpers, and opens the tab with myTab. It then drives views
 * through row, tap and performClick and waits on data, toasts or finishing screens with idleUntil.
 * Results are checked both on screen and in the server's tables through server.rows and
 * server.user.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.ChatStore;
import com.zd.windinfo.lets.palyclient.adapter.TikTokAdapterTwo;
import com.zd.windinfo.lets.palyclient.bean.MyLikeListBean;
import com.zd.windinfo.lets.palyclient.bean.MyVideoListBean;
import com.zd.windinfo.lets.palyclient.bean.VoiceListBean;
import com.zd.windinfo.lets.palyclient.my.MyVideoSingleActivity;
import com.zd.windinfo.lets.palyclient.ui.LoginPassActivity;
import com.zd.windinfo.lets.palyclient.ui.WelComeActivity;
import com.zd.windinfo.lets.palyclient.widget.DialogShowSendGift;
import com.zd.windinfo.lets.palyclient.wxapi.WXEntryActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import xyz.doikki.videoplayer.player.VideoView;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** The my tab and the screens it opens. */
public class MyTabTest extends MyTabBase {

    /**
     * Returns the text of tab i's custom label. The label holds the name followed by the count, as
     * in "视频2" for two videos.
     */
    private static String tab(Activity a, int i) {
        return ((TextView) ((TabLayout) a.findViewById(R.id.myTab)).getTabAt(i).getCustomView().findViewById(R.id.tab_tv)).getText().toString();
    }

    @Test
    public void myTabShowsProfileCountsAndTabs() throws Exception {
        int me = user("13400000001", "小明"), a = user("13400000002", "阿甲"), b = user("13400000003", "阿乙");
        int v1 = video(me, "第一段"), v2 = video(me, "第二段");
        int m = mood(me, "我的心声");
        int liked = mood(a, "阿甲的心声");
        post("api/like/like", "userId", "" + me, "videoMoodId", "" + liked, "type", "1");
        post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + a);
        post("api/user/focusUser", "userId", "" + a, "focusUserId", "" + me);
        post("api/user/focusUser", "userId", "" + b, "focusUserId", "" + me);
        Activity main = myTab(me);
        // The counts arrive asynchronously, so all five are polled together before the nickname
        // and intro are checked.
        idleUntil("the counts", () -> text(main, R.id.my_fans_num).equals("2") && text(main, R.id.my_attention_num).equals("1") && tab(main, 0).equals("视频2")
                && tab(main, 1).equals("心声1") && tab(main, 2).equals("喜欢1"));
        assertEquals("小明", text(main, R.id.my_nick));
        assertEquals("小明的简介", text(main, R.id.my_desc));
        idle(400);
        RecyclerView videos = main.findViewById(R.id.recyc_video);
        idleUntil("my videos", () -> data(videos).size() == 2);
        List<MyVideoListBean> vs = data(videos);
        // Newest first: v2, made second, is row 0.
        assertEquals(v2, vs.get(0).getId());
        assertEquals(v1, vs.get(1).getId());
        RecyclerView moods = main.findViewById(R.id.recyc_heart);
        idleUntil("my posts", () -> data(moods).size() == 1);
        assertEquals(m, ((VoiceListBean) data(moods).get(0)).getId());
        ((ViewPager) main.findViewById(R.id.my_viewPager)).setCurrentItem(2);
        idleUntil("my likes", () -> main.findViewById(R.id.recyc_love) != null && data(main.findViewById(R.id.recyc_love)).size() == 1);
        RecyclerView likes = main.findViewById(R.id.recyc_love);
        // A like row wraps the liked item, so the liked mood's id sits under getMoodAndVioce.
        assertEquals(liked, ((MyLikeListBean) data(likes).get(0)).getMoodAndVioce().getId());
        assertEquals("阿甲的心声", ((TextView) row(likes, 0).findViewById(R.id.item_content)).getText().toString());
    }

    /** The page of the player that holds the video view, and the video it shows. */
    private static TikTokAdapterTwo.ViewHolder playing(Activity player) {
        // Only the pages the pager has attached are searched; each page's tag holds its holder.
        // Null means nothing plays yet, so callers can poll.
        ViewPager pager = player.findViewById(R.id.viewPagerHome);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TikTokAdapterTwo.ViewHolder h = (TikTokAdapterTwo.ViewHolder) pager.getChildAt(i).getTag();
            if (h.frameLayout.getChildAt(0) instanceof VideoView && ((VideoView) h.frameLayout.getChildAt(0)).isPlaying()) return h;
        }
        return null;
    }

    private static void share(Activity player, int action) {
        // Opens the share sheet of the page now playing and taps one action in it. The caller must
        // have waited for a playing page, or playing returns null and this throws.
        playing(player).tokPlayView.findViewById(R.id.video_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    @Test
    public void myVideosPlayInOrderAndArePinnedSavedAndDeleted() throws Exception {
        int me = user("13400000011", "阿明");
        int v1 = video(me, "一"), v2 = video(me, "二"), v3 = video(me, "三");
        // v1 is pinned before the tab opens, so the grid is v1 first and then the rest newest
        // first: v1, v3, v2, which the list assertions below confirm.
        post("api/user/topVideo", "id", "" + v1);
        Activity main = myTab(me);
        idle(400);
        RecyclerView grid = main.findViewById(R.id.recyc_video);
        idleUntil("my videos", () -> data(grid).size() == 3);
        // The grid data is copied, so the expected order stays fixed while the player pins and
        // deletes.
        List<MyVideoListBean> list = new java.util.ArrayList<>(data(grid));
        row(grid, 0).performClick();
        Activity player = nextScreen();
        idle(1600);
        idleUntil("the first video playing", () -> playing(player) != null && playing(player).mPosition == 0);
        assertEquals(v1, list.get(0).getId());
        share(player, R.id.dialog_share_top);
        // Pinning the video already pinned is answered right away with a toast and needs no wait.
        assertEquals("视频已置顶", lastToast());
        ((ViewPager) player.findViewById(R.id.viewPagerHome)).setCurrentItem(1);
        idleUntil("the next video playing", () -> playing(player) != null && playing(player).mPosition == 1);
        assertEquals(v3, list.get(1).getId());
        share(player, R.id.dialog_share_top);
        idleUntil("pinned", () -> "置顶成功".equals(lastToast()));
        // Pinning v3 moves the pin: v3 now has isTop 1 and v1 has 0.
        assertEquals(1, server.rows("video").stream().filter(v -> v.i("id") == v3).findFirst().get().i("isTop"));
        assertEquals(0, server.rows("video").stream().filter(v -> v.i("id") == v1).findFirst().get().i("isTop"));
        share(player, R.id.dialog_share_save);
        idleUntil("saved", () -> "下载成功".equals(lastToast()));
        String url = list.get(1).getVideo();
        // Saving writes to the public Movies/download folder, under the last segment of the video
        // URL.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "download"), url.substring(url.lastIndexOf('/') + 1));
        // The saved file must hold the text v3 was created with, "三".
        assertEquals("三", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        share(player, R.id.dialog_share_delete);
        // Deleting from the player closes it; only v3 goes, v1 and v2 stay on the server.
        idleUntil("deleted", () -> player.isFinishing());
        assertEquals("删除成功", lastToast());
        assertTrue(server.rows("video").stream().noneMatch(v -> v.i("id") == v3));
        assertEquals(2, server.rows("video").stream().filter(v -> v.i("id") == v1 || v.i("id") == v2).count());
    }

    @Test
    public void deletingMyPostRemovesIt() throws Exception {
        int me = user("13400000021", "阿红");
        // m2 is newer, so it is row 0.
        int m1 = mood(me, "旧的"), m2 = mood(me, "新的");
        Activity main = myTab(me);
        idle(400);
        RecyclerView moods = main.findViewById(R.id.recyc_heart);
        idleUntil("my posts", () -> data(moods).size() == 2 && tab(main, 1).equals("心声2"));
        // The same delete succeeds in the app only for items the server still has.
        post("api/moodAndVioce/deleteMood", "id", "" + m2);   // gone elsewhere meanwhile: the app says it failed
        row(moods, 0).findViewById(R.id.item_select).performClick();
        tap(main, R.id.line_delete);
        idleUntil("the refusal", () -> "删除失败".equals(lastToast()));
        // After the refusal the list still holds both posts.
        assertEquals(2, data(moods).size());
        row(moods, 1).findViewById(R.id.item_select).performClick();
        idle(0);
        tap(main, R.id.line_delete);
        // After the second delete the server has neither mood, so the tab's count comes back as
        // zero and shows as the bare label. The local list drops only m1, which leaves m2 as the
        // one row.
        idleUntil("the post removed", () -> data(moods).size() == 1 && tab(main, 1).equals("心声"));
        assertEquals(m2, ((VoiceListBean) data(moods).get(0)).getId());
        assertTrue(server.rows("mood").stream().noneMatch(m -> m.i("id") == m1));
    }

    @Test
    public void theAvatarOnMyPostOpensMyPage() throws Exception {
        int me = user("13400000025", "阿橘");
        mood(me, "我的帖子");
        Activity main = myTab(me);
        idle(400);
        RecyclerView moods = main.findViewById(R.id.recyc_heart);
        idleUntil("my posts", () -> data(moods).size() == 1);
        row(moods, 0).findViewById(R.id.item_avatar).performClick();
        Activity page = nextScreen();
        idleUntil("my page", () -> text(page, R.id.peo_nick).equals("阿橘"));
    }

    @Test
    public void myPostsAndLikesStartAgainFromTheirFirstPageOnReturnAndLoadOn() throws Exception {
        int me = user("13400000037", "阿紫"), a = user("13400000038", "阿灰");
        // 25 posts and 20 likes are more than one page each: the first pages hold 20 and 15, and
        // one more load brings 25 and 20.
        for (int i = 1; i <= 25; i++) mood(me, "我的第" + i + "条心声");
        for (int i = 1; i <= 20; i++) post("api/like/like", "userId", "" + me, "videoMoodId", "" + mood(a, "阿灰的第" + i + "条"), "type", "1");
        Activity main = myTab(me);
        // The controller of the main screen is kept so the test can pause and resume it after the
        // VIP screen opens.
        ActivityController<? extends Activity> c = lastScreen;
        ((ViewPager) main.findViewById(R.id.my_viewPager)).setCurrentItem(2);
        idle(400);
        idleUntil("both lists", () -> main.findViewById(R.id.recyc_love) != null && data(main.findViewById(R.id.recyc_love)).size() == 15);
        RecyclerView moods = main.findViewById(R.id.recyc_heart), likes = main.findViewById(R.id.recyc_love);
        for (int round = 0; round < 2; round++) {
            // On the second round this wait proves the return reset both lists to their first
            // pages instead of keeping the loaded rows.
            idleUntil("the first pages", () -> data(moods).size() == 20 && data(likes).size() == 15);
            ((SmartRefreshLayout) moods.getParent()).autoLoadMore();
            ((SmartRefreshLayout) likes.getParent()).autoLoadMore();
            idleUntil("the second pages", () -> data(moods).size() == 25 && data(likes).size() == 20);
            // The oldest post comes last, so row 24 is the first one made.
            assertEquals("我的第1条心声", ((VoiceListBean) data(moods).get(24)).getIntro());
            if (round == 1) break;
            main.findViewById(R.id.my_line_vip).performClick();   // 开通会员, then back
            nextScreen();
            // Opening the VIP screen and then pausing and resuming the main screen stands for
            // leaving the tab and coming back; round 1 then checks paging again and stops.
            c.pause().resume();
        }
    }

    @Test
    public void theHeartOnALikedPostUnlikesAndLikesItAgain() throws Exception {
        int me = user("13400000035", "阿青"), a = user("13400000036", "阿白");
        mood(a, "阿白的旧心声");   // so that the post's id and the like row's id differ
        int m = mood(a, "阿白的心声");
        post("api/like/like", "userId", "" + me, "videoMoodId", "" + m, "type", "1");
        Activity main = myTab(me);
        ((ViewPager) main.findViewById(R.id.my_viewPager)).setCurrentItem(2);
        idleUntil("my likes", () -> main.findViewById(R.id.recyc_love) != null && data(main.findViewById(R.id.recyc_love)).size() == 1);
        RecyclerView likes = main.findViewById(R.id.recyc_love);
        row(likes, 0).findViewById(R.id.item_check_allow).performClick();
        // The shown count drops to 0 right after the tap, before the server has answered, which is
        // why the unlike on the server is polled afterwards.
        assertEquals("0", ((TextView) row(likes, 0).findViewById(R.id.item_allow_num)).getText().toString());
        idleUntil("the unlike", () -> server.rows("like").stream().noneMatch(l -> l.i("userId") == me));
        row(likes, 0).findViewById(R.id.item_check_allow).performClick();
        // Tapping again must create the like anew for this mood, with type 1, and put the mood's
        // likeCount back to 1.
        idleUntil("the like", () -> server.rows("like").stream().anyMatch(l -> l.i("userId") == me && l.i("videoMoodId") == m && l.i("type") == 1));
        assertEquals(1, server.rows("mood").stream().filter(x -> x.i("id") == m).findFirst().get().i("likeCount"));
    }

    @Test
    public void removingALikeAndPlayingALikedVideo() throws Exception {
        int me = user("13400000031", "阿蓝"), a = user("13400000032", "阿绿");
        int v = video(a, "阿绿的视频"), m = mood(a, "阿绿的心声");
        // type 0 likes the video and type 1 the mood; the mood's like is newer, so it is row 0.
        post("api/like/like", "userId", "" + me, "videoMoodId", "" + v, "type", "0");
        post("api/like/like", "userId", "" + me, "videoMoodId", "" + m, "type", "1");
        Activity main = myTab(me);
        ((ViewPager) main.findViewById(R.id.my_viewPager)).setCurrentItem(2);
        idleUntil("my likes", () -> main.findViewById(R.id.recyc_love) != null && data(main.findViewById(R.id.recyc_love)).size() == 2);
        RecyclerView likes = main.findViewById(R.id.recyc_love);
        assertEquals("喜欢2", tab(main, 2));
        // Removing row 0 removes the mood's like: the server keeps no type 1 like for me, the
        // mood's likeCount drops to 0, and the tab reads "喜欢1".
        row(likes, 0).findViewById(R.id.item_select).performClick();
        tap(main, R.id.line_delete);
        idleUntil("the like removed", () -> data(likes).size() == 1 && tab(main, 2).equals("喜欢1"));
        assertEquals("已取消喜欢", lastToast());
        assertFalse(server.rows("like").stream().anyMatch(l -> l.i("userId") == me && l.i("type") == 1));
        assertEquals(0, server.rows("mood").stream().filter(x -> x.i("id") == m).findFirst().get().i("likeCount"));
        // Row 0 is now the liked video. It opens a single-video player with one page, whose
        // fragment container must hold a playing VideoView with the author's nickname.
        row(likes, 0).performClick();
        Activity player = nextScreen();
        assertTrue(player instanceof MyVideoSingleActivity);
        idle(1600);
        ViewPager pager = player.findViewById(R.id.viewPagerHome);
        idleUntil("the liked video playing", () -> pager.getChildCount() == 1 && ((android.view.ViewGroup) pager.getChildAt(0).findViewById(R.id.fragment)).getChildAt(0) instanceof VideoView
                && ((VideoView) ((android.view.ViewGroup) pager.getChildAt(0).findViewById(R.id.fragment)).getChildAt(0)).isPlaying());
        assertEquals("@阿绿", ((TextView) pager.getChildAt(0).findViewById(R.id.video_nick_name)).getText().toString());
    }

    @Test
    public void aGiftOnALikedVideoGoesToThatVideo() throws Exception {
        int me = user("13400000033", "阿橙"), a = user("13400000034", "阿黄");
        int v = video(a, "阿黄的视频");
        post("api/like/like", "userId", "" + me, "videoMoodId", "" + v, "type", "0");
        server.giveDiamonds(me, 10);
        Activity main = myTab(me);
        ((ViewPager) main.findViewById(R.id.my_viewPager)).setCurrentItem(2);
        idleUntil("my likes", () -> main.findViewById(R.id.recyc_love) != null && data(main.findViewById(R.id.recyc_love)).size() == 1);
        row(main.findViewById(R.id.recyc_love), 0).findViewById(R.id.item_gift_img).performClick();
        // The gift sheet is found by type among all shown dialogs, not taken as the latest.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogShowSendGift).findFirst().get();
        RecyclerView gifts = sheet.findViewById(R.id.dialog_recyc);
        idleUntil("the gifts to choose", () -> !data(gifts).isEmpty());
        row(gifts, 0).performClick();
        sheet.findViewById(R.id.dialog_send_gift).performClick();
        idleUntil("the gift", () -> "赠送成功".equals(lastToast()));
        // The gift record must point at the liked video, with type 0, and at its author as
        // receiver.
        assertTrue(server.rows("giftRecord").stream().anyMatch(g -> g.i("userId") == me && g.i("type") == 0 && g.i("videoMoodId") == v && g.i("receivedUserId") == a));
    }

    @Test
    public void followingListUnfollowsAndSearches() throws Exception {
        int me = user("13400000041", "阿紫"), a = user("13400000042", "阿花"), b = user("13400000043", "小草");
        post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + a);
        post("api/user/focusUser", "userId", "" + me, "focusUserId", "" + b);
        post("api/user/focusUser", "userId", "" + b, "focusUserId", "" + me);
        Activity main = myTab(me);
        main.findViewById(R.id.tvallow).performClick();
        Activity list = nextScreen();
        RecyclerView rows = list.findViewById(R.id.atten_recyc);
        idleUntil("my follows", () -> data(rows).size() == 2);
        // The newer follow, of 小草, comes first; 小草 also follows me back, so that row reads "互相关注",
        // while 阿花's reads "已关注".
        assertEquals("小草", ((TextView) row(rows, 0).findViewById(R.id.item_nick)).getText().toString());
        assertEquals("互相关注", ((TextView) row(rows, 0).findViewById(R.id.atten_check)).getText().toString());
        assertEquals("已关注", ((TextView) row(rows, 1).findViewById(R.id.atten_check)).getText().toString());
        row(rows, 1).findViewById(R.id.atten_check).performClick();
        idleUntil("the unfollow", () -> "已取消关注".equals(lastToast()));
        assertTrue(server.rows("focus").stream().noneMatch(f -> f.i("userId") == me && f.i("focusUserId") == a));
        list.findViewById(R.id.lineSearch).performClick();
        Activity search = nextScreen();
        EditText input = search.findViewById(R.id.input_name);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的昵称", lastToast());
        input.setText("草");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyc_search);
        idleUntil("the search", () -> data(found).size() == 1);
        assertEquals("小草", ((TextView) row(found, 0).findViewById(R.id.item_nick)).getText().toString());
        input.setText("阿花");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("no match among my follows", () -> data(found).isEmpty());
    }

    /**
     * Taps a profile line, fills the editor dialog it opens and confirms. With an empty value the
     * dialog stays open, which the test below checks and then dismisses.
     */
    private static void input(Activity screen, int line, String value) {
        screen.findViewById(line).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.content)).setText(value);
        d.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void editingTheProfileStoresItAndTheChatProfile() throws Exception {
        int me = user("13400000051", "阿橙");
        Activity main = myTab(me);
        main.findViewById(R.id.my_avatar).performClick();
        Activity edit = nextScreen();
        // Saving before any field is filled is refused and asks for the age.
        edit.findViewById(R.id.per_save).performClick();
        assertEquals("请输入年龄", lastToast());
        input(edit, R.id.per_line_nick, "");
        assertEquals("请输入内容", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // the avatar: a large photo picked through the picker, compressed, uploaded
        Bitmap photo = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        java.util.Random rnd = new java.util.Random(1);
        // Random pixels with a fixed seed keep the JPEG large and the same on every run, so the
        // upload must really be compressed: no more than 200 KiB and smaller than the file.
        for (int x = 0; x < 900; x++) for (int y = 0; y < 900; y++) photo.setPixel(x, y, 0xff000000 | rnd.nextInt(0xffffff));
        File file = new File(edit.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) { photo.compress(Bitmap.CompressFormat.JPEG, 100, out); }
        // The number of stored files is read before picking, so the new upload is the one added
        // after it.
        int files = server.rows("file").size();
        edit.findViewById(R.id.per_avatar_ic).performClick();
        // The edit screen starts the image picker for a result. The picker starts another activity
        // of its own, which gets the photo's file URI as its answer. The picker's result is then
        // handed back to the edit screen.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleUntil("the avatar uploaded", () -> server.rows("file").size() > files && ChatStore.face("w" + me) != null);
        stubsrv.BackendServer.Rec up = server.rows("file").get(server.rows("file").size() - 1);
        // The chat profile's face for "w" plus the user id must be the uploaded file's URL.
        assertEquals(up.s("url"), ChatStore.face("w" + me));
        assertTrue(up.i("size") <= 200 * 1024 && up.i("size") < file.length());
        input(edit, R.id.per_line_nick, "新橙子");
        input(edit, R.id.per_line_age, "20");
        input(edit, R.id.per_line_wx, "wx_orange");
        input(edit, R.id.per_line_desc, "新的简介");
        edit.findViewById(R.id.per_save).performClick();
        // the reply's toast and closing wait 300 ms on the main looper
        idleUntil("saved", () -> {
            // Each poll advances the main looper by 100 ms, so the delayed toast and finish can
            // run while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "修改成功".equals(lastToast()) && edit.isFinishing();
        });
        stubsrv.BackendServer.Rec u = server.user(me);
        // All the saved fields are joined into one string, so a single assertion shows every field
        // that differs.
        assertEquals("新橙子|20|wx_orange|新的简介|" + up.s("url"), u.s("nickName") + "|" + u.s("age") + "|" + u.s("wechatNumber") + "|" + u.s("intro") + "|" + u.s("avatar"));
        assertEquals("新橙子", ChatStore.nick("w" + me));
    }

    private Activity settings(int me, int item) throws Exception {
        Activity main = myTab(me);
        main.findViewById(R.id.my_setting).performClick();
        Activity set = nextScreen();
        settleEarlierReplies();
        // item is the position in the settings list: 4 opens feedback, 5 sharing, 6 logging out
        // and 7 deleting the account.
        row(set.findViewById(R.id.recyc_set), item).performClick();
        return set;
    }

    @Test
    public void feedbackIsStoredAndEmptyFeedbackRefused() throws Exception {
        int me = user("13400000061", "阿黄");
        settings(me, 4);
        Activity fb = nextScreen();
        fb.findViewById(R.id.fed_btn).performClick();
        // Empty feedback is refused at once, before any request.
        assertEquals("请输入反馈内容", lastToast());
        ((EditText) fb.findViewById(R.id.fed_input)).setText("希望增加夜间模式");
        fb.findViewById(R.id.fed_btn).performClick();
        idleUntil("the reply", () -> fb.isFinishing());
        assertEquals("感谢您的反馈", lastToast());
        assertEquals(1, server.rows("feedback").stream().filter(f -> f.i("userId") == me && f.s("content").equals("希望增加夜间模式")).count());
    }

    @Test
    public void sharingTheAppReachesWeChat() throws Exception {
        Activity set = settings(user("13400000071", "阿青"), 5);
        tap(set, R.id.dialog_share_wx);
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        // The share sheet's WeChat action starts WXEntryActivity with wx_type 2.
        assertEquals(2, wx.getIntExtra("wx_type", 0));
        assertNull(set.findViewById(R.id.dialog_share_wx));
    }

    @Test
    public void logOutKeepsTheConsent() throws Exception {
        int me = user("13400000081", "阿白");
        Activity set = settings(me, 6);
        tap(set, R.id.confirm);
        Activity welcome = nextScreen();
        assertTrue(welcome instanceof WelComeActivity);
        // Logging out clears is_login and the stored user, but keeps is_show_splash, so the
        // consent dialog is not asked for again. The welcome screen is followed by the password
        // login screen, and the account stays on the server.
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertEquals("", SPUtils.getInstance().getString("user_login_info"));
        assertTrue(SPUtils.getInstance().getBoolean("is_show_splash"));
        assertTrue(set.isFinishing());
        assertTrue(nextScreen() instanceof LoginPassActivity);
        assertNotNull(server.user(me));
    }

    @Test
    public void deletingTheAccountRemovesItAndAsksConsentAgain() throws Exception {
        int me = user("13400000091", "阿黑");
        mood(me, "要删除的心声");
        Activity set = settings(me, 7);
        tap(set, R.id.confirm);
        Activity welcome = nextScreen();
        assertTrue(welcome instanceof WelComeActivity);
        // Deleting removes the user and their moods from the server and clears both flags, so the
        // welcome screen shows the consent dialog again.
        assertNull(server.user(me));
        assertTrue(server.rows("mood").stream().noneMatch(m -> m.i("userId") == me));
        assertFalse(SPUtils.getInstance().getBoolean("is_show_splash"));
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
    }
}
