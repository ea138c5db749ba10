/*
 * Reuses the nickname search screen for followed users by overriding all four of its hooks. It
 * supplies another adapter, another row class, another source for the id taken from each row and
 * another request.
 */
package com.zd.windinfo.lets.palyclient.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zd.cn.basezdlib.utils.http.OkHttp3Utils;
import com.zd.cn.basezdlib.utils.http.ResultListener;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.adapter.AdapterSearchUserAllow;
import com.zd.windinfo.lets.palyclient.bean.SearchListBeanAllow;
import com.zd.windinfo.lets.palyclient.utils.CommentUtils;
import com.zd.windinfo.lets.palyclient.utils.UrlParams;
import com.zd.windinfo.lets.palyclient.utils.UrlUtils;

/**
 * 搜索我的关注: the user search screen, looking up followed users by nickname.
 */
public class SearchUserListAllowActivity extends SearchUserListActivity {

    @Override
    protected BaseQuickAdapter newAdapter() {
        return new AdapterSearchUserAllow(R.layout.adapter_search_user_list);
    }

    @Override
    protected Class<?> rowType() {
        return SearchListBeanAllow.class;
    }

    @Override
    protected int userIdOf(Object row) {
        // The profile opened belongs to the followed user's id, not to the row's own id.
        return ((SearchListBeanAllow) row).getFocusUserId();
    }

    @Override
    protected void sendSearch(String name, ResultListener listener) {
        // The request carries the stored user's id, which CommentUtils returns as 0 when nobody is
        // stored.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SEARCHALLOW),
                UrlParams.buildSearchAllow(CommentUtils.getUserIds(), name), listener);
    }
}
