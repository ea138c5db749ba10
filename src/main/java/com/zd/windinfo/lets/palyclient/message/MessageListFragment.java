/*
 * Builds the 消息 tab as a three-page pager whose page count and tab labels both come from the
 * titles array, with the tab strip tied to the pager. Each nested page class inflates its own view
 * binding in setLayout and keeps it in a field that its later callbacks read. MessagePage asks the
 * server for an unread-notice count on every resume and opens one screen per entry row.
 * GiveGiftPage links its own tab strip and pager by hand through a pair of listeners.
 */
package com.zd.windinfo.lets.palyclient.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zd.cn.basezdlib.utils.JsonUtils;
import com.zd.cn.basezdlib.utils.MyActivityUtil;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterSendGiftPager;
import com.zd.windinfo.lets.palyclient.base.BaseFragment;
import com.zd.windinfo.lets.palyclient.conver.ConversationFragment;
import com.zd.windinfo.lets.palyclient.databinding.FragmentGiveGiftBinding;
import com.zd.windinfo.lets.palyclient.databinding.FragmentMessageBinding;
import com.zd.windinfo.lets.palyclient.databinding.FragmentMessageListBinding;
import com.zd.windinfo.lets.palyclient.play.GamePlayActivity;
import com.zd.windinfo.lets.palyclient.ui.AttentionActivity;
import com.zd.windinfo.lets.palyclient.ui.LikeListActivity;
import com.zd.windinfo.lets.palyclient.ui.ReceiveComentActivity;
import com.zd.windinfo.lets.palyclient.ui.ReceiveGiftListActivity;
import com.zd.windinfo.lets.palyclient.ui.SearchUserListActivity;
import com.zd.windinfo.lets.palyclient.ui.SystemNoticeActivity;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 消息 tab: the top search icon opens the user search; the pager holds the messages page, the
 * received-gift ranking and the given-gift ranking.
 */
public class MessageListFragment extends BaseFragment {

    /**
     * Set in setLayout; initView and setUpView dereference it, so they need setLayout to have run
     * first.
     */
    private FragmentMessageListBinding binding;
    /**
     * Its length is the page count and its entries are the tab labels, so a new page needs a title
     * here and a case in getItem.
     */
    private final String[] titles = {"消息", "收礼榜", "送礼榜"};

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMessageListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The old-style adapter passes visibility hints, which the lazy ranking page loads on.
        binding.viewPagerMsg.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position past 1 yields GiveGiftPage, so adding a fourth title without a new
                // case here would show a second GiveGiftPage.
                return position == 0 ? new MessagePage() : position == 1 ? new ReceiveGiftFragment() : new GiveGiftPage();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so the labels come from titles.
        binding.tabTop.setupWithViewPager(binding.viewPagerMsg);
    }

    @Override
    protected void setUpView() {
        binding.searchTop.setOnClickListener(v -> MyActivityUtil.jumpActivity(getActivity(), SearchUserListActivity.class));
    }

    /**
     * The messages page: entries to notices, likes, new fans, comments, gifts and games above the
     * chat conversation list.
     */
    public static class MessagePage extends BaseFragment implements View.OnClickListener {
        private FragmentMessageBinding binding;

        @Override
        protected View setLayout(LayoutInflater inflater, ViewGroup container) {
            binding = FragmentMessageBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        protected void initView() {
            // The six views registered here are the only ones onClick receives, and its final
            // fallback relies on that.
            binding.systemNotice.setOnClickListener(this);
            binding.tvLove.setOnClickListener(this);
            binding.tvAllow.setOnClickListener(this);
            binding.tvComplaint.setOnClickListener(this);
            binding.tvGift.setOnClickListener(this);
            binding.gameLine.setOnClickListener(this);
            // Stays hidden until onResume's request reports a positive unread count.
            binding.unReadNum.setVisibility(View.GONE);
        }

        @Override
        protected void setUpView() {
            // The chat list is a child fragment placed into the fragment_list container inside
            // this page's own layout.
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_list, new ConversationFragment()).commit();
        }

        @Override
        public void onResume() {
            super.onResume();
            // Unread notices: the server's total less the total last seen in SystemNoticeActivity.
            OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MESSAGELIST), UrlParams.buildMessage(1, CommentUtils.getUserIds()), new ResultListener() {
                @Override
                public void onSucess(Call call, String result) {
                    JSONObject object = JsonUtils.pareJsonObject(result);
                    // With a total of 12 and a stored 9, the badge reads 3. A stored value at or
                    // above the total, or a reply that doesn't parse, gives 0 or less and hides
                    // the badge.
                    int unread = object == null ? 0 : object.optInt("total") - SPUtils.getInstance().getInt("is_read_message", 0);
                    binding.unReadNum.setText(String.valueOf(unread));
                    binding.unReadNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onFailure(Call call) {
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Compares the clicked view by identity. gameLine matches none of the first five tests
            // and so opens GamePlayActivity, as would any other view wired to this listener.
            Class<?> cls = v == binding.systemNotice ? SystemNoticeActivity.class : v == binding.tvLove ? LikeListActivity.class
                    : v == binding.tvAllow ? AttentionActivity.class : v == binding.tvComplaint ? ReceiveComentActivity.class
                    : v == binding.tvGift ? ReceiveGiftListActivity.class : GamePlayActivity.class;
            MyActivityUtil.jumpActivity(getActivity(), cls);
        }
    }

    /**
     * 送礼榜: this month, this week and today, in AdapterSendGiftPager's page order.
     */
    public static class GiveGiftPage extends BaseFragment {
        private FragmentGiveGiftBinding binding;

        @Override
        protected View setLayout(LayoutInflater inflater, ViewGroup container) {
            binding = FragmentGiveGiftBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        protected void initView() {
            // Tabs are added by hand rather than from the adapter's titles, so the two listeners
            // below are what keep tab and page in step.
            for (String title : new String[]{"本月", "本周", "今日"}) {
                binding.tab.addTab(binding.tab.newTab().setText(title));
            }
            binding.viewPager.setAdapter(new AdapterSendGiftPager(getChildFragmentManager()));
            // Swiping the pager selects the matching tab.
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tab));
            // Tapping a tab moves the pager to that index; without this listener a tap would only
            // move the highlight.
            binding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        }

        @Override
        protected void setUpView() {
        }
    }
}
