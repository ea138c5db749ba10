// Part of the stand-in backend (see BackendServer): the account endpoints of api.md — sign-in and register (§5.A),
// users and profile (§5.B), follows (§5.H), reports and blocks (§5.K), switches and protocol pages (§6), and the
// price lists, orders and withdrawal (§7: every order stays unpaid; nothing here reports a payment).
package stubsrv;

import stubsrv.BackendServer.Rec;
import stubsrv.BackendServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

import static stubsrv.BackendServer.*;

final class AccountApi {
    private AccountApi() { }
    static final SecureRandom RND = new SecureRandom();

    static void mount(BackendServer s) {
        String[][] dia = {{"6", "60"}, {"30", "300"}, {"98", "980"}, {"298", "2980"}};
        for (String[] d : dia) s.add("diamondPrice", "price", d[0], "count", d[1]);
        String[][] vip = {{"30", "1个月"}, {"78", "3个月"}, {"268", "12个月"}};
        for (String[] v : vip) s.add("vipPrice", "price", v[0], "deadline", v[1]);
        for (String e : new String[]{"尊贵会员标识", "查看用户微信号", "专属弹幕样式"}) s.add("vipPrivilege", "picture", "", "explain", e);
        s.add("authPrice", "price", "99", "deadline", "12个月");
        String[][] pg = {{"getUserProtocol", "用户协议"}, {"getPrivacyProtocol", "隐私协议"}, {"getVipProtocol", "开通会员协议"}, {"getHelpCenter", "帮助中心"}};
        for (String[] p : pg) s.pages.put(p[0], "<h3>" + p[1] + "</h3><p>正文在本机服务中不可用。</p>");

        // ---- sign-in ----
        s.on("api/userLogin/sendRegisterVerificationCode", r -> {
            String phone = r.s("phoneNumber");
            if (!phone.matches("\\+?\\d{5,20}")) return err("请输入正确的手机号");
            String code = String.format("%06d", RND.nextInt(1000000));
            s.codes.put(phone, code);
            System.out.println("[stub backend] verification code for " + phone + ": " + code);
            return ok("验证码已发送");
        });
        s.on("api/userLogin/register", r -> {
            String phone = !r.s("username").isEmpty() ? r.s("username") : !r.s("phone").isEmpty() ? r.s("phone") : r.s("phoneNumber");
            if (phone.isEmpty()) return err("请输入手机号");
            if (r.s("password").isEmpty()) return err("请输入密码");
            if (byPhone(s, phone) != null) return err("该手机号已注册");
            if (!r.s("code").equals(s.codes.get(phone))) return err("验证码错误");
            return data("注册成功", s.newUser(phone, phone, r.s("password"), r.s("nickName"), "", ""));
        });
        s.on("api/userLogin/login", r -> {
            String name = !r.s("username").isEmpty() ? r.s("username") : r.s("phoneNumber");
            if (name.isEmpty() || r.s("password").isEmpty()) return err("请输入账号和密码");
            Rec u = byPhone(s, name);
            if (u == null || !u.s("_pw").equals(r.s("password"))) return err("账号或密码错误");
            return data("登录成功", u);
        });
        s.on("api/userLogin/getUserByOpenid", r -> {
            Rec u = r.s("openid").isEmpty() ? null : s.first("user", x -> x.s("openid").equals(r.s("openid")));
            return u == null ? err("该账号尚未注册") : data("查询成功", u);
        });
        s.on("api/userLogin/qqAndWechatRegister", r -> {
            String openid = r.s("openid"), phone = r.s("phoneNumber");
            if (openid.isEmpty()) return err("授权信息缺失,请重新授权");
            if (!phone.isEmpty() && !r.s("code").equals(s.codes.get(phone))) return err("验证码错误");
            Rec u = s.first("user", x -> x.s("openid").equals(openid));
            if (u == null && !phone.isEmpty() && (u = byPhone(s, phone)) != null) u.put("openid", openid);
            if (u == null) u = s.newUser(phone.isEmpty() ? "qq_" + openid : phone, phone, "", r.s("nickName"), r.s("avatar"), openid);
            return data("登录成功", u);
        });
        s.on("api/userLogin/appCreateUser", r -> {
            Rec u = s.newUser("", "", "", "", "", "");
            u.put("username", "guest_" + u.s("id"));
            return data("创建成功", u);
        });
        s.on("api/userLogin/delete", r -> {
            int id = r.i("id");
            s.t("user").remove(s.need("user", id, "用户不存在"));
            for (Rec v : s.where("video", x -> x.i("userId") == id)) s.deleteTarget(0, v.i("id"));
            for (Rec m : s.where("mood", x -> x.i("userId") == id)) s.deleteTarget(1, m.i("id"));
            for (Rec c : s.where("comment", x -> x.i("userId") == id)) ContentApi.removeComment(s, c);
            for (Rec l : s.where("like", x -> x.i("userId") == id)) ContentApi.unlike(s, l);
            for (Rec l : s.where("clike", x -> x.i("userId") == id)) ContentApi.uncommentLike(s, l);
            s.t("focus").removeIf(f -> f.i("userId") == id || f.i("focusUserId") == id);
            for (String t : new String[]{"tfocus", "notice", "history"}) s.t(t).removeIf(x -> x.i("userId") == id);
            return ok("账号已注销");
        });

        // ---- users ----
        s.on("api/user/selectWhbUserById", r -> {
            Rec u = s.get("user", r.i("userId"));
            return u == null ? ok("用户不存在") : data("查询成功", u);   // no data for an unknown id (api.md §5.B1)
        });
        s.on("api/user/updateUserInfo", r -> {
            Rec u = s.need("user", r.i("id"), "用户不存在");
            if (r.has("nickName") && r.s("nickName").isEmpty()) return err("昵称不能为空");
            for (String k : new String[]{"nickName", "age", "wechatNumber", "wechatName", "wechatAvatar", "intro", "avatar"}) if (r.has(k)) u.put(k, r.s(k));
            return ok("修改成功");
        });
        s.on("api/user/feedback", r -> {
            s.need("user", r.i("userId"), "请先登录");
            if (r.s("content").isEmpty()) return err("请输入反馈内容");
            s.add("feedback", "userId", r.i("userId"), "content", r.s("content"));
            return ok("感谢您的反馈");
        });
        s.on("api/user/bindAlipay", r -> {
            Rec u = s.need("user", r.i("userId"), "用户不存在");
            if (r.s("alipayName").isEmpty() || r.s("alipayAccount").isEmpty()) return err("请填写支付宝姓名和账号");
            u.with("alipayName", r.s("alipayName")).put("alipayAccount", r.s("alipayAccount"));
            return ok("绑定成功");
        });
        s.on("api/user/bindWeChat", r -> {
            s.need("user", r.i("userId"), "用户不存在").with("wechatAvatar", r.s("wechatAvatar")).with("wechatName", r.s("wechatName")).put("openid", r.s("openid"));
            return ok("绑定成功");
        });
        s.on("api/user/countUserFans", r -> data("查询成功", s.where("focus", f -> f.i("focusUserId") == r.i("userId")).size()));
        s.on("api/user/countUserFocus", r -> data("查询成功", s.where("focus", f -> f.i("userId") == r.i("userId")).size()));
        s.on("api/user/listUserByNickName", r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec u : s.where("user", u -> !r.s("nickName").isEmpty() && u.s("nickName").contains(r.s("nickName"))))
                l.add(s.brief(u.i("id")).with("userId", u.i("id")));
            return page(r, l);
        });

        // ---- follows: (userId = follower, focusUserId = followed), api.md §3.6 ----
        s.on("api/user/focusUser", r -> {
            int a = r.i("userId"), b = r.i("focusUserId");
            s.need("user", a, "请先登录");
            s.need("user", b, "用户不存在");
            if (a == b) return err("不能关注自己");
            if (!s.follows(a, b)) s.add("focus", "userId", a, "focusUserId", b);
            return ok("关注成功");
        });
        s.on("api/user/cancelFocusUser", r -> {
            s.t("focus").removeIf(f -> f.i("userId") == r.i("userId") && f.i("focusUserId") == r.i("focusUserId"));
            return ok("已取消关注");
        });
        s.on("api/user/selectIsFocus", r -> {   // "is following" is read as: the reply contains "data" (api.md §3.5)
            Rec f = s.first("focus", x -> x.i("userId") == r.i("userId") && x.i("focusUserId") == r.i("focusUserId"));
            return f == null ? ok("查询成功") : data("查询成功", row(s, f, r.i("focusUserId"), r.i("userId")));
        });
        s.on("api/user/listUserFocus", r -> page(r, follows(s, r.i("userId"), "")));
        s.on("api/user/listUserFocusByNickName", r -> page(r, follows(s, r.i("userId"), r.s("nickName"))));
        s.on("api/user/listUserFans", r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec f : newest(s.where("focus", f -> f.i("focusUserId") == r.i("userId")))) l.add(row(s, f, f.i("userId"), r.i("userId")));
            return page(r, l);
        });

        // ---- reports and blocks ----
        s.on("api/user/tipoff", r -> {
            s.need("user", r.i("userId"), "请先登录");
            if (r.s("reason").isEmpty()) return err("请填写举报原因");
            s.add("tipoff", "userId", r.i("userId"), "reportedAccount", r.s("phoneNumber"), "reason", r.s("reason"));
            return ok("举报成功,我们会尽快处理");
        });
        s.on("api/user/blackList", r -> {
            String a = r.s("From_Account"), b = r.s("To_Account");
            if (a.isEmpty() || b.isEmpty()) return err("拉黑失败");
            if (s.first("black", x -> x.s("From_Account").equals(a) && x.s("To_Account").equals(b)) == null) s.add("black", "From_Account", a, "To_Account", b);
            return ok("已加入黑名单");
        });

        // ---- switches (default 0) and protocol pages (api.md §6) ----
        String[] sw = {"moodAndVioce/getGameStatus", "user/getChuanNovelStatus", "user/getConvertStatus", "user/getAdvertisingStatus",
                "user/getVideoStatus", "user/getChuanVideoStatus"};
        for (String p : sw) { String k = p.substring(p.indexOf('/') + 1); s.on("api/" + p, r -> data("查询成功", s.switches.getOrDefault(k, 0))); }
        s.on("api/moodAndVioce/getWanBaStatus", r -> {
            int v = s.switches.getOrDefault("getWanBaStatus", 0);
            return rec("code", 0, "msg", v == 0 ? "操作成功" : "玩吧模块已关闭，请等待开启", "data", v);
        });
        for (String p : new String[]{"userLogin/getUserProtocol", "userLogin/getPrivacyProtocol", "user/getVipProtocol", "user/getHelpCenter"}) {
            String k = p.substring(p.indexOf('/') + 1);
            s.on("api/" + p, r -> data("查询成功", rec("content", s.pages.getOrDefault(k, ""))));
        }

        // ---- price lists, orders (unpaid), withdrawal ----
        s.on("api/diamond/listDiamondPrice", r -> page(r, s.t("diamondPrice")));
        s.on("api/vip/listVipPrice", r -> page(r, s.t("vipPrice")));
        s.on("api/vip/listVipPrivilege", r -> page(r, s.t("vipPrivilege")));
        s.on("api/authentication/listAuthenticationPrice", r -> page(r, s.t("authPrice")));
        s.on("api/diamond/appxsPay", r -> order(s, r, "diamond", "diamondPrice", "count", r.s("diamond")));
        s.on("api/vip/appxsPay", r -> order(s, r, "vip", "vipPrice", "deadline", r.s("deadline")));
        s.on("api/authentication/appxsPay", r -> order(s, r, "authentication", "authPrice", "deadline", r.s("deadline")));
        s.on("api/withdrawal/getWithdrawalAmount", r -> data("查询成功", s.minWithdrawal));
        s.on("api/withdrawal/getUserWithdrawalAmount", r -> {
            Rec u = s.get("user", r.i("userId"));
            return data("查询成功", String.format(Locale.ROOT, "%.2f", u == null ? 0 : u.d("_earn")));
        });
        s.on("api/withdrawal/applyWithdrawal", r -> {
            Rec u = s.need("user", r.i("userId"), "用户不存在");
            double m = toDouble(r.s("money")), earn = u.d("_earn");
            int means = r.i("exchangeMeans");
            if (earn <= 0) return err("暂无可提现收益");
            if (m <= 0) return err("请输入提现金额");
            if (m < s.minWithdrawal) return err("提现金额不能低于" + String.format(Locale.ROOT, "%.2f", s.minWithdrawal) + "元");
            if (m > earn + 1e-9) return err("可提现金额不足");
            if (means != 1 && means != 2) return err("请选择提现方式");
            String account = means == 1 ? u.s("alipayAccount") : u.s("wechatNumber");
            if (account.isEmpty()) return err(means == 1 ? "请先绑定支付宝" : "请先绑定微信");
            u.put("_earn", earn - m);
            s.add("withdrawal", "userId", u.i("id"), "money", String.format(Locale.ROOT, "%.2f", m), "exchangeMeans", means, "account", account, "status", "审核中");
            return ok("提现申请已提交,请等待审核");
        });
    }

    static Rec byPhone(BackendServer s, String phone) {
        return s.first("user", x -> x.s("username").equals(phone) || (!x.s("phoneNumber").isEmpty() && x.s("phoneNumber").equals(phone)));
    }

    /** A follow record with the shown user and whether the follow goes both ways. */
    static Rec row(BackendServer s, Rec f, int shown, int me) {
        Rec o = new Rec(); o.putAll(f);
        int other = f.i("userId") == me ? f.i("focusUserId") : f.i("userId");
        return flag(o, "focusEachOther", s.follows(me, other) && s.follows(other, me)).with("user", s.brief(shown));
    }

    /** My follows, newest first; a non-empty nick keeps only the followed users whose nick contains it. */
    static List<Rec> follows(BackendServer s, int me, String nick) {
        List<Rec> l = new ArrayList<>();
        for (Rec f : newest(s.where("focus", f -> f.i("userId") == me)))
            if (nick.isEmpty() || s.brief(f.i("focusUserId")).s("nickName").contains(nick)) l.add(row(s, f, f.i("focusUserId"), me));
        return l;
    }

    /** Makes an unpaid order from the request and answers its order string (envelope E). */
    static Rec order(BackendServer s, Req r, String kind, String table, String key, String val) {
        Rec u = s.need("user", r.i("userId"), "用户不存在");
        int means = r.i("exchangeMeans");
        if (means != 1 && means != 2) return err("请选择支付方式");
        double money = toDouble(r.s("money"));
        Rec plan = s.first(table, p -> !val.isEmpty() && (p.s(key).equals(val) || (key.equals("count") && p.d(key) == toDouble(val))));
        if (plan == null) plan = s.first(table, p -> p.d("price") == money);
        if (plan == null) return err("套餐不存在");
        if (Math.abs(plan.d("price") - money) > 0.001) return err("订单金额与套餐不符");
        if (kind.equals("authentication") && r.s("name").isEmpty()) return err("请填写真实姓名");
        if (kind.equals("authentication") && r.s("photo").isEmpty()) return err("请上传认证照片");
        String amount = String.format(Locale.ROOT, "%.2f", money);
        String subject = kind.equals("diamond") ? plan.s("count") + "钻石" : (kind.equals("vip") ? "会员" : "认证服务") + plan.s("deadline");
        Rec o = s.add("order", "userId", u.i("id"), "kind", kind, "planId", plan.i("id"), "subject", subject, "money", amount,
                "exchangeMeans", means, "phoneNumber", r.s("phoneNumber"), "name", r.s("name"), "photo", r.s("photo"), "status", "unpaid");
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", o.i("id"));
        String nonce = Long.toHexString(RND.nextLong());
        String os = means == 1
                ? "app_id=local&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp=" + enc(now()) + "&biz_content="
                  + enc(Json.write(rec("out_trade_no", no, "total_amount", amount, "subject", subject, "product_code", "QUICK_MSECURITY_PAY")))
                : Json.write(rec("appid", "local", "partnerid", "local", "prepayid", "wx" + no, "package", "Sign=WXPay",
                  "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((no + nonce).hashCode())));
        o.with("orderNo", no).put("orderString", os);
        return ok("下单成功").with("orderString", os);
    }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    /** Applies a paid order (only through the test-only BackendServer.payOrder). */
    static void applyPaid(BackendServer s, Rec o) {
        if (o == null) throw fail("订单不存在");
        if (o.s("status").equals("paid")) return;
        o.with("status", "paid").put("payTime", now());
        Rec u = s.need("user", o.i("userId"), "用户不存在");
        Rec plan = s.get(o.s("kind").equals("diamond") ? "diamondPrice" : o.s("kind").equals("vip") ? "vipPrice" : "authPrice", o.i("planId"));
        if (o.s("kind").equals("diamond")) u.put("diamond", u.i("diamond") + plan.i("count"));
        else if (o.s("kind").equals("vip")) u.with("level", "1").put("vipEndTime", until(u.s("vipEndTime"), plan.s("deadline")));
        else u.with("authentication", "1").put("aEndTime", until(u.s("aEndTime"), plan.s("deadline")));
    }
}
