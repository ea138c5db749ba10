package com.zd.windinfo.lets.palyclient.txvideo;

import com.zd.cn.basezdlib.utils.AppLog;

/**
 * Account on the short-video (UGC) backend. No such backend is reachable here, so login and
 * register only log the account; callers never wait for an answer.
 */
public class TXAccountUtils {

    /**
     * pwd is neither used nor logged; only the account name is written to the log.
     */
    public static void login(String user, String pwd) {
        AppLog.e("短视频账号登录 " + user);
    }

    public static void register(String user, String pwd) {
        AppLog.e("短视频账号注册 " + user);
    }
}
