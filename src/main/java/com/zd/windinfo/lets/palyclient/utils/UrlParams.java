/*
 * Builds the request parameters for a client app's server calls. Each static method puts its
 * arguments into a new String-to-String HashMap under fixed key names and returns it. Numbers
 * become decimal text by string concatenation, and values that may be left out are checked with
 * TextUtils.isEmpty, so the key is missing rather than sent empty. Most builders log the finished
 * map through AppLog before returning it, and a few read the current user id from CommentUtils
 * instead of taking it as an argument. The class has no shared state, so the methods can be called
 * in any order.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.text.TextUtils;

import com.zd.cn.basezdlib.utils.AppLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so calls never affect one another; two calls with equal arguments return equal
 * but separate maps, and a caller may change a returned map without touching any other.
 */
public class UrlParams {

    /**
     * Stores both arguments unchanged and logs nothing; a null argument is kept as a null value,
     * since HashMap accepts null values.
     */
    public static Map<String, String> buildGetWxInfo(String access_token, String openid) {
        Map<String, String> paras = new HashMap<>();
        paras.put("access_token", access_token);
        paras.put("openid", openid);
        return paras;
    }

    /**
     * Only code changes between calls; appid, secret and grant_type are fixed literals, and
     * nothing is logged, so this map never reaches AppLog from here.
     */
    public static Map<String, String> buildGetWxToken(String code) {
        Map<String, String> paras = new HashMap<>();
        paras.put("code", code);
        paras.put("appid", "YOUR_WECHAT_APP_ID");
        paras.put("secret", "YOUR_WECHAT_APP_SECRET");
        // authorization_code is the OAuth 2.0 grant type for trading a one-time code for an access
        // token.
        paras.put("grant_type", "authorization_code");
        return paras;
    }

    public static Map<String, String> buildGetCode(String phone) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("phoneNumber", phone);
        // AppLog.e gets the map's toString form, for example {phoneNumber=123}, so the raw phone
        // value appears in the log.
        AppLog.e("获取验证码 " + paramas);
        return paramas;
    }

    /**
     * Uses the same two keys as buildForgetPass; the two differ only in that this one logs a
     * masked copy.
     */
    public static Map<String, String> buildRegisSetPass(String phone, String pass) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("phone", phone);
        paramas.put("password", pass);
        // the password is masked before logging
        Map<String, String> logParams = new HashMap<String, String>(paramas);
        // The copy constructor gives a second map that holds the same entries, so this put changes
        // only the copy; the returned map still holds the real password, and without the copy the
        // caller would get the masked value.
        logParams.put("password", "***");
        AppLog.e("忘记密码 " + logParams);
        return paramas;
    }

    /**
     * The result is never empty: it always holds exactly one entry, id, whose value has length
     * zero, and there are no other keys.
     */
    public static Map<String, String> buildNull() {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", "");
        return paramas;
    }

    public static Map<String, String> buildLoginPass(String name, String pass) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("username", name);
        paramas.put("password", pass);
        // The user id is read from CommentUtils at the moment of the call and turned into text
        // with the leading empty string, so a map built earlier keeps the old value if the id
        // changes later.
        paramas.put("userId", "" + CommentUtils.getUserIds());
        // the password is masked before logging
        Map<String, String> logParams = new HashMap<String, String>(paramas);
        logParams.put("password", "***");
        AppLog.e("登录 " + logParams);
        return paramas;
    }

    /**
     * Passes title through unchanged, with no check for null or empty.
     */
    public static Map<String, String> buildXieYi(String title) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("title", title);
        AppLog.e("协议 " + paramas);
        return paramas;
    }

    /**
     * The id string is stored as given, with no number parsing, so any text reaches the request.
     */
    public static Map<String, String> buildGetLeveTwoCity(String id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id);
        return paramas;
    }

    public static Map<String, String> buildReadMessage(String id) {
        Map<String, String> paramas = new HashMap<String, String>();
        // The single argument goes under the plural key ids unchanged; nothing here splits or
        // joins several ids.
        paramas.put("ids", id);
        AppLog.e("批量   " + paramas);
        return paramas;
    }

    public static Map<String, String> buildMsgList(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        // An int becomes its decimal text, so 7 gives "7" and -1 gives "-1"; type is always the
        // literal "1".
        paramas.put("userId", id + "");
        paramas.put("type", "1");
        AppLog.e("消息列表  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildMessageDetalis(String id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id);
        AppLog.e("消息详情   " + paramas);
        return paramas;
    }

    /**
     * The date string goes under riqi exactly as passed, with no formatting or validation, and the
     * map is not logged.
     */
    public static Map<String, String> buildLiuDay(int id, String date) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("riqi", date);
        paramas.put("driverId", id + "");
        return paramas;
    }

    /**
     * Holds only the phone, with no code or password, and is not logged.
     */
    public static Map<String, String> buildPhoneLogin(String phone) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("phone", phone);
        return paramas;
    }

    /**
     * Same keys as buildRegisSetPass, but with no logging at all, so neither the plain nor the
     * masked password is written out.
     */
    public static Map<String, String> buildForgetPass(String phone, String pass) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("phone", phone);
        paramas.put("password", pass);
        return paramas;
    }

    public static Map<String, String> buildUpPhone(String phone, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("phone", phone);
        paramas.put("id", id + "");
        return paramas;
    }

    /**
     * Both passwords are stored in plain form next to the id, and the map is not logged.
     */
    public static Map<String, String> buildUpDataPass(String old, String now, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("oldpassword", old);
        paramas.put("newpassword", now);
        paramas.put("id", id + "");
        return paramas;
    }

    /**
     * A single id entry, logged under its own label; buildManager and buildGetDetails build the
     * same key set.
     */
    public static Map<String, String> buildWork(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        AppLog.e("工作台  " + paramas);
        return paramas;
    }

    /**
     * msg goes under content and the int id under driverId; no logging.
     */
    public static Map<String, String> buildBack(String msg, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("content", msg);
        paramas.put("driverId", id + "");
        return paramas;
    }

    /**
     * Uses userId as the key, where buildWork and buildManager use id for the same kind of int
     * argument.
     */
    public static Map<String, String> buildUpInfo(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        AppLog.e("个人主页信息 " + paramas);
        return paramas;
    }

    public static Map<String, String> buildManager(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        AppLog.e("获取客户经理 " + paramas);
        return paramas;
    }

    public static Map<String, String> buildEventDetails(int userId) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", userId + "");
        AppLog.e("每周任务奖励 " + paramas);
        return paramas;
    }

    public static Map<String, String> buildGetDetails(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        AppLog.e("公告详情 " + paramas);
        return paramas;
    }

    /**
     * name goes to alipayName and the argument countt to alipayAccount; the int id is stored as
     * userId.
     */
    public static Map<String, String> buildBandAli(String name, String countt, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("alipayName", name);
        paramas.put("alipayAccount", countt);
        AppLog.e("绑定支付宝 " + paramas);
        return paramas;
    }

    /**
     * money is stored as the caller's string, so the caller chooses the amount format; the int
     * from becomes userType, so 1 gives "1".
     */
    public static Map<String, String> buildTxMoney(int id, String money, int from) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("money", money);
        paramas.put("userType", from + "");
        AppLog.e("提现 " + paramas);
        return paramas;
    }

    /**
     * state goes to type and the argument page goes to userType; there is no pageNum key in this
     * map.
     */
    public static Map<String, String> buildMoneyList(int userid, String state, String page) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", userid + "");
        paramas.put("type", state);
        paramas.put("userType", page);
        AppLog.e("钱包历史明细 " + paramas);
        return paramas;
    }

    /**
     * The int index becomes the type1 value; buildMyOrderList uses the same key but takes a
     * string.
     */
    public static Map<String, String> buildOrderList(int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("type1", index + "");
        AppLog.e("接单大厅  " + paramas);
        return paramas;
    }

    /**
     * A single order id entry under id, logged.
     */
    public static Map<String, String> buildOrderInfo(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        AppLog.e("订单详情  " + paramas);
        return paramas;
    }

    /**
     * ip goes to endIp, locy to endAddr and locz to endAddr1, all as passed.
     */
    public static Map<String, String> buildUpAddress(int id, String ip, String locy, String locz) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("endAddr", locy);
        paramas.put("endAddr1", locz);
        paramas.put("endIp", ip);
        AppLog.e("修改目的地  " + paramas);
        return paramas;
    }

    /**
     * Order and driver ids go under separate keys, so swapping the two arguments silently sends
     * the wrong pairing.
     */
    public static Map<String, String> buildJieDan(int orderid, int userid) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("orderId", orderid + "");
        paramas.put("driverId", userid + "");
        AppLog.e("接单  " + paramas);
        return paramas;
    }

    /**
     * Sends only driverId, whereas the similarly named buildCancel sends the order id and a reason
     * under quxiao.
     */
    public static Map<String, String> buildCancle(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("driverId", id + "");
        AppLog.e("取消订单  " + paramas);
        return paramas;
    }

    /**
     * qdadd goes to clockDate, the int wifi to type, locx to addr and ip to addrIp; buildUpLoc
     * reuses addr, addrIp and type but has no clockDate.
     */
    public static Map<String, String> buildStartWork(int id, String qdadd, int wifi, String locx, String ip) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("driverId", id + "");
        paramas.put("clockDate", qdadd);
        paramas.put("type", wifi + "");
        paramas.put("addr", locx);
        paramas.put("addrIp", ip);
        AppLog.e("开始工作  " + paramas);
        return paramas;
    }

    /**
     * goo is stored under shichang as passed, next to the id.
     */
    public static Map<String, String> buildDriverStopWork(int id, String goo) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("shichang", goo);
        AppLog.e("停止工作  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildOrderPai(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("driverId", id + "");
        AppLog.e("派单  " + paramas);
        return paramas;
    }

    /**
     * money goes under times and length under mileageNum; tid and trid are added only when not
     * null and not empty.
     */
    public static Map<String, String> buildChangeOrder(int id, String state, String money, String length, String startTime, String endTime, String tid, String trid) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("orderStatus", state);
        paramas.put("times", money);
        paramas.put("mileageNum", length);
        paramas.put("kaishishijian", startTime);
        paramas.put("jieshushijian", endTime);
        // Example: tid "" and trid "55" give a map with trid=55 and no tid key at all.
        if (!TextUtils.isEmpty(tid)) {
            paramas.put("tid", tid);
        }
        if (!TextUtils.isEmpty(trid)) {
            paramas.put("trid", trid);
        }
        AppLog.e("修改订单状态  " + paramas);
        return paramas;
    }

    /**
     * Here tid and trid are longs and are always included, so a 0 is sent as "0" rather than being
     * left out as an empty value is in buildChangeOrder.
     */
    public static Map<String, String> buildGaoDe(String startTime, String endTime, long tid, long trid, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("tid", tid + "");
        paramas.put("trid", trid + "");
        paramas.put("kaishishijian", startTime);
        paramas.put("jieshushijian", endTime);
        AppLog.e("查询距离  " + paramas);
        return paramas;
    }

    /**
     * index is a string and goes under type1 unchanged, unlike buildOrderList, which converts an
     * int.
     */
    public static Map<String, String> buildMyOrderList(int userid, String index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("driverId", userid + "");
        paramas.put("type1", index);
        AppLog.e("订单列表  " + paramas);
        return paramas;
    }

    /**
     * id becomes text and the reason msg goes under quxiao.
     */
    public static Map<String, String> buildCancel(int id, String msg) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("quxiao", msg);
        AppLog.e("司机取消订单  " + paramas);
        return paramas;
    }

    /**
     * msg goes under userquxiao, a different key from quxiao in buildCancel.
     */
    public static Map<String, String> buildAgree(int id, String msg) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("userquxiao", msg);
        AppLog.e("司机是否同意取消  " + paramas);
        return paramas;
    }

    /**
     * img goes to wechatAvatar, name to wechatName and openid unchanged to openid.
     */
    public static Map<String, String> buildBandWx(String img, String name, int id, String openid) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("openid", openid);
        paramas.put("wechatAvatar", img);
        paramas.put("wechatName", name);
        AppLog.e("绑定微信  " + paramas);
        return paramas;
    }

    /**
     * count goes under money and msg under content.
     */
    public static Map<String, String> buildLingQu(int id, String msg, String count) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("money", count);
        paramas.put("content", msg);
        AppLog.e("领取奖励  " + paramas);
        return paramas;
    }

    /**
     * The string argument is stored under driverjiaja.
     */
    public static Map<String, String> buildJiaPrice(int id, String string) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("driverjiaja", string);
        AppLog.e("司机加价  " + paramas);
        return paramas;
    }

    /**
     * ava goes under userPhoto, not avatar as in the profile and comment builders.
     */
    public static Map<String, String> buildUpMsgAvatar(int id, String ava) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("userPhoto", ava);
        AppLog.e("修改头像  " + paramas);
        return paramas;
    }

    /**
     * userType is always the literal "0" here, whereas buildTxMoney takes it from the caller.
     */
    public static Map<String, String> buildPay(int id, String count, String type) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("payMoney", count);
        paramas.put("payType", type);
        paramas.put("userType", "0");
        AppLog.e("充值  " + paramas);
        return paramas;
    }

    /**
     * A single driverId entry, logged.
     */
    public static Map<String, String> buildTing(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("driverId", id + "");
        AppLog.e("是否开启自动听单  " + paramas);
        return paramas;
    }

    /**
     * Concatenating with an empty string turns a null locx or ip into the four-letter text "null"
     * instead of a null value, so a null ip gives addrIp=null in text form.
     */
    public static Map<String, String> buildUpLoc(int from, String ip, String locx, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("driverId", id + "");
        paramas.put("addr", locx + "");
        paramas.put("addrIp", ip + "");
        paramas.put("type", from + "");
        AppLog.e("更新司机位置  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildTixList(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        AppLog.e("提现明细  " + paramas);
        return paramas;
    }

    /**
     * username, password and the verification code go into the map.
     */
    public static Map<String, String> buildRegister(String user, String pass, String code) {
        // The code value is stored unchanged next to the username; only the logged copy differs
        // from the returned map.
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("username", user);
        paramas.put("password", pass);
        paramas.put("code", code);
        // the password is masked before logging
        Map<String, String> logParams = new HashMap<String, String>(paramas);
        logParams.put("password", "***");
        AppLog.e("注册用户  " + logParams);
        return paramas;
    }

    /**
     * name goes to nickName, wx to wechatNumber and intro to intro; these four strings are stored
     * even when null.
     */
    public static Map<String, String> buildUpdateUserInfo(int id, String name, String age, String wx, String intro, String avator) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        paramas.put("nickName", name);
        paramas.put("age", age);
        paramas.put("wechatNumber", wx);
        paramas.put("intro", intro);
        // With no braces, the if covers only the next put: an avatar that is null or empty leaves
        // the avatar key out entirely.
        if (!TextUtils.isEmpty(avator))
            paramas.put("avatar", avator);
        AppLog.e("修改用户信息  " + paramas);
        return paramas;
    }

    /**
     * Same two keys as buildBack would give if driverId were userId; msg goes under content.
     */
    public static Map<String, String> buildFeed(int id, String msg) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("content", msg);
        AppLog.e("意见反馈  " + paramas);
        return paramas;
    }

    /**
     * A single userId entry, logged.
     */
    public static Map<String, String> buildTx(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        AppLog.e("最多提现金额  " + paramas);
        return paramas;
    }

    /**
     * The int title becomes exchangeMeans; username is always put here, even when null, unlike
     * buildBuyVip.
     */
    public static Map<String, String> buildTxPrice(int id, String name, String phone, String price, int title) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("username", name);
        paramas.put("phoneNumber", phone);
        paramas.put("money", price);
        paramas.put("exchangeMeans", title + "");
        AppLog.e("提现申请金额  " + paramas);
        return paramas;
    }

    /**
     * The int argument becomes type, while pageNum is fixed at "1" and pageSize at "10", so the
     * map always asks for the first ten entries.
     */
    public static Map<String, String> buildReceive(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("type", id + "");
        paramas.put("pageNum", "1");
        paramas.put("pageSize", "10");
        AppLog.e("收礼榜单  " + paramas);
        return paramas;
    }

    /**
     * The page number comes from the caller, but pageSize is fixed at "15".
     */
    public static Map<String, String> buildGetCommentList(int id, int page) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("pageNum", page + "");
        paramas.put("pageSize", "15");
        AppLog.e("获取用户收到的评论  " + paramas);
        return paramas;
    }


    /**
     * id goes under receivedUserId, and pages are fixed at ten entries.
     */
    public static Map<String, String> buildGiftList(int id, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("receivedUserId", id + "");
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "10");
        AppLog.e("用户收到的礼物列表  " + paramas);
        return paramas;
    }

    /**
     * Has the buildBuyVip keys plus name and photo taken from youName and youhao; weiid goes to
     * deadline, and username is added only when name is non-empty.
     */
    public static Map<String, String> buildCommitInfo(int id, String name, String phone, String weiid, String price, int from, String youName, String youhao) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        if (!TextUtils.isEmpty(name))
            paramas.put("username", name);
        paramas.put("phoneNumber", phone);
        paramas.put("deadline", weiid);
        paramas.put("money", price);//金额
        paramas.put("exchangeMeans", from + "");
        paramas.put("name", youName);
        paramas.put("photo", youhao);
        AppLog.e("认证服务  " + paramas);
        return paramas;
    }

    /**
     * weiid goes under deadline, and the int from becomes exchangeMeans.
     */
    public static Map<String, String> buildBuyVip(int id, String name, String phone, String weiid, String price, int from) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        if (!TextUtils.isEmpty(name))
            paramas.put("username", name);
        paramas.put("phoneNumber", phone);
        paramas.put("deadline", weiid);
        paramas.put("money", price);//金额
        paramas.put("exchangeMeans", from + "");
        AppLog.e("购买会员  " + paramas);
        return paramas;
    }

    /**
     * Of the two overloads, this six-argument one always puts username even when null; the
     * five-argument one has no username key at all.
     */
    public static Map<String, String> buildBuyDiamond(int id, String name, String phone, String price, int from, String zuan) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("username", name);
        paramas.put("phoneNumber", phone);
        paramas.put("money", price);//金额
        paramas.put("exchangeMeans", from + "");
        // zuan is already a string, so the concatenation only matters for null, which becomes the
        // text "null".
        paramas.put("diamond", zuan + "");
        AppLog.e("购买钻石  " + paramas);
        return paramas;
    }

    /**
     * Told apart from the other overload by argument count; it builds the same map without
     * username.
     */
    public static Map<String, String> buildBuyDiamond(int id, String phone, String price, int from, String zuan) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("phoneNumber", phone);
        paramas.put("money", price);//金额
        paramas.put("exchangeMeans", from + "");
        paramas.put("diamond", zuan + "");
        AppLog.e("购买钻石  " + paramas);
        return paramas;
    }

    /**
     * index is stored as classifyId and id as userId.
     */
    public static Map<String, String> buildGetTopPic(int id, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("classifyId", index + "");
        paramas.put("userId", id + "");
        AppLog.e("获取话题列表  " + paramas);
        return paramas;
    }

    /**
     * position goes to topicId, index1 to classifyId and string to classify; nickName and intro
     * are always put, even when null.
     */
    public static Map<String, String> buildPublish(int id, String name, String head, String localxx, String msg, int position, String topic, int index1, String string) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("nickName", name);
        if (!TextUtils.isEmpty(head))
            paramas.put("avatar", head);
        // isEmpty checks only for null and zero length, so a localxx of a single space is still
        // sent as picture.
        if(!TextUtils.isEmpty(localxx))
            paramas.put("picture", localxx);
        paramas.put("intro", msg);
        paramas.put("topicId", position + "");
        if (!TextUtils.isEmpty(topic))
            paramas.put("topic", topic);
        paramas.put("classifyId", index1 + "");
        paramas.put("classify", string);
        AppLog.e("发布心声  " + paramas);
        return paramas;
    }

    /**
     * The caller sets the page size through i, unlike the builders that fix it at 10 or 15.
     */
    public static Map<String, String> buildVoiceList(int id, int index, int page, int i) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("classifyId", index + "");
        paramas.put("pageNum", page + "");
        paramas.put("pageSize", i + "");
        AppLog.e("心声列表  " + paramas);
        return paramas;
    }

    /**
     * id becomes userId and id1 the item's id.
     */
    public static Map<String, String> buildXsinfo(int id, int id1) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("id", id1 + "");
        AppLog.e("心声详情  " + paramas);
        return paramas;
    }

    /**
     * id1 goes under videoMoodId and msg under type.
     */
    public static Map<String, String> buildCommentList(int id, int id1, String msg) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("videoMoodId", id1 + "");
        paramas.put("type", msg);
        AppLog.e("评论  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildGetSonComment(int id, String id1, String msg) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        // id1 is already a string, so adding an empty string only turns null into the text "null".
        paramas.put("commentId", id1 + "");
        paramas.put("type", msg );
        AppLog.e("子评论  " + paramas);
        return paramas;
    }

    /**
     * nickName and avatar are optional, while content and type are always put; buildAddSonComment
     * differs only in using commentId instead of videoMoodId.
     */
    public static Map<String, String> buildAddMainComment(int id, String id1, String pinglun, String string, String name, String head) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("videoMoodId", id1 + "");
        if(!TextUtils.isEmpty(name)) {
            paramas.put("nickName", name);
        }
        if(!TextUtils.isEmpty(head)) {
            paramas.put("avatar", head);
        }
        paramas.put("content", pinglun);
        paramas.put("type", string);
        AppLog.e("添加主评论  " + paramas);
        return paramas;
    }

    /**
     * Same key set as buildAddMainComment apart from commentId.
     */
    public static Map<String, String> buildAddSonComment(int id, String id1, String pinglun, String string, String name, String head) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("commentId", id1 + "");
        if(!TextUtils.isEmpty(name)) {
            paramas.put("nickName", name);
        }
        if(!TextUtils.isEmpty(head)) {
            paramas.put("avatar", head);
        }
        paramas.put("content", pinglun);
        paramas.put("type", string);
        AppLog.e("添加子评论  " + paramas);
        return paramas;
    }

    /**
     * userId names the user whose items are listed, and loginUserId is filled from CommentUtils at
     * call time, so both can differ.
     */
    public static Map<String, String> buildUserVoiceList(int id, int page, int i) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("loginUserId", CommentUtils.getUserIds() + "");
        paramas.put("pageNum", page + "");
        paramas.put("pageSize", i + "");
        AppLog.e("查看用户心声  " + paramas);
        return paramas;
    }

    /**
     * The int string argument becomes the type value, for example 1 gives "1".
     */
    public static Map<String, String> buildLike(int id, int id1, int string) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("videoMoodId", id1 + "");
        paramas.put("type", string + "");
        AppLog.e("点赞  " + paramas);
        return paramas;
    }

    /**
     * Only the id is sent, with no user or type key.
     */
    public static Map<String, String> buildCancelLike(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        AppLog.e("取消点赞文章  " + paramas);
        return paramas;
    }

    /**
     * avatar and video are always put, even when null; nickName, topic, cover from imgxx and link
     * from orderxx are added only when non-empty.
     */
    public static Map<String, String> buildPublishVideo(int id, String name, String head, String localxx, String msg, String topic, String imgxx, String orderxx) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        if(!TextUtils.isEmpty(name))
            paramas.put("nickName", name);
        paramas.put("avatar", head);
        paramas.put("video", localxx);
        paramas.put("intro", msg);
        if(!TextUtils.isEmpty(topic))
            paramas.put("topic", topic);
        if(!TextUtils.isEmpty(imgxx))
            paramas.put("cover", imgxx);
        if(!TextUtils.isEmpty(orderxx))
            paramas.put("link", orderxx);
        AppLog.e("发布视频呢  " + paramas);
        return paramas;
    }

    /**
     * Same key set as buildLoadVideoLove, with the page size from the caller; the two differ only
     * in the log label.
     */
    public static Map<String, String> buildLoadVideo(int userid, int page, int i) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", userid + "");
        paramas.put("pageNum", page + "");
        paramas.put("pageSize", i + "");
        AppLog.e("视频列表  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildLoadVideoLove(int userid, int page, int i) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", userid + "");
        paramas.put("pageNum", page + "");
        paramas.put("pageSize", i + "");
        AppLog.e("获取视频喜欢列表  " + paramas);
        return paramas;
    }

    /**
     * Builds exactly the keys of buildLikeComment; only the log label tells them apart.
     */
    public static Map<String, String> buildcancelComment(int id, int id1, int string) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("commentId", id1 + "");
        paramas.put("type", string + "");
        AppLog.e("取消评论点赞  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildLikeComment(int id, int id1, int string) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("commentId", id1 + "");
        paramas.put("type", string + "");
        AppLog.e("评论点赞  " + paramas);
        return paramas;
    }

    /**
     * id1 goes under focusUserId, the same keys that buildCheckSelf produces.
     */
    public static Map<String, String> buildFous(int id, int id1) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("focusUserId", id1 + "");
        AppLog.e("关注用户  " + paramas);
        return paramas;
    }

    /**
     * Same keys as buildGetLikeList and buildGetVideo, with pageSize fixed at "15".
     */
    public static Map<String, String> buildFocuse(int id, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "15");
        AppLog.e("新增关注，粉丝列表  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildGetLikeList(int id, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "15");
        AppLog.e("参数  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildGetVideo(int id, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "15");
        AppLog.e("获取视频列表----  " + paramas);
        return paramas;
    }

    /**
     * money goes under price, and concatenation turns a null into "null"; ordder goes to giftId
     * and index to type, while avatar and nickName are optional.
     */
    public static Map<String, String> buildGiveGift(int id, String name, String head, int id1, int id2, int index, int ordder, String money) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        if(!TextUtils.isEmpty(head))
            paramas.put("avatar", head);
        if(!TextUtils.isEmpty(name))
            paramas.put("nickName", name);
        paramas.put("receivedUserId", id1 + "");
        paramas.put("videoMoodId", id2 + "");
        paramas.put("type", index + "");
        paramas.put("giftId", ordder + "");
        paramas.put("price", money + "");
        AppLog.e("赠送礼物  " + paramas);
        return paramas;
    }

    /**
     * userId comes from CommentUtils, not from an argument; the first argument goes to videoMoodId
     * and the second to type.
     */
    public static Map<String, String> buildCancelVideoLike(int id, int id1) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", CommentUtils.getUserIds() + "");
        paramas.put("videoMoodId", id + "");
        paramas.put("type", id1 + "");
        AppLog.e("取消用户点赞  " + paramas);
        return paramas;
    }

    /**
     * The argument order is reversed from buildFocuse: the first argument is the page, so
     * buildMessage(2, 9) gives userId=9, pageNum=2, pageSize=15.
     */
    public static Map<String, String> buildMessage(int index, int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "15");
        AppLog.e("消息列表  " + paramas);
        return paramas;
    }

    /**
     * A single userId entry, not logged.
     */
    public static Map<String, String> buildFansCount(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        return paramas;
    }

    public static Map<String, String> buildDelete(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        return paramas;
    }

    /**
     * userId comes from CommentUtils and s goes under topic; pages hold 15 entries and nothing is
     * logged.
     */
    public static Map<String, String> buildList(String s, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", CommentUtils.getUserIds() + "");
        paramas.put("topic", s);
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "15");
        return paramas;
    }

    public static Map<String, String> buildInfo(int id) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", id + "");
        return paramas;
    }

    /**
     * myId goes to userId and userId to focusUserId, so the parameter named userId does not fill
     * the userId key.
     */
    public static Map<String, String> buildCheckSelf(int myId, int userId) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", myId + "");
        paramas.put("focusUserId", userId + "");
        AppLog.e("查询是否关注某用户 " + paramas);
        return paramas;
    }

    public static Map<String, String> buildSearch(String s) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("nickName", s);
        AppLog.e("搜索用户  " + paramas);
        return paramas;
    }

    /**
     * Like buildUserVoiceList, but pageSize is fixed at "15" instead of coming from the caller.
     */
    public static Map<String, String> buildGetVoice(int id, int index) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", id + "");
        paramas.put("loginUserId", CommentUtils.getUserIds() + "");
        paramas.put("pageNum", index + "");
        paramas.put("pageSize", "15");
        AppLog.e("获取心声列表  " + paramas);
        return paramas;
    }

    /**
     * phone plus an empty string turns a null phone into "null"; msg goes under reason.
     */
    public static Map<String, String> buildTopOff(int userid, String phone, String msg) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", userid + "");
        paramas.put("phoneNumber", phone + "");
        paramas.put("reason", msg);
        AppLog.e("举报  " + paramas);
        return paramas;
    }

    /**
     * The name argument is stored under type.
     */
    public static Map<String, String> buildGiftSend(int id, String name) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("videoMoodId", id + "");
        paramas.put("type", name);
        AppLog.e("礼物列表  " + paramas);
        return paramas;
    }

    /**
     * mac goes to From_Account and tac to To_Account, both as given.
     */
    public static Map<String, String> buildAddBlack(String mac, String tac) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("From_Account", mac);
        paramas.put("To_Account", tac);
        AppLog.e("拉黑用户  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildQury(String s) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("topic", s);
        AppLog.e("参与人数  " + paramas);
        return paramas;
    }

    /**
     * The ints mac and tac become userId and topicId.
     */
    public static Map<String, String> buildAddAlow(int mac, int tac) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", mac + "");
        paramas.put("topicId", tac + "");
        AppLog.e("关注话题  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildSearchAllow(int userid, String webname) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("userId", userid + "");
        paramas.put("nickName", webname);
        AppLog.e("搜索关注列表  " + paramas);
        return paramas;
    }

    /**
     * A single id entry from mac, logged.
     */
    public static Map<String, String> buildTopVideo(int mac) {
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("id", mac + "");
        AppLog.e("置顶  " + paramas);
        return paramas;
    }

    /**
     * Holds only the openid, logged in full.
     */
    public static Map<String, String> buildCheckQQ(String openid) {
        Map<String, String> paramas = new HashMap<>();
        paramas.put("openid", openid);
        AppLog.e("检查是否已经注册  " + paramas);
        return paramas;
    }

    /**
     * The key order in the map does not follow the parameter order.
     */
    public static Map<String, String> buildBandPhone(String numberPhone, String urlWx, String nickee, String openid, String code) {
        Map<String, String> paramas = new HashMap<>();
        paramas.put("openid", openid);
        paramas.put("phoneNumber", numberPhone);
        // code is stored unchanged next to openid, and nickee goes to nickName and urlWx to
        // avatar.
        paramas.put("code", code);
        paramas.put("nickName", nickee);
        paramas.put("avatar", urlWx);
        AppLog.e("首次注册  " + paramas);
        return paramas;
    }

    /**
     * openid goes under wechatNumber rather than openid, and backWxid becomes id.
     */
    public static Map<String, String> buildUpdateBandWx(int backWxid, String wxnickname, String openid) {
        Map<String, String> paramas = new HashMap<>();
        paramas.put("id", backWxid+"");
        paramas.put("wechatName", wxnickname);
        paramas.put("wechatNumber", openid);
        AppLog.e("修改用户信息微信  " + paramas);
        return paramas;
    }

    public static Map<String, String> buildVideoHistory(int userId, int userid) {
        Map<String, String> paramas = new HashMap<>();
        paramas.put("userId", userid+"");
        paramas.put("videoId", userId+"");
        AppLog.e("添加浏览记录  " + paramas);
        return paramas;
    }

    /**
     * i becomes userId and cover goes under avatar; all four keys are always present.
     */
    public static Map<String, String> buildQWX(String cover, String name, String openid,int i) {
        Map<String, String> paramas = new HashMap<>();
        paramas.put("openid", openid);
        paramas.put("userId", i+"");
        paramas.put("nickName", name);
        paramas.put("avatar", cover);
        AppLog.e("QQ微信登录  " + paramas);
        return paramas;
    }
}
