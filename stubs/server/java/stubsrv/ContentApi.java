// Part of the stand-in backend (see BackendServer): the content endpoints of api.md — uploads (§5.C), videos (§5.D),
// moods, classifies and topics (§5.E), comments (§5.F), likes (§5.G), gifts and rankings (§5.I) and notices (§5.J).
package stubsrv;

import stubsrv.BackendServer.Rec;
import stubsrv.BackendServer.Req;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.*;

import static stubsrv.BackendServer.*;

final class ContentApi {
    private ContentApi() { }

    static void mount(BackendServer s) {
        // the Play tab finds its five classifies by these ids and names (api.md §5.E1)
        Object[][] cls = {{1, "校园", "校园生活"}, {2, "交友", "交友广场"}, {4, "明星", "明星动态"}, {5, "玩吧", "一起玩吧"}, {7, "娱乐", "娱乐八卦"}};
        for (Object[] c : cls) s.add("classify", "name", c[1], "intro", c[2]).put("id", c[0]);
        s.seq.put("classify", 7);
        String[][] topics = {{"1", "开学季", "新学期新气象"}, {"1", "校园趣事", "分享校园里的趣事"}, {"2", "同城交友", "认识身边的朋友"},
                {"2", "晒晒日常", "记录生活点滴"}, {"4", "追星日常", "聊聊你的偶像"}, {"5", "游戏开黑", "找人一起玩"}, {"7", "今日份快乐", "分享快乐"}};
        for (String[] t : topics) s.add("topic", "name", t[1], "intro", t[2], "picture", "", "classifyId", Integer.parseInt(t[0]));
        String[][] gifts = {{"玫瑰", "1"}, {"棒棒糖", "5"}, {"爱心", "10"}, {"跑车", "100"}, {"火箭", "500"}};
        for (String[] g : gifts) s.add("gift", "name", g[0], "price", g[1], "picture", "");

        s.on("common/upload", s::upload);

        // ---- videos ----
        s.on("api/video/issueVideos", r -> {
            Rec u = author(s, r);
            if (r.s("video").isEmpty()) return err("请上传视频");
            s.add("video", "userId", u.i("id"), "nickName", u.s("nickName"), "avatar", u.s("avatar"), "level", u.s("level"),
                    "video", r.s("video"), "cover", r.s("cover"), "intro", r.s("intro"), "topic", r.s("topic"), "link", r.s("link"),
                    "likeCount", 0, "commentCount", 0, "shareCount", 0, "isTop", 0);
            return ok("发布成功");
        });
        s.on("api/video/listVideoAll", r -> page(r, videos(s, newest(s.where("video", v -> true)), r.i("userId"))));
        s.on("api/user/listVideoByUserId", r -> {
            List<Rec> l = newest(s.where("video", v -> v.i("userId") == r.i("userId")));
            l.sort((a, b) -> b.i("isTop") - a.i("isTop"));
            return page(r, videos(s, l, r.i("userId")));
        });
        s.on("api/video/deleteVideos", r -> {
            s.need("video", r.i("id"), "视频不存在");
            s.deleteTarget(0, r.i("id"));
            s.t("history").removeIf(h -> h.i("videoId") == r.i("id"));
            return ok("删除成功");
        });
        s.on("api/user/topVideo", r -> {
            Rec v = s.need("video", r.i("id"), "视频不存在");
            for (Rec o : s.where("video", o -> o.i("userId") == v.i("userId"))) o.put("isTop", 0);
            v.put("isTop", 1);
            return ok("置顶成功");
        });
        s.on("api/video/insertWhbVideoHistory", r -> {
            s.need("user", r.i("userId"), "用户不存在");
            s.need("video", r.i("videoId"), "视频不存在");
            s.add("history", "userId", r.i("userId"), "videoId", r.i("videoId"));
            return ok("操作成功");
        });
        s.on("api/video/listVideoTopic", r -> page(r, topics(s, r.i("classifyId"), r.i("userId"))));

        // ---- classifies, topics, moods ----
        s.on("api/moodAndVioce/listClassify", r -> page(r, s.where("classify", c -> true)));
        s.on("api/moodAndVioce/listTopic", r -> page(r, topics(s, r.i("classifyId"), r.i("userId"))));
        s.on("api/moodAndVioce/countTopicUser", r -> data("查询成功", topicAuthors(s, r.s("topic")).size()));
        s.on("api/moodAndVioce/listTopicUser", r -> {
            List<Rec> l = new ArrayList<>();
            for (int id : topicAuthors(s, r.s("topic"))) {
                Rec u = s.brief(id);
                l.add(rec("userId", String.valueOf(id), "nickName", u.s("nickName"), "avatar", u.s("avatar")));
            }
            return data("查询成功", l);
        });
        s.on("api/moodAndVioce/focusTopic", r -> {
            s.need("user", r.i("userId"), "请先登录");
            s.need("topic", r.i("topicId"), "话题不存在");
            if (topicFocus(s, r.i("userId"), r.i("topicId")) == null) s.add("tfocus", "userId", r.i("userId"), "topicId", r.i("topicId"));
            return ok("关注成功");
        });
        s.on("api/moodAndVioce/cancelFocusTopic", r -> {
            s.t("tfocus").remove(topicFocus(s, r.i("userId"), r.i("topicId")));
            return ok("已取消关注");
        });
        s.on("api/moodAndVioce/issueMood", r -> {
            Rec u = author(s, r);
            Rec c = s.get("classify", r.i("classifyId"));
            if (c == null) return err("请选择分类");
            if (r.s("intro").isEmpty() && r.s("picture").isEmpty()) return err("请输入内容");
            Rec tp = r.i("topicId") > 0 ? s.get("topic", r.i("topicId")) : s.first("topic", t -> !r.s("topic").isEmpty() && t.s("name").equals(r.s("topic")));
            String topic = !r.s("topic").isEmpty() ? r.s("topic") : tp == null ? "" : tp.s("name");
            s.add("mood", "userId", u.i("id"), "nickName", u.s("nickName"), "avatar", u.s("avatar"), "level", u.s("level"),
                    "intro", r.s("intro"), "topic", topic, "topicId", tp == null ? 0 : tp.i("id"), "classifyId", c.i("id"),
                    "classify", c.s("name"), "picture", r.s("picture"), "likeCount", 0, "commentCount", 0, "shareCount", 0);
            return ok("发布成功");
        });
        s.on("api/moodAndVioce/listMoodByClassifyId", r -> page(r, moods(s, s.where("mood", m -> m.i("classifyId") == r.i("classifyId")), r.i("userId"))));
        s.on("api/moodAndVioce/listFocusMoodByClassifyId", r -> page(r, moods(s,
                s.where("mood", m -> m.i("classifyId") == r.i("classifyId") && s.follows(r.i("userId"), m.i("userId"))), r.i("userId"))));
        s.on("api/moodAndVioce/listMoodByTopic", r -> page(r, moods(s, s.where("mood", m -> !r.s("topic").isEmpty() && m.s("topic").equals(r.s("topic"))), r.i("userId"))));
        s.on("api/user/listMoodByUserId", r -> page(r, moods(s, s.where("mood", m -> m.i("userId") == r.i("userId")), r.i("loginUserId"))));
        s.on("api/moodAndVioce/listMoodById", r -> {
            Rec m = s.get("mood", r.i("id"));
            return m == null ? err("该心声不存在或已被删除") : data("查询成功", s.mood(m, r.i("userId")));
        });
        s.on("api/moodAndVioce/deleteMood", r -> {
            s.need("mood", r.i("id"), "心声不存在");
            s.deleteTarget(1, r.i("id"));
            return ok("删除成功");
        });

        // ---- comments (type "0" video, "1" mood; replies inherit the target of their parent) ----
        s.on("api/comment/issueFatherComment", r -> {
            Rec u = s.need("user", r.i("userId"), "请先登录");
            String type = r.s("type");
            Rec tg = type.equals("0") || type.equals("1") ? s.target(Integer.parseInt(type), r.i("videoMoodId")) : null;
            if (tg == null) return err("内容不存在或已被删除");
            if (r.s("content").isEmpty()) return err("评论内容不能为空");
            s.add("comment", "userId", u.i("id"), "nickName", u.s("nickName"), "avatar", u.s("avatar"), "level", u.s("level"),
                    "content", r.s("content"), "likeCount", 0, "videoMoodId", tg.i("id"), "type", type, "parentId", 0, "_owner", tg.i("userId"));
            tg.put("commentCount", tg.i("commentCount") + 1);
            return ok("评论成功");
        });
        s.on("api/comment/issueSonComment", r -> {
            Rec u = s.need("user", r.i("userId"), "请先登录");
            Rec p = s.need("comment", r.i("commentId"), "评论不存在或已被删除");
            if (r.s("content").isEmpty()) return err("回复内容不能为空");
            int root = p.i("parentId") > 0 ? p.i("parentId") : p.i("id");
            s.add("comment", "userId", u.i("id"), "nickName", u.s("nickName"), "avatar", u.s("avatar"), "level", u.s("level"),
                    "content", r.s("content"), "likeCount", 0, "videoMoodId", p.i("videoMoodId"), "type", p.s("type"),
                    "parentId", root, "replyUserId", p.i("userId"), "_owner", p.i("userId"));
            return ok("回复成功");
        });
        s.on("api/comment/listFatherComment", r -> page(r, comments(s, newest(s.where("comment", c -> c.i("parentId") == 0
                && c.s("type").equals(r.s("type")) && c.i("videoMoodId") == r.i("videoMoodId"))), r.i("userId"))));
        s.on("api/comment/listSonComment", r -> page(r, comments(s, s.where("comment", c -> r.i("commentId") > 0 && c.i("parentId") == r.i("commentId")), r.i("userId"))));
        s.on("api/like/likeComment", r -> {
            s.need("user", r.i("userId"), "请先登录");
            Rec c = s.need("comment", r.i("commentId"), "评论不存在或已被删除");
            if (commentLike(s, r.i("userId"), c.i("id")) == null) {
                s.add("clike", "userId", r.i("userId"), "commentId", c.i("id"), "type", r.s("type"), "_owner", c.i("userId"));
                c.put("likeCount", c.i("likeCount") + 1);
            }
            return ok("点赞成功");
        });
        s.on("api/like/deleteCommentLike", r -> {
            Rec l = commentLike(s, r.i("userId"), r.i("commentId"));
            if (l != null) uncommentLike(s, l);
            return ok("已取消点赞");
        });
        s.on("api/comment/listCommentByUserId", r -> {
            List<Rec> l = new ArrayList<>();
            for (Rec c : newest(s.where("comment", c -> c.i("_owner") == r.i("userId") && c.i("userId") != r.i("userId"))))
                l.add(received(s, c).with("content", c.s("content")).with("videoMoodId", c.i("videoMoodId"))
                        .with("type", c.i("parentId") > 0 ? "comment" : c.s("type").equals("0") ? "video" : "moodAndVoice"));
            return page(r, l);
        });

        // ---- likes (type 0 video, 1 mood) ----
        s.on("api/like/like", r -> {
            s.need("user", r.i("userId"), "请先登录");
            int type = r.i("type");
            Rec tg = type == 0 || type == 1 ? s.target(type, r.i("videoMoodId")) : null;
            if (tg == null) return err("内容不存在或已被删除");
            if (!s.liked(r.i("userId"), type, tg.i("id"))) {
                s.add("like", "userId", r.i("userId"), "videoMoodId", tg.i("id"), "type", type, "_owner", tg.i("userId"));
                tg.put("likeCount", tg.i("likeCount") + 1);
            }
            return ok("点赞成功");
        });
        s.on("api/like/deleteUserLike", r -> {
            Rec l = s.first("like", x -> x.i("userId") == r.i("userId") && x.i("type") == r.i("type") && x.i("videoMoodId") == r.i("videoMoodId"));
            if (l != null) unlike(s, l);
            return ok("已取消点赞");
        });
        s.on("api/user/cancelLike", r -> {
            Rec l = s.get("like", r.i("id"));
            if (l == null) return err("记录不存在");
            unlike(s, l);
            return ok("已取消喜欢");
        });
        s.on("api/user/listLikeByUserId", r -> {
            int me = r.i("userId");
            List<Rec> l = new ArrayList<>();
            for (Rec x : newest(s.where("like", x -> x.i("userId") == me))) {
                Rec tg = s.target(x.i("type"), x.i("videoMoodId"));
                if (tg == null) continue;
                Rec o = rec("id", x.i("id"), "type", x.s("type"), "userId", me, "videoMoodId", tg.i("id"), "createTime", x.s("createTime"));
                l.add(x.i("type") == 0 ? o.with("video", s.video(tg, me)) : o.with("moodAndVioce", s.mood(tg, me)));
            }
            return page(r, l);
        });
        s.on("api/user/listLikedByUserId", r -> {
            int me = r.i("userId");
            List<Rec> all = s.where("like", x -> x.i("_owner") == me && x.i("userId") != me);
            all.addAll(s.where("clike", x -> x.i("_owner") == me && x.i("userId") != me));
            List<Rec> l = new ArrayList<>();
            for (Rec x : newest(all))
                l.add(received(s, x).with("type", x.containsKey("commentId") ? "comment" : x.i("type") == 0 ? "video" : "moodAndVioce")
                        .with(x.containsKey("commentId") ? "commentId" : "videoMoodId", x.i(x.containsKey("commentId") ? "commentId" : "videoMoodId")));
            return page(r, l);
        });

        // ---- gifts (type 0 video, 1 mood) and rankings ----
        s.on("api/gift/listGiftAll", r -> page(r, s.where("gift", g -> true)));
        s.on("api/gift/giveGifts", r -> {
            Rec from = s.need("user", r.i("userId"), "请先登录");
            int type = r.i("type"), to = r.i("receivedUserId");
            Rec tg = s.target(type, r.i("videoMoodId"));
            if (to <= 0 && tg != null) to = tg.i("userId");
            Rec rcv = s.get("user", to);
            if (rcv == null) return err("接收礼物的用户不存在");
            if (to == from.i("id")) return err("不能给自己赠送礼物");
            Rec g = s.get("gift", r.i("giftId"));
            int price = g != null ? g.i("price") : r.i("price");
            if (price <= 0) return err("礼物不存在");
            if (from.i("diamond") < price) return err("钻石不足，请充值");
            from.put("diamond", from.i("diamond") - price);
            rcv.put("_earn", rcv.d("_earn") + price / 10.0);   // 10 diamonds earn the receiver 1 yuan
            s.add("giftRecord", "userId", from.i("id"), "nickName", from.s("nickName"), "avatar", from.s("avatar"), "price", String.valueOf(price),
                    "videoMoodId", r.i("videoMoodId"), "type", type, "giftId", g == null ? 0 : g.i("id"), "giftName", g == null ? "" : g.s("name"), "receivedUserId", to);
            return ok("赠送成功");
        });
        s.on("api/gift/listGivedAvatar", r -> {
            Set<Integer> seen = new HashSet<>();
            List<Rec> l = new ArrayList<>();
            for (Rec g : giftsOn(s, r)) if (seen.add(g.i("userId"))) l.add(s.authored(g));
            return data("查询成功", l);
        });
        s.on("api/gift/listGiveGifts", r -> page(r, authoredAll(s, giftsOn(s, r))));
        s.on("api/gift/listReceiveGifts", r -> page(r, authoredAll(s, newest(s.where("giftRecord", g -> g.i("receivedUserId") == r.i("receivedUserId"))))));
        s.on("api/gift/listReceivedGiftsByDate", r -> page(r, rank(s, r.i("type"), "receivedUserId")));
        s.on("api/gift/listGiveGiftsByDate", r -> page(r, rank(s, r.i("type"), "userId")));

        // ---- system notices (userId 0 = every user) ----
        s.on("api/message/listMessageByUserId", r -> page(r, newest(s.where("notice", n -> r.i("userId") > 0 && (n.i("userId") == r.i("userId") || n.i("userId") == 0)))));
        s.on("api/message/selectWhbMessageById", r -> {
            Rec n = s.get("notice", r.i("id"));
            return n == null ? err("消息不存在") : data("查询成功", n);
        });
        s.on("api/message/deleteWhbMessageById", r -> {
            s.t("notice").remove(s.need("notice", r.i("id"), "消息不存在"));
            return ok("删除成功");
        });
    }

    /** The publishing user, refused while disabled (status "0"). */
    static Rec author(BackendServer s, Req r) {
        Rec u = s.need("user", r.i("userId"), "请先登录");
        if (u.s("status").equals("0")) throw fail("账号被禁用");
        return u;
    }

    static List<Rec> videos(BackendServer s, List<Rec> l, int viewer) {
        List<Rec> o = new ArrayList<>();
        for (Rec v : l) o.add(s.video(v, viewer));
        return o;
    }

    static List<Rec> moods(BackendServer s, List<Rec> l, int viewer) {
        List<Rec> o = new ArrayList<>();
        for (Rec m : newest(l)) o.add(s.mood(m, viewer));
        return o;
    }

    static List<Rec> comments(BackendServer s, List<Rec> l, int viewer) {
        List<Rec> o = new ArrayList<>();
        for (Rec c : l) o.add(s.comment(c, viewer));
        return o;
    }

    static List<Rec> authoredAll(BackendServer s, List<Rec> l) {
        List<Rec> o = new ArrayList<>();
        for (Rec g : l) o.add(s.authored(g));
        return o;
    }

    static List<Rec> topics(BackendServer s, int classifyId, int viewer) {
        List<Rec> o = new ArrayList<>();
        for (Rec t : s.where("topic", t -> classifyId <= 0 || t.i("classifyId") == classifyId)) {
            Rec x = new Rec(); x.putAll(t);
            o.add(flag(x, "focus", topicFocus(s, viewer, t.i("id")) != null));
        }
        return o;
    }

    static Rec topicFocus(BackendServer s, int userId, int topicId) { return s.first("tfocus", f -> f.i("userId") == userId && f.i("topicId") == topicId); }
    static Rec commentLike(BackendServer s, int userId, int commentId) { return s.first("clike", l -> l.i("userId") == userId && l.i("commentId") == commentId); }

    /** Distinct authors of moods with this topic name, most recent first. */
    static List<Integer> topicAuthors(BackendServer s, String topic) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (Rec m : newest(s.where("mood", m -> !topic.isEmpty() && m.s("topic").equals(topic)))) ids.add(m.i("userId"));
        return new ArrayList<>(ids);
    }

    /** A row about someone else's act: who did it, with their current nick, avatar and level. */
    static Rec received(BackendServer s, Rec x) {
        Rec u = s.brief(x.i("userId"));
        return rec("id", x.i("id"), "userId", x.i("userId"), "nickName", u.s("nickName"), "avatar", u.s("avatar"), "level", u.s("level"), "createTime", x.s("createTime"));
    }

    static List<Rec> giftsOn(BackendServer s, Req r) {
        return newest(s.where("giftRecord", g -> g.i("videoMoodId") == r.i("videoMoodId") && g.i("type") == r.i("type")));
    }

    /** Sum of gift prices per receiver or giver since the start of this month (3), week (2) or day (1): the ranking
     *  pages send 3 - tab index, and their tabs read 本月, 本周, 今日. */
    static List<Rec> rank(BackendServer s, int type, String who) {
        LocalDate d = LocalDate.now();
        if (type == 3) d = d.withDayOfMonth(1);
        else if (type == 2) d = d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long since = type >= 1 && type <= 3 ? d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0;
        Map<Integer, Integer> sum = new LinkedHashMap<>();
        for (Rec g : s.where("giftRecord", g -> (Long) g.get("_t") >= since)) sum.merge(g.i(who), g.i("price"), Integer::sum);
        List<Rec> l = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : sum.entrySet()) {
            Rec u = s.brief(e.getKey());
            l.add(rec("userId", e.getKey(), "nickName", u.s("nickName"), "avatar", u.s("avatar"), "level", u.s("level"), "sumDiamond", e.getValue()));
        }
        l.sort((a, b) -> b.i("sumDiamond") - a.i("sumDiamond"));
        return l;
    }

    static void unlike(BackendServer s, Rec l) {
        s.t("like").remove(l);
        Rec tg = s.target(l.i("type"), l.i("videoMoodId"));
        if (tg != null) tg.put("likeCount", Math.max(0, tg.i("likeCount") - 1));
    }

    static void uncommentLike(BackendServer s, Rec l) {
        s.t("clike").remove(l);
        Rec c = s.get("comment", l.i("commentId"));
        if (c != null) c.put("likeCount", Math.max(0, c.i("likeCount") - 1));
    }

    /** Removes a comment with its replies and their likes; a top-level comment lowers its target's count. */
    static void removeComment(BackendServer s, Rec c) {
        if (!s.t("comment").contains(c)) return;
        List<Rec> gone = s.where("comment", x -> x == c || (c.i("parentId") == 0 && x.i("parentId") == c.i("id")));
        for (Rec x : gone) s.t("clike").removeIf(l -> l.i("commentId") == x.i("id"));
        s.t("comment").removeAll(gone);
        Rec tg = c.i("parentId") == 0 ? s.target(Integer.parseInt(c.s("type")), c.i("videoMoodId")) : null;
        if (tg != null) tg.put("commentCount", Math.max(0, tg.i("commentCount") - 1));
    }
}
