// Stands in for the Baidu AI services the app calls: the OAuth token endpoint (oauth/2.0/token, for AuthService) and
// the content-censor picture check (rest/2.0/solution/v1/img_censor/v2/user_defined, for utils/ImgCensor).
// The check really looks at the picture: it must be a decodable image (javax.imageio) within the service's size
// limits, else it is refused. Replies use the service's own format. Mounted on the backend's port; setting palyclient.censor.
package stubsrv;

import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.util.*;

public final class CensorService {
    private final Set<String> tokens = new HashSet<>();
    private static final SecureRandom RND = new SecureRandom();

    public static CensorService mount(HttpServer http) {
        CensorService c = new CensorService();
        http.createContext("/oauth/2.0/token", ex -> c.serve(ex, true));
        http.createContext("/rest/2.0/solution/v1/img_censor/v2/user_defined", ex -> c.serve(ex, false));
        return c;
    }

    private void serve(com.sun.net.httpserver.HttpExchange ex, boolean token) {
        try {
            BackendServer.Req r = BackendServer.parse(ex);
            Object reply;
            synchronized (this) { reply = token ? token(r) : check(r); }
            BackendServer.send(ex, 200, reply);
        } catch (Throwable e) { e.printStackTrace(); } finally { ex.close(); }
    }

    Map<String, Object> token(BackendServer.Req r) {
        if (!r.s("grant_type").equals("client_credentials")) return BackendServer.rec("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported");
        if (r.s("client_id").isEmpty() || r.s("client_secret").isEmpty()) return BackendServer.rec("error", "invalid_client", "error_description", "unknown client id");
        // Any non-empty client_id and client_secret get a token here, valid for the server's whole
        // run; Baidu refuses unknown credentials with invalid_client and lets tokens lapse after
        // expires_in seconds.
        String t = "24." + Long.toHexString(RND.nextLong()) + "." + 2592000 + "." + (System.currentTimeMillis() / 1000);
        tokens.add(t);
        return BackendServer.rec("refresh_token", "25." + Long.toHexString(RND.nextLong()), "expires_in", 2592000,
                "scope", "public solution_face", "session_key", Long.toHexString(RND.nextLong()), "access_token", t, "session_secret", Long.toHexString(RND.nextLong()));
    }

    Map<String, Object> check(BackendServer.Req r) {
        long logId = Math.abs(RND.nextLong() % 10_000_000_000L);
        if (!tokens.contains(r.s("access_token"))) return fail(logId, 110, "Access token invalid or no longer valid");
        String b64 = r.s("image").replaceAll("\\s", "");
        if (b64.isEmpty()) return fail(logId, 216101, "param image not exist");
        if (b64.length() > 10 * 1024 * 1024) return fail(logId, 216202, "image size error");
        BufferedImage img;
        try { img = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(b64))); } catch (Exception e) { img = null; }
        if (img == null) return fail(logId, 216201, "image format error");
        if (Math.max(img.getWidth(), img.getHeight()) > 6000) return fail(logId, 216202, "image size error");
        // Every decodable picture within the limits is judged 合规 here, unlike Baidu, which also
        // answers 不合规, 疑似 or 审核失败 by content.
        return BackendServer.rec("log_id", logId, "conclusion", "合规", "conclusionType", 1);
    }

    private static Map<String, Object> fail(long logId, int code, String msg) { return BackendServer.rec("log_id", logId, "error_code", code, "error_msg", msg); }
}
