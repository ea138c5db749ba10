// Stands in for WeChat's sign-in servers: the code WeChat hands the app (sns/oauth2/authorize, which the WeChat SDK
// stand-in asks on the device's behalf) and WeChat's OAuth web API (sns/oauth2/access_token and sns/userinfo, the
// app's GETWXACCESSTOKEN and GETWXUSERINFO). A plain sign-in part for local identities: each WeChat account of a
// device (the key the SDK stand-in keeps) gets an identity here on first use, an openid and the profile made from
// it (nickname "微信用户" + 6 characters of the openid, headimgurl an avatar served at sns/headimg/<openid>, one
// colour taken from the openid). A code is traded once for an access token and the openid, a token for the
// profile. WeChat's own reply format (no code envelope; errors as errcode and errmsg). Mounted on the backend's
// port; the setting is palyclient.wx. calls() lists the calls served (test-only).
package stubsrv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.*;

public final class WeChatService {
    private final Map<String, String> tokens = new HashMap<>();   // access_token -> openid
    private final Map<String, String> accounts = new HashMap<>(); // device's account key -> openid
    private final Map<String, String> codes = new HashMap<>();    // unused code -> openid
    private final List<String> calls = new ArrayList<>();
    private static final SecureRandom RND = new SecureRandom();

    public static WeChatService mount(HttpServer http) {
        WeChatService w = new WeChatService();
        http.createContext("/sns/", ex -> {
            try {
                String path = ex.getRequestURI().getPath();
                if (path.startsWith("/sns/headimg/")) { headimg(ex, path.substring(13)); return; }
                BackendServer.Req r = BackendServer.parse(ex);
                Object reply;
                synchronized (w) { reply = path.endsWith("/authorize") ? w.code(r) : path.endsWith("/access_token") ? w.token(r) : w.userinfo(r); }
                BackendServer.send(ex, 200, reply);
            } catch (Throwable e) { e.printStackTrace(); } finally { ex.close(); }
        });
        return w;
    }

    /** The calls served with an answer, in order: "access_token <openid>", "userinfo <openid>". */
    public synchronized List<String> calls() { return new ArrayList<>(calls); }

    private static Map<String, Object> error(int code, String msg) { return BackendServer.rec("errcode", code, "errmsg", msg); }

    Object code(BackendServer.Req r) {
        if (r.s("account").isEmpty()) return error(40029, "invalid account");
        String openid = accounts.computeIfAbsent(r.s("account"), a -> "o" + Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong()));
        String code = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        codes.put(code, openid);
        return BackendServer.rec("code", code);
    }

    Object token(BackendServer.Req r) {
        // Any non-empty appid passes and the secret parameter is never read, unlike WeChat, which
        // checks both against the registered app.
        if (r.s("appid").isEmpty()) return error(40013, "invalid appid");
        if (!r.s("grant_type").equals("authorization_code")) return error(40002, "invalid grant_type");
        String code = r.s("code");
        if (code.isEmpty()) return error(41008, "missing code");
        String openid = codes.remove(code);
        if (openid == null) return error(40029, "invalid code");
        String t = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        // The token is kept until the server stops, although the reply says expires_in 7200;
        // WeChat rejects it after that many seconds.
        tokens.put(t, openid);
        calls.add("access_token " + openid);
        return BackendServer.rec("access_token", t, "expires_in", 7200, "refresh_token", "r" + t, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", "u" + openid);
    }

    Object userinfo(BackendServer.Req r) {
        String openid = r.s("openid");
        if (!openid.equals(tokens.get(r.s("access_token")))) return error(40001, "invalid credential, access_token is invalid or not latest");
        calls.add("userinfo " + openid);
        return BackendServer.rec("openid", openid, "nickname", "微信用户" + openid.substring(1, 7), "sex", 0, "province", "",
                "city", "", "country", "", "headimgurl", "http://" + r.host + "/sns/headimg/" + openid, "privilege", new ArrayList<>(),
                "unionid", "u" + openid);
    }

    static void headimg(HttpExchange ex, String openid) throws IOException {
        BufferedImage img = new BufferedImage(132, 132, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(openid.hashCode() & 0xffffff));
        g.fillRect(0, 0, 132, 132);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        out.writeTo(ex.getResponseBody());
    }
}
