/*
 * Shows the messaging SDK's conversation list in a fragment and routes user actions on it.
 * onCreateView inflates the layout and calls initView, which loads the stored user info,
 * configures the list, installs tap and long-press listeners, and fills the pop-menu action list.
 * The first row of the list behaves as a search entry. Other rows open a chat screen, or are
 * offered deletion through a dialog anchored at the row. Opening a chat depends on the user info
 * loaded in initView, so that step must run before any row can be tapped.
 */
package com.zd.windinfo.lets.palyclient.conver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.search.SearchMainActivity;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.bean.LoginInfoBean;
import com.zd.windinfo.lets.palyclient.ui.ChatImActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.MyToastUtils;
import com.zd.windinfo.lets.palyclient.widget.DialogDeleteIm;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表界面
 */
public class ConversationFragment extends Fragment  {

    /**
     * Root view inflated in onCreateView; initView looks up the conversation layout inside it, and
     * showItemPopMenu uses it both as the popup anchor and to post the delayed dismissal.
     */
    private View mBaseView;
    private ConversationLayout mConversationLayout;

    private Menu mMenu;
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    /**
     * Actions shown by the item pop menu; showItemPopMenu picks one by the clicked menu row, so
     * the order of this list is the order of the menu.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Holder reused by initPopMenuAction while it builds each action in turn.
     */
    PopMenuAction action;
    private PopupWindow mConversationPopWindow;
    /**
     * User info loaded in initView; startChatActivity reads its status on every row tap.
     */
    private LoginInfoBean bean;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as onCreateView requires; the fragment manager adds the
        // returned view to the container itself.
        mBaseView = inflater.inflate(R.layout.conversation_fragment, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        bean = CommentUtils.getUserParams();
        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        // Default setup must run before the list and title bar below are adjusted.
        mConversationLayout.initDefault();
        // Avatar corner radius given as 50 dp and converted to pixels for the current screen
        // density.
        mConversationLayout.getConversationList().setItemAvatarRadius(ScreenUtil.getPxByDp(50));
        mConversationLayout.getTitleBar().setVisibility(View.GONE);
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Row 0 is treated as a search entry: a tap opens SearchMainActivity instead of a
                // chat with that row's conversation.
                if(position==0){
                    Intent intent = new Intent(getContext(), SearchMainActivity.class);
                    startActivity(intent);
                }else {

                    startChatActivity(messageInfo);
                }


            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {

            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                // Long press on row 0 also opens search, so that row never shows the delete
                // dialog.
                if(position==0){
                    Intent intent = new Intent(getContext(), SearchMainActivity.class);
                    startActivity(intent);
                }else {
                    // The dialog is shown anchored at the pressed row, and its listener is
                    // attached right after, before the user can pick an option.
                    DialogDeleteIm deleteIm = new DialogDeleteIm(getContext());
                    new XPopup.Builder(getContext())
                            .atView(view)
                            .asCustom(deleteIm)
                            .show();
                    deleteIm.setonDeleteListener(new DialogDeleteIm.onDeleteListener() {
                        @Override
                        public void deleteConver() {
                            // Each option closes the dialog first, then asks the conversation
                            // layout to change the list.
                            deleteIm.dismiss();
                            mConversationLayout.deleteConversation(position - 1, messageInfo);
                        }

                        @Override
                        public void deleteHis() {
                            deleteIm.dismiss();
                            mConversationLayout.clearConversationMessage(position, messageInfo);
                        }
                    });
                }
            }
        });
        initTitleAction();
        initPopMenuAction();
    }

    /**
     * 设置会话条目的 pop菜单
     */
    private void initPopMenuAction() {
        // Both actions are built in a local list that then replaces the contents of
        // mConversationPopActions, so calling this again does not add duplicate menu entries.
        List<PopMenuAction> pops = new ArrayList<>();

        //会话pop
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName("删除该聊天");
        pops.add(action);

        action = new PopMenuAction();
        action.setActionName("删除聊天记录");
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.clearConversationMessage(position, (ConversationInfo) data);
            }
        });
        pops.add(action);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(pops);

    }

    //会话界面pop框
    private void showItemPopMenu(final int index, final ConversationInfo conversationInfo, float x, float y) {
        // No actions means there is nothing to show, so no window is created.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View itemPop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = itemPop.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The menu row picks the action, but the action receives the index and
                // conversation captured from the caller, not the menu row position.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, conversationInfo);
                }
                // The window closes after any menu click, even when the chosen action has no
                // listener.
                mConversationPopWindow.dismiss();
            }
        });
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        // Coordinates are truncated to ints and the window is placed relative to mBaseView.
        mConversationPopWindow  = PopWindowUtil.popupWindow(itemPop, mBaseView, (int) x, (int) y);
        // If the window is still open after 10,000 ms (10 seconds), it is closed automatically.
        mBaseView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mConversationPopWindow.dismiss();
                }
            },10000);
    }




    private void initTitleAction() {
    }


    private void startPopShow(View view, int position, ConversationInfo info) {
        // The popup is moved down by a fifth of the row height, using integer division: a
        // 152-pixel row gives 152/5 = 30 pixels below the row's top y.
        showItemPopMenu(position, info, view.getX(),view.getY()+view.getHeight()/5);
    }




    /**
     * Copies the conversation's id, title and draft into a ChatInfo before deciding whether the
     * chat may open.
     */
    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // The chat type follows the conversation (group or one-to-one); the group type is filled
        // only for group conversations and is empty otherwise.
        chatInfo.setType(info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setGroupType(info.isGroup() ? info.getGroupType() : "");
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        chatInfo.setDraft(info.getDraft());
        // A status of "0" blocks the chat and only shows a centered toast; any other status passes
        // the ChatInfo to ChatImActivity under the key "chatInfo".
        if(bean.getStatus().equals("0")){
            MyToastUtils.showCenter("账号被禁用");
        }else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            MyActivityUtil.jumpActivity(getActivity(), ChatImActivity.class,bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
