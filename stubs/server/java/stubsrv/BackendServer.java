// Stands in for the app's own HTTP backend (the server behind the fixed address in utils/UrlUtils,
// context path /whb/): a local in-memory server on 127.0.0.1 following shared/api.md. This file holds the
// HTTP plumbing, the state, the object shapes (api.md §4), uploaded files with range requests (§3.7) and the
// public test-only methods; the endpoints are in AccountApi and ContentApi. WeChatService and CensorService
// (the outside services) are mounted on the same port.
package stubsrv;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** A record: public keys are sent as JSON, keys starting with "_" stay on the server. */
    public static class Rec extends LinkedHashMap<String, Object> {
        public Rec with(String k, Object v) { put(k, v); return this; }
        public String s(String k) { Object v = get(k); return v == null ? "" : v.toString(); }
        public int i(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).intValue() : toInt(s(k)); }
        public double d(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).doubleValue() : toDouble(s(k)); }
    }

    /** A request: parameters merged from the query, a form, multipart fields or a JSON body (api.md §2). */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public byte[] file; public String fileName = "", fileType = "";
        public String host, method;
        public String s(String k) { String v = p.get(k); return v == null || v.equals("null") ? "" : v.trim(); }
        public int i(String k) { return toInt(s(k)); }
        public boolean has(String k) { return p.containsKey(k) && p.get(k) != null; }
    }

    public interface H { Object on(Req r) throws Exception; }

    static class Fail extends RuntimeException { Fail(String m) { super(m); } }

    final HttpServer http;
    /** The WeChat part: calls() shows the sign-in calls it served (test-only). */
    public final WeChatService weChat;
    final Map<String, H> routes = new HashMap<>();
    final Map<String, List<Rec>> tables = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    final Map<String, Integer> switches = new HashMap<>(Map.of("getVideoStatus", 1)); // the video feed is on; every other switch starts at 0
    final Map<String, String> pages = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    double minWithdrawal = 10;
    long order;
    private static BackendServer shared;

    BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; }));
        http.createContext("/", ex -> { try { handle(ex); } catch (Throwable e) { e.printStackTrace(); } finally { ex.close(); } });
        AccountApi.mount(this);
        ContentApi.mount(this);
        weChat = WeChatService.mount(http);
        CensorService.mount(http);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    /**
     * One server for the classes that load it, started on first use, with the app's settings
     * pointed at it on each use (UrlUtils reads palyclient.server once, when the class is initialised).
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) shared = start(0);
        shared.useForApp();
        return shared;
    }

    /** Sets the System properties the app reads: palyclient.server, palyclient.wx, palyclient.censor. */
    public void useForApp() {
        System.setProperty("palyclient.server", baseUrl());
        System.setProperty("palyclient.wx", rootUrl());
        System.setProperty("palyclient.censor", rootUrl());
    }

    public int port() { return http.getAddress().getPort(); }
    public String rootUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public String baseUrl() { return rootUrl() + "whb/"; }
    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public static void main(String[] a) throws IOException {
        BackendServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8081);
        System.out.println("backend on " + s.baseUrl() + " (WeChat and censor parts on " + s.rootUrl() + ")");
    }

    // ---- test-only methods (a test's own calls; the app never reaches them) ----

    /** All records of a table: user, video, mood, comment, like, clike, focus, tfocus, classify, topic, gift,
     *  giftRecord, notice, feedback, tipoff, black, history, file, order, withdrawal. */
    public synchronized List<Rec> rows(String table) { return new ArrayList<>(t(table)); }
    public synchronized Rec user(int id) { return get("user", id); }
    public synchronized void setVip(int userId, boolean vip) {
        need("user", userId, "用户不存在").with("level", vip ? "1" : "0").with("vipEndTime", vip ? until("", "1个月") : "");
    }
    public synchronized void setCertified(int userId, boolean yes) {
        need("user", userId, "用户不存在").with("authentication", yes ? "1" : "0").with("aEndTime", yes ? until("", "12个月") : "");
    }
    public synchronized void setStatus(int userId, String status) { need("user", userId, "用户不存在").put("status", status); }
    public synchronized void giveDiamonds(int userId, int n) { Rec u = need("user", userId, "用户不存在"); u.put("diamond", u.i("diamond") + n); }
    /** userId 0 = a notice for every user. */
    public synchronized int addNotice(int userId, String title, String content) {
        return add("notice", "userId", userId, "title", title, "content", content, "avatar", "").i("id");
    }
    /** Switch names are the endpoints' last path segments (getGameStatus, getWanBaStatus, getChuanNovelStatus,
     *  getConvertStatus, getAdvertisingStatus, getVideoStatus, getChuanVideoStatus); default 0, getVideoStatus 1. */
    public synchronized void setSwitch(String name, int value) { switches.put(name, value); }
    /** Page names: getUserProtocol, getPrivacyProtocol, getVipProtocol, getHelpCenter. */
    public synchronized void setPage(String name, String html) { pages.put(name, html); }
    public synchronized int addTopic(int classifyId, String name, String intro) {
        return add("topic", "name", name, "intro", intro, "picture", "", "classifyId", classifyId).i("id");
    }
    /** The last verification code sent to a phone (there is no SMS here). */
    public synchronized String lastCode(String phone) { return codes.get(phone); }
    /** Marks an order paid and applies it (diamonds, VIP or certification); nothing in the app reports payments. */
    public synchronized void payOrder(String orderNo) { AccountApi.applyPaid(this, first("order", o -> o.s("orderNo").equals(orderNo))); }

    // ---- state helpers ----

    List<Rec> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    Rec add(String table, Object... kv) {
        int id = seq.merge(table, 1, Integer::sum);
        Rec r = rec("id", id);
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        r.putIfAbsent("createTime", now());
        r.put("_t", System.currentTimeMillis());
        r.put("_n", ++order);
        t(table).add(r);
        return r;
    }

    Rec get(String table, int id) { return first(table, r -> r.i("id") == id); }
    Rec need(String table, int id, String msg) { Rec r = get(table, id); if (r == null) throw new Fail(msg); return r; }
    Rec first(String table, Predicate<Rec> p) { for (Rec r : t(table)) if (p.test(r)) return r; return null; }
    List<Rec> where(String table, Predicate<Rec> p) { List<Rec> l = new ArrayList<>(); for (Rec r : t(table)) if (p.test(r)) l.add(r); return l; }
    static List<Rec> newest(List<Rec> l) { l.sort((a, b) -> Long.compare((Long) b.get("_n"), (Long) a.get("_n"))); return l; }

    static Rec rec(Object... kv) { Rec r = new Rec(); for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]); return r; }
    static Rec ok(String msg) { return rec("code", 0, "msg", msg); }
    static Rec data(String msg, Object d) { return ok(msg).with("data", d); }
    static Rec err(String msg) { return rec("code", 500, "msg", msg); }
    static Fail fail(String msg) { return new Fail(msg); }

    /** Envelope C with paging (api.md §3.2): total is the full count. */
    static Rec page(Req r, List<?> rows) {
        int n = r.i("pageNum"), size = r.i("pageSize");
        List<?> out = rows;
        if (n > 0 && size > 0) { int from = Math.min(rows.size(), (n - 1) * size); out = rows.subList(from, Math.min(rows.size(), from + size)); }
        return ok("查询成功").with("total", rows.size()).with("rows", new ArrayList<>(out));
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static int toInt(String s) { try { return (int) Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } }
    static double toDouble(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } }

    /** End date of a period ("1个月", "3个月", "1年", "7天") counted from a current end date if still ahead. */
    static String until(String current, String deadline) {
        Calendar c = Calendar.getInstance();
        try { Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(current); if (d.after(c.getTime())) c.setTime(d); } catch (Exception ignored) { }
        Matcher m = Pattern.compile("(\\d+)").matcher(deadline);
        int n = m.find() ? Integer.parseInt(m.group(1)) : 1;
        if (deadline.contains("年")) c.add(Calendar.YEAR, n);
        else if (deadline.contains("天") || deadline.contains("日")) c.add(Calendar.DATE, n);
        else if (deadline.contains("周")) c.add(Calendar.DATE, 7 * n);
        else c.add(Calendar.MONTH, n);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    // ---- shapes (api.md §4) ----

    Rec newUser(String username, String phone, String password, String nick, String avatar, String openid) {
        Rec u = add("user", "username", username, "phoneNumber", phone, "nickName", "", "avatar", avatar, "age", "",
                "intro", "", "wechatNumber", "", "wechatName", "", "wechatAvatar", "", "alipayName", "", "alipayAccount", "",
                "level", "0", "vipEndTime", "", "status", "1", "authentication", "0", "aEndTime", "", "diamond", 0,
                "openid", openid, "_pw", password, "_earn", 0.0);
        u.put("nickName", nick.isEmpty() ? "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : u.s("id")) : nick);
        add("notice", "userId", u.i("id"), "title", "欢迎加入", "content", "<p>欢迎加入，" + u.s("nickName") + "！</p>", "avatar", "");
        return u;
    }

    Rec brief(int userId) {
        Rec u = get("user", userId);
        return u == null ? rec("id", userId, "avatar", "", "nickName", "", "intro", "", "level", "0")
                : rec("id", userId, "avatar", u.s("avatar"), "nickName", u.s("nickName"), "intro", u.s("intro"), "level", u.s("level"));
    }

    /** A copy of r with the author's current nick, avatar and level. */
    Rec authored(Rec r) {
        Rec o = new Rec(); o.putAll(r);
        Rec u = get("user", r.i("userId"));
        if (u != null) o.with("nickName", u.s("nickName")).with("avatar", u.s("avatar")).with("level", u.s("level"));
        return o;
    }

    boolean liked(int viewer, int type, int id) { return first("like", l -> l.i("userId") == viewer && l.i("type") == type && l.i("videoMoodId") == id) != null; }
    boolean follows(int a, int b) { return first("focus", f -> f.i("userId") == a && f.i("focusUserId") == b) != null; }
    static Rec flag(Rec o, String k, boolean v) { return o.with(k, v).with("is" + Character.toUpperCase(k.charAt(0)) + k.substring(1), v); }

    Rec video(Rec v, int viewer) { return flag(authored(v), "like", liked(viewer, 0, v.i("id"))); }
    Rec mood(Rec m, int viewer) {
        Rec o = flag(authored(m), "like", liked(viewer, 1, m.i("id")));
        return flag(o, "focus", follows(viewer, m.i("userId"))).with("videoMoodId", m.i("id"));
    }
    Rec comment(Rec c, int viewer) { return flag(authored(c), "like", first("clike", l -> l.i("userId") == viewer && l.i("commentId") == c.i("id")) != null); }

    /** The video (type 0) or mood (type 1) a like, comment or gift is about. */
    Rec target(int type, int id) { return get(type == 0 ? "video" : "mood", id); }

    /** Removes a video or mood with its likes, comments (and their likes) and gift records. */
    void deleteTarget(int type, int id) {
        t(type == 0 ? "video" : "mood").removeIf(r -> r.i("id") == id);
        t("like").removeIf(l -> l.i("type") == type && l.i("videoMoodId") == id);
        List<Rec> cs = where("comment", c -> c.s("type").equals(String.valueOf(type)) && c.i("videoMoodId") == id);
        for (Rec c : cs) t("clike").removeIf(l -> l.i("commentId") == c.i("id"));
        t("comment").removeAll(cs);
        t("giftRecord").removeIf(g -> g.i("type") == type && g.i("videoMoodId") == id);
    }

    // ---- HTTP ----

    void on(String path, H h) { routes.put(path, h); }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/whb/files/")) { serveFile(ex, path.substring(11)); return; }
        H h = path.startsWith("/whb/") ? routes.get(path.substring(5)) : null;
        if (h == null) { send(ex, 404, rec("code", 404, "msg", "接口不存在: " + path)); return; }
        Req r = parse(ex);
        Object reply;
        try { synchronized (this) { reply = h.on(r); } }
        catch (Fail f) { reply = err(f.getMessage()); }
        catch (Exception e) { e.printStackTrace(); reply = err("服务器错误: " + e); }
        send(ex, 200, reply);
    }

    static void send(HttpExchange ex, int code, Object json) throws IOException {
        byte[] b = Json.write(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + ex.getLocalAddress().getPort());
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;]+))", Pattern.CASE_INSENSITIVE).matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) multipart(body, m.group(1) != null ? m.group(1) : m.group(2).trim(), r);
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.contains("json") || s.startsWith("{")) {
                try { Object o = Json.parse(s); if (o instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) r.p.put(e.getKey().toString(), e.getValue() == null ? null : e.getValue().toString()); }
                catch (RuntimeException ignored) { }
            } else form(s, r.p);
        }
        return r;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            p.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
    }
    static String dec(String s) { try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; } }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    /** Multipart fields become parameters; the first file part, whatever its name, is the upload. */
    static void multipart(byte[] b, String boundary, Req r) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, d, 0);
        while (pos >= 0) {
            int start = pos + d.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int he = indexOf(b, crlf2, start);
            if (he < 0) break;
            int next = indexOf(b, d, he + 4);
            if (next < 0) break;
            String head = new String(b, start, he - start, StandardCharsets.UTF_8);
            byte[] body = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
            String name = attr(head, "name"), fn = attr(head, "filename");
            if (fn != null) {
                if (r.file == null) {
                    r.file = body; r.fileName = fn;
                    Matcher m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(head);
                    r.fileType = m.find() ? m.group(1).trim() : "";
                }
            } else if (name != null) r.p.put(name, new String(body, StandardCharsets.UTF_8));
            pos = next;
        }
    }
    static String attr(String head, String k) { Matcher m = Pattern.compile("(?i);\\s*" + k + "=\"([^\"]*)\"").matcher(head); return m.find() ? m.group(1) : null; }
    static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- files (api.md §5.C, §3.7) ----

    static final Map<String, String> TYPES = new HashMap<>();
    static {
        String[] t = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif", "webp", "image/webp",
                "bmp", "image/bmp", "mp4", "video/mp4", "3gp", "video/3gpp", "mov", "video/quicktime", "m3u8", "application/vnd.apple.mpegurl",
                "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "amr", "audio/amr", "wav", "audio/wav", "txt", "text/plain"};
        for (int i = 0; i < t.length; i += 2) TYPES.put(t[i], t[i + 1]);
    }

    /** Stores an upload and answers envelope D with an absolute URL built from the request's Host. */
    Rec upload(Req r) {
        if (r.file == null) throw fail("请选择要上传的文件");
        String fn = r.fileName.replace('\\', '/');
        fn = fn.substring(fn.lastIndexOf('/') + 1);
        int dot = fn.lastIndexOf('.');
        String ext = dot < 0 ? "" : fn.substring(dot + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        String type = TYPES.getOrDefault(ext, r.fileType.isEmpty() ? "application/octet-stream" : r.fileType);
        Rec f = add("file", "originalName", fn, "size", r.file.length, "contentType", type, "_bytes", r.file);
        String name = f.s("id") + (ext.isEmpty() ? "" : "." + ext);
        f.put("name", name);
        String url = "http://" + r.host + "/whb/files/" + name;
        f.put("url", url);
        return ok("操作成功").with("url", url).with("fileName", name);
    }

    void serveFile(HttpExchange ex, String name) throws IOException {
        Rec f;
        synchronized (this) { f = first("file", x -> x.s("name").equals(name)); }
        if (f == null) { send(ex, 404, rec("code", 404, "msg", "文件不存在")); return; }
        byte[] b = (byte[]) f.get("_bytes");
        long len = b.length, s = 0, e = len - 1;
        int code = 200;
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", f.s("contentType"));
        h.set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) s = Math.max(0, len - Long.parseLong(m.group(2)));
            else { s = Long.parseLong(m.group(1)); if (!m.group(2).isEmpty()) e = Math.min(e, Long.parseLong(m.group(2))); }
            if (s >= len || s > e) { h.set("Content-Range", "bytes */" + len); ex.sendResponseHeaders(416, -1); return; }
            code = 206;
            h.set("Content-Range", "bytes " + s + "-" + e + "/" + len);
        }
        long n = e - s + 1;
        if (ex.getRequestMethod().equals("HEAD")) { h.set("Content-Length", String.valueOf(n)); ex.sendResponseHeaders(code, -1); return; }
        ex.sendResponseHeaders(code, n == 0 ? -1 : n);
        ex.getResponseBody().write(b, (int) s, (int) n);
    }
}
