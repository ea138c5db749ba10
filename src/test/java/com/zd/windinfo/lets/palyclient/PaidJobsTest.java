/*
 * Drives the app under Robolectric against the stub backend in `server` to check the paid flows.
 * Diamond, VIP and certification purchases must leave `unpaid` order rows, because every payment
 * answers with a cancel toast. Withdrawal and account binding are checked through toasts and the
 * stored user fields. Each test registers a fresh user, signs in through the UI with `signIn`, and
 * opens a My-tab row with `fromMyTab`. It then compares what the screens show with `server.rows`
 * and `server.user`, while `idleUntil` and `later` advance the main looper.
 */
package com.zd.windinfo.lets.palyclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;
import com.zd.windinfo.lets.palyclient.ui.AttestActivity;
import com.zd.windinfo.lets.palyclient.ui.BandAliActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.ui.BandWxNumActivity;
import com.zd.windinfo.lets.palyclient.ui.BuyVipPagerActivity;
import com.zd.windinfo.lets.palyclient.ui.DiamondActivity;
import com.zd.windinfo.lets.palyclient.ui.ExChangeActivity;
import com.zd.windinfo.lets.palyclient.widget.DialogShowComont;
import com.zd.windinfo.lets.palyclient.widget.DialogShowPay;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stubsrv.BackendServer.Rec;

/** Buying diamonds (from the my tab; from a gift: HomeFeedTest), VIP, certification, withdrawal and the bound accounts; every payment answers unpaid. */
public class PaidJobsTest extends AppTestBase {

    /**
     * `server` is static and shared across tests, so a test that turns the withdraw row on must
     * not leave it on for the next one.
     */
    @After
    public void withdrawRowOff() {
        server.setSwitch("getConvertStatus", 0);
    }

    /** Signs in through the sign-in screen; returns the main screen. */
    private static Activity signIn(String phone) throws Exception {
        // Clears the saved preferences so the launch does not start from the previous test's user
        // state.
        SPUtils.getInstance().clear();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        launchApp();
        // Accepts the dialog shown at launch with its yes button before the sign-in screen opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity login = nextScreen();
        // The binding is attached to the first child of the content view, which is the layout the
        // sign-in activity set.
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.inputPhone.setText(phone);
        b.inputPass.setText("pass123");
        // The protocol box is ticked so the sign-in click is not refused on it.
        b.checkProtocal.setChecked(true);
        b.loginBtn.performClick();
        return nextScreen();
    }

    /** Main screen → 我的 → a row; returns the screen it opens. */
    private static Activity fromMyTab(Activity main, int row) throws Exception {
        main.findViewById(R.id.tab_my).performClick();
        // The tab's rows appear only after the tab loads, so the row is waited for before it is
        // clicked.
        idleUntil("the My tab", () -> main.findViewById(row) != null);
        main.findViewById(row).performClick();
        return nextScreen();
    }

    /**
     * Waits until the adapter holds more than `pos` items, then measures and lays out the list at
     * 1080x1920 so that a view holder for `pos` exists to be clicked.
     */
    private static void tapItem(Window w, int listId, int pos) {
        RecyclerView rv = w.findViewById(listId);
        idleUntil("the list", () -> rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /**
     * Scans the shown dialogs from newest to oldest and returns the first one of type `c` that is
     * still showing; returns null when there is none, which the VIP test asserts.
     */
    private static <T extends Dialog> T shown(Class<T> c) {
        List<Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--) if (c.isInstance(l.get(i)) && l.get(i).isShowing()) return c.cast(l.get(i));
        return null;
    }

    /** Chooses a pay method in the pay dialog (1 Alipay, 2 WeChat) and waits for the payment's answer. */
    private static void pay(int means) {
        DialogShowPay d = shown(DialogShowPay.class);
        // Any value of `means` other than 1 selects the WeChat line.
        d.findViewById(means == 1 ? R.id.pay_ali_line : R.id.pay_wx_line).performClick();
        // Toasts are reset so the wait below matches only the cancel toast that answers this
        // click, not one left by an earlier payment.
        ShadowToast.reset();
        d.findViewById(R.id.pay_btn).performClick();
        idleUntil("the payment's answer", () -> "支付取消".equals(lastToast()));
    }

    /**
     * Keeps the order rows of one user and kind in the order `server.rows` returns them; the
     * diamond test reads index 0 as the Alipay order and index 1 as the WeChat one.
     */
    private static List<Rec> orders(int userId, String kind) {
        List<Rec> l = server.rows("order");
        l.removeIf(o -> o.i("userId") != userId || !o.s("kind").equals(kind));
        return l;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Moves the fake main-looper clock forward by `ms` and runs the work that falls due, for the
     * app's delayed refreshes.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void diamondsFromMyTabMakeOrdersThatStayUnpaid() throws Exception {
        int id = register("13500000001", "pass123");
        Activity diamonds = fromMyTab(signIn("13500000001"), R.id.my_line_zs);
        assertTrue(diamonds instanceof DiamondActivity);
        diamonds.findViewById(R.id.pay_btn).performClick();
        // With no amount chosen, the pay button only shows a prompt toast and opens no pay dialog.
        assertEquals("请选择购买数量", lastToast());
        // Item 1 is chosen; the `30.00` asserted below is the price the order records for it.
        tapItem(diamonds.getWindow(), R.id.recyc_diamond, 1);
        diamonds.findViewById(R.id.pay_btn).performClick();
        // Two payments are made in turn, with Alipay (1) and then WeChat (2); each creates its own
        // order while the screen stays open.
        pay(1);
        diamonds.findViewById(R.id.pay_btn).performClick();
        pay(2);
        List<Rec> o = orders(id, "diamond");
        assertEquals(2, o.size());
        assertEquals("unpaid", o.get(0).s("status"));
        assertEquals("30.00", o.get(0).s("money"));
        assertEquals(1, o.get(0).i("exchangeMeans"));
        assertEquals(2, o.get(1).i("exchangeMeans"));
        // After 1.3 s of fake time the count still reads 0 and the screen is not finishing,
        // because neither order was paid.
        later(1300);
        assertEquals("0", text(diamonds, R.id.diamond_num));
        assertEquals(0, server.user(id).i("diamond"));
        assertFalse(diamonds.isFinishing());
    }

    @Test
    public void vipPurchaseStaysUnpaidAndAVipIsNotOfferedItAgain() throws Exception {
        int id = register("13500000004", "pass123");
        Activity vip = fromMyTab(signIn("13500000004"), R.id.my_line_vip);
        assertTrue(vip instanceof BuyVipPagerActivity);
        tapItem(vip.getWindow(), R.id.vip_recyc, 0);
        vip.findViewById(R.id.buyBtn).performClick();
        pay(2);
        assertEquals("unpaid", orders(id, "vip").get(0).s("status"));
        // The subject comes from item 0, and `level` stays `0` because the order is unpaid.
        assertEquals("会员1个月", orders(id, "vip").get(0).s("subject"));
        assertEquals("0", server.user(id).s("level"));
        later(1300);
        assertEquals("普通用户", text(vip, R.id.vip_desc));

        int v = register("13500000005", "pass123");
        // The second user is made VIP on the server before signing in, so the buy screen shows the
        // VIP text and the end date from `vipEndTime`.
        server.setVip(v, true);
        vip = fromMyTab(signIn("13500000005"), R.id.my_line_vip);
        later(1300);
        assertEquals("VIP高级会员", text(vip, R.id.vip_desc));
        assertEquals(server.user(v).s("vipEndTime") + "到期", text(vip, R.id.vip_time));
        tapItem(vip.getWindow(), R.id.vip_recyc, 0);
        vip.findViewById(R.id.buyBtn).performClick();
        // For a VIP user the buy click is refused with a toast; no pay dialog opens and no order
        // row is created.
        assertEquals("当前已是会员,不可重复购买", lastToast());
        assertNull(shown(DialogShowPay.class));
        assertTrue(orders(v, "vip").isEmpty());
    }

    @Test
    public void certificationRowShowsACertifiedUserTheStatusAndOthersAnApplicationThatStaysUnpaid() throws Exception {
        int id = register("13500000006", "pass123");
        Activity at = fromMyTab(signIn("13500000006"), R.id.my_line_rz);
        assertTrue(at instanceof AttestActivity);
        // The first certification item is chosen, and its listed price must match the price shown
        // later in the pay dialog.
        tapItem(at.getWindow(), R.id.recyc, 0);
        assertEquals("99", ((TextView) ((RecyclerView) at.findViewById(R.id.recyc)).getChildAt(0).findViewById(R.id.item_rz_price)).getText().toString());
        ((EditText) at.findViewById(R.id.input_name)).setText("张三");
        ((EditText) at.findViewById(R.id.input_phone)).setText("13500000006");
        File photo = new File(at.getCacheDir(), "id.png");
        // An 8x8 PNG is written to the cache directory; it is the file the picker hands back.
        try (FileOutputStream out = new FileOutputStream(photo)) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        at.findViewById(R.id.addImg).performClick();
        // The intent sent by `addImg` is replayed into a real `ImageSelectorActivity`. That
        // selector's own started activity answers with the file URI, and the selector's result is
        // then passed back to the certification screen.
        Intent pick = shadowOf(at).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(at).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the photo's upload answers first; until then the button asks for the photo again
        idleUntil("the pay dialog", () -> at.findViewById(R.id.attest_btn).performClick() && shown(DialogShowPay.class) != null);
        // The pay dialog shows the same price as the list item.
        assertEquals("99", ((TextView) shown(DialogShowPay.class).findViewById(R.id.pay_price)).getText().toString());
        pay(1);
        Rec o = orders(id, "authentication").get(0);
        assertEquals("unpaid|张三|认证服务12个月", o.s("status") + "|" + o.s("name") + "|" + o.s("subject"));
        // The order's `photo` must be the URL of one of the stub's uploaded file rows, which shows
        // that the upload result was sent with the application.
        assertTrue(server.rows("file").stream().anyMatch(f -> f.s("url").equals(o.s("photo"))));
        // The user's `authentication` stays `0` while the order is unpaid.
        assertEquals("0", server.user(id).s("authentication"));

        int c = register("13500000007", "pass123");
        // For a certified user, the row opens a `DialogShowComont` popup instead of a new screen,
        // and the popup shows the end date from `aEndTime`.
        server.setCertified(c, true);
        Activity main2 = signIn("13500000007");
        main2.findViewById(R.id.tab_my).performClick();
        idleUntil("the My tab", () -> main2.findViewById(R.id.my_line_rz) != null);
        main2.findViewById(R.id.my_line_rz).performClick();
        idleUntil("the popup", () -> popup(main2) != null);
        assertEquals("认证提示", ((TextView) popup(main2).findViewById(R.id.title)).getText().toString());
        assertEquals("账号已认证\n" + server.user(c).s("aEndTime") + "到期", ((TextView) popup(main2).findViewById(R.id.content)).getText().toString());
    }

    /**
     * The popup is a view added to the window's decor view, not a `Dialog`, so it is found by
     * scanning the decor's direct children; it returns null until the view is added.
     */
    private static DialogShowComont popup(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof DialogShowComont) return (DialogShowComont) decor.getChildAt(i);
        return null;
    }

    @Test
    public void withdrawalShowsTheAmountAndRefusesBelowTheMinimumOrWithoutAnAccount() throws Exception {
        int id = register("13500000008", "pass123"), fan = register("13500000009", "pass123");
        // The user posts a mood so that the fan has something to attach a gift to.
        post("api/moodAndVioce/issueMood", "userId", "" + id, "classifyId", "2", "intro", "心声");
        int mood = server.rows("mood").stream().filter(m -> m.i("userId") == id).findFirst().get().i("id");
        // The fan receives 100 diamonds and spends them on a gift to the user's mood, which gives
        // the user the earnings that the screen is expected to show as `10.00`.
        server.giveDiamonds(fan, 100);
        post("api/gift/giveGifts", "userId", "" + fan, "receivedUserId", "" + id, "videoMoodId", "" + mood, "type", "1", "giftId", "4", "price", "100");
        // While this switch is 0 the withdraw row stays hidden, which is why the wait below checks
        // for `VISIBLE`.
        server.setSwitch("getConvertStatus", 1);
        Activity main = signIn("13500000008");
        main.findViewById(R.id.tab_my).performClick();
        idleUntil("the withdraw row", () -> main.findViewById(R.id.my_line_dh) != null && main.findViewById(R.id.my_line_dh).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.my_line_dh).performClick();
        Activity ex = nextScreen();
        assertTrue(ex instanceof ExChangeActivity);
        idleUntil("the available amount", () -> text(ex, R.id.money).equals("10.00"));
        ((EditText) ex.findViewById(R.id.input_money)).setText("5");
        // the minimum arrives in its own reply; until then the button lets any amount through to the next check
        idleUntil("the minimum", () -> ex.findViewById(R.id.exchange_btn).performClick() && "最少提现金额为10.0".equals(lastToast()));
        // The full amount is filled in so that the refusals that follow come from the missing
        // account, not from the amount.
        ex.findViewById(R.id.all_exchange).performClick();
        ex.findViewById(R.id.pay_ali).performClick();
        ex.findViewById(R.id.exchange_btn).performClick();
        assertEquals("请绑定支付宝", lastToast());
        ex.findViewById(R.id.pay_wx).performClick();
        ex.findViewById(R.id.exchange_btn).performClick();
        assertEquals("请绑定微信", lastToast());
        // After 500 ms of fake time the stub still holds no withdrawal row for the user.
        later(500);
        assertTrue(server.rows("withdrawal").stream().noneMatch(w -> w.i("userId") == id));
    }

    @Test
    public void bindingAlipayStoresItAndTheWithdrawScreenShowsIt() throws Exception {
        int id = register("13500000010", "pass123");
        server.setSwitch("getConvertStatus", 1);
        Activity main = signIn("13500000010");
        Activity ex = fromMyTab(main, R.id.my_line_dh);
        ex.findViewById(R.id.pay_ali).performClick();
        // With no Alipay account bound, the label has nothing after the colon.
        assertEquals("提现至支付宝:", text(ex, R.id.band_name));
        ex.findViewById(R.id.select_acc).performClick();
        Activity ali = nextScreen();
        assertTrue(ali instanceof BandAliActivity);
        ali.findViewById(R.id.ali_btn).performClick();
        // An empty form is refused on the name first.
        assertEquals("请输入姓名", lastToast());
        ((EditText) ali.findViewById(R.id.ali_name)).setText("张三");
        ((EditText) ali.findViewById(R.id.ali_phone)).setText("zhang@example.com");
        ali.findViewById(R.id.ali_btn).performClick();
        // The binding screen finishes itself after a successful save, which ends the wait.
        idleUntil("the binding", ali::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals("张三", server.user(id).s("alipayName"));
        assertEquals("zhang@example.com", server.user(id).s("alipayAccount"));
        // the open withdraw screen re-reads the user 1 s after the binding (a fake clock here, so it is opened again)
        idleUntil("the refreshed user", () -> "张三".equals(CommentUtils.getUserParams().getAlipayName()));
        // The withdraw screen is opened again so that it reads the refreshed local user.
        ex = fromMyTab(main, R.id.my_line_dh);
        ex.findViewById(R.id.pay_ali).performClick();
        assertEquals("提现至支付宝:张三", text(ex, R.id.band_name));
        // Once an account is bound, the button for choosing an account is hidden.
        assertEquals(View.INVISIBLE, ex.findViewById(R.id.select_acc).getVisibility());
    }

    @Test
    public void bindingAWeChatNumberByHandStoresIt() throws Exception {
        int id = register("13500000011", "pass123");
        Activity wx = fromMyTab(signIn("13500000011"), R.id.my_line_bangwx);
        assertTrue(wx instanceof BandWxNumActivity);
        // The form checks the nickname first and the account second; nothing is stored until both
        // are filled in.
        wx.findViewById(R.id.ali_btn).performClick();
        assertEquals("请输入昵称", lastToast());
        ((EditText) wx.findViewById(R.id.ali_name)).setText("小王");
        wx.findViewById(R.id.ali_btn).performClick();
        assertEquals("请输入微信账号", lastToast());
        assertEquals("", server.user(id).s("wechatNumber"));
        ((EditText) wx.findViewById(R.id.ali_phone)).setText("wx_wang88");
        wx.findViewById(R.id.ali_btn).performClick();
        idleUntil("the binding", wx::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("小王", server.user(id).s("wechatName"));
        assertEquals("wx_wang88", server.user(id).s("wechatNumber"));
    }
}
