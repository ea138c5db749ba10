// Stands in for WeChat's OAuth web API (api.weixin.qq.com: sns/oauth2/access_token and sns/userinfo, the app's
// GETWXACCESSTOKEN and GETWXUSERINFO). A plain sign-in part: it answers for a local identity (this machine's user),
// in WeChat's own reply format (no code envelope). Mounted on the backend's port; the setting is palyclient.wx.
package stubsrv;

import com.sun.net.httpserver.HttpServer;

import java.security.SecureRandom;
import java.util.*;

public final class WeChatService {
    private final Map<String, String> tokens = new HashMap<>();   // access_token -> openid
    private final Set<String> usedCodes = new HashSet<>();
    private final String name = System.getProperty("user.name", "local");
    /** The local identity's openid. */
    public final String openid = "wx_local_" + name.replaceAll("[^A-Za-z0-9_]", "_");
    private static final SecureRandom RND = new SecureRandom();

    public static WeChatService mount(HttpServer http) {
        WeChatService w = new WeChatService();
        http.createContext("/sns/", ex -> {
            try {
                BackendServer.Req r = BackendServer.parse(ex);
                Object reply;
                synchronized (w) { reply = ex.getRequestURI().getPath().endsWith("/access_token") ? w.token(r) : w.userinfo(r); }
                BackendServer.send(ex, 200, reply);
            } catch (Throwable e) { e.printStackTrace(); } finally { ex.close(); }
        });
        return w;
    }

    private static Map<String, Object> error(int code, String msg) { return BackendServer.rec("errcode", code, "errmsg", msg); }

    Object token(BackendServer.Req r) {
        if (r.s("appid").isEmpty()) return error(40013, "invalid appid");
        if (!r.s("grant_type").equals("authorization_code")) return error(40002, "invalid grant_type");
        if (r.s("code").isEmpty()) return error(41008, "missing code");
        if (!usedCodes.add(r.s("code"))) return error(40163, "code been used");
        String t = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        tokens.put(t, openid);
        return BackendServer.rec("access_token", t, "expires_in", 7200, "refresh_token", "r" + t, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", "u" + openid);
    }

    Object userinfo(BackendServer.Req r) {
        if (!r.s("openid").equals(tokens.get(r.s("access_token")))) return error(40001, "invalid credential, access_token is invalid or not latest");
        return BackendServer.rec("openid", openid, "nickname", name, "sex", 0, "province", "", "city", "", "country", "",
                "headimgurl", "", "privilege", new ArrayList<>(), "unionid", "u" + openid);
    }
}
