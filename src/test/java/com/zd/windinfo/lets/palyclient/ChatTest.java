/*
 * Robolectric tests for chat: messaging a followed user from their profile, reporting and blocking
 * from the chat menu, and deleting or clearing items in the conversation list. Users, profile
 * pages and the messages tab come from MessageTest's static helpers. Chat traffic is checked in
 * ChatStore, where each account is "w" followed by the user id, while reports and blocks are
 * checked in the server's rows. signOut lets a second user sign in within the same test.
 */
package com.zd.windinfo.lets.palyclient;

import static com.zd.windinfo.lets.palyclient.MessageTest.messages;
import static com.zd.windinfo.lets.palyclient.MessageTest.profile;
import static com.zd.windinfo.lets.palyclient.MessageTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.ChatStore;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zd.windinfo.lets.palyclient.ui.ChatImActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Chat from a followed user's page, report, block; the conversation list. */
public class ChatTest extends AppTestBase {

    /** The view with this id in the activity's window, popups included, once it is there. */
    static View shown(Activity a, int id) {
        // Searches the decor view rather than the content view, so views in popups attached to the
        // window are found too. It waits until the view appears.
        idleUntil("view " + id, () -> a.getWindow().getDecorView().findViewById(id) != null);
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** Signs the current user out, as the app's logout leaves the settings. */
    static void signOut() {
        // All preferences are wiped, then is_show_splash is set back to true, the same way the
        // other tests prepare a launch.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("is_show_splash", true);
    }

    /** The rows of the conversation list (row 0 is the search row). */
    static LinearLayout conversations(Activity main) {
        // The conversation list's first child is the LinearLayout that holds the rows.
        return (LinearLayout) ((ConversationLayout) main.findViewById(R.id.conversation_layout)).getConversationList().getChildAt(0);
    }

    static String line(LinearLayout list, int row, int line) {
        return ((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getChildAt(line)).getText().toString();
    }

    @Test
    public void messageFromAFollowedUsersPageReachesThemAndReportAndBlockReachTheServer() throws Exception {
        int a = user("13300000071", "聊天甲"), b = user("13300000072", "聊天乙");
        // 甲 follows 乙 first; the test then waits for the message button on 乙's page to become
        // visible.
        post("api/user/focusUser", "userId", "" + a, "focusUserId", "" + b);
        Activity page = profile("13300000071", "聊天乙");
        idleUntil("the message button", () -> page.findViewById(R.id.peo_sxin).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.peo_sxin).performClick();
        Activity chat = nextScreen();
        assertTrue(chat instanceof ChatImActivity);
        // Child 2 of the chat layout is the input bar. Its child 0 is the text field and its child
        // 1 is the send button.
        ViewGroup bar = (ViewGroup) ((ChatLayout) chat.findViewById(R.id.chat_im_layout)).getChildAt(2);
        ((EditText) bar.getChildAt(0)).setText("你好，乙");
        bar.getChildAt(1).performClick();
        // The conversation is read from 乙's side, and its last message must be the text just sent.
        List<ChatStore.Msg> sent = ChatStore.messages("w" + b, "w" + a);
        assertEquals("你好，乙", sent.get(sent.size() - 1).text);

        View more = ((ChatLayout) chat.findViewById(R.id.chat_im_layout)).getTitleBar().getRightIcon();
        more.performClick();
        shown(chat, R.id.tv_report).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.content)).setText("发广告");
        input.findViewById(R.id.confirm).performClick();
        idleUntil("the report's answer", () -> "举报成功,我们会尽快处理".equals(lastToast()));
        // The report is stored with 甲's numeric id as reporter and 乙's chat account as the
        // reported account.
        assertTrue(server.rows("tipoff").stream().anyMatch(t -> t.i("userId") == a && t.s("reportedAccount").equals("w" + b) && t.s("reason").equals("发广告")));
        more.performClick();
        shown(chat, R.id.tv_block).performClick();
        shown(chat, R.id.confirm).performClick();
        idleUntil("the block's answer", () -> "已加入黑名单".equals(lastToast()));
        assertTrue(server.rows("black").stream().anyMatch(x -> x.s("From_Account").equals("w" + a) && x.s("To_Account").equals("w" + b)));

        // 乙 signs in: the chat is in their list; a chat with oneself is refused.
        signOut();
        // messages signs 乙 in and opens the messages tab. The conversation appears asynchronously,
        // so the test waits for it.
        LinearLayout list = conversations(messages("13300000072"));
        idleUntil("the conversation", () -> list.getChildCount() > 1 && line(list, 1, 0).equals("聊天甲"));
        assertEquals("你好，乙", line(list, 1, 1));
        Activity own = profile("13300000072", "聊天乙");
        own.findViewById(R.id.peo_sxin).performClick();
        Activity self = nextScreen();
        // Opening a chat from one's own profile shows a refusal toast and finishes the chat
        // screen.
        assertEquals("不能给自己发消息", lastToast());
        assertTrue(self.isFinishing());
    }

    @Test
    public void conversationListShowsChatsAndDeletesOneAndClearsAnothersHistory() throws Exception {
        int me = user("13300000081", "会话主"), b = user("13300000082", "会话乙"), c = user("13300000083", "会话丙");
        // 丙's message is sent after 乙's, so 丙's conversation is row 1 and 乙's is row 2 (row 0 is
        // search).
        ChatStore.send("w" + b, "w" + me, "乙的消息");
        ChatStore.send("w" + c, "w" + me, "丙的消息");
        Activity main = messages("13300000081");
        LinearLayout list = conversations(main);
        idleUntil("two chats", () -> list.getChildCount() == 3);
        assertEquals("丙的消息", line(list, 1, 1));
        assertEquals("乙的消息", line(list, 2, 1));
        list.getChildAt(1).performLongClick();
        // delete_his empties 丙's history but keeps the row. delete_item below removes 乙's row
        // entirely, leaving only 丙's conversation.
        shown(main, R.id.delete_his).performClick();
        idleUntil("丙's history cleared", () -> line(list, 1, 1).isEmpty());
        assertTrue(ChatStore.messages("w" + me, "w" + c).isEmpty());
        list.getChildAt(2).performLongClick();
        shown(main, R.id.delete_item).performClick();
        idleUntil("乙's chat gone", () -> list.getChildCount() == 2);
        assertEquals(List.of("w" + c), ChatStore.conversations("w" + me));
        list.getChildAt(1).performClick();
        assertTrue(nextScreen() instanceof ChatImActivity);
    }
}
