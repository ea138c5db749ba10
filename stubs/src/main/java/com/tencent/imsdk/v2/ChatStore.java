// Local replacement of the Tencent IM chat service (not an SDK class): the process-wide store of the signed-in user,
// profiles, one-to-one messages and each user's conversation list, shared by every user who signs in on this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatStore {
    /** One message; seq orders all messages of the store. */
    public static final class Msg {
        public final String from, to, text;
        public final long seq;

        Msg(String from, String to, String text, long seq) { this.from = from; this.to = to; this.text = text; this.seq = seq; }
    }

    /** One user's view of a conversation: listed or not, messages up to since hidden, last = seq of its newest message. */
    private static final class Conv { boolean shown; long since, last; }

    private static String self;
    private static long seq;
    private static final Map<String, String[]> profiles = new HashMap<>();
    private static final List<Msg> msgs = new ArrayList<>();
    private static final Map<String, Conv> convs = new HashMap<>();
    private static final List<Runnable> watchers = new ArrayList<>();

    public static synchronized String self() { return self; }

    public static synchronized void login(String id) { self = id; changed(); }

    public static synchronized void logout() { self = null; changed(); }

    /** Sets the non-null fields of a user's profile. */
    public static synchronized void setProfile(String id, String nick, String face) {
        String[] p = profile(id);
        if (nick != null) p[0] = nick;
        if (face != null) p[1] = face;
        changed();
    }

    private static String[] profile(String id) {
        String[] p = profiles.get(id);
        if (p == null) profiles.put(id, p = new String[2]);
        return p;
    }

    /** Nickname, or the id while the user has set none. */
    public static synchronized String nick(String id) { String n = profile(id)[0]; return n == null || n.isEmpty() ? id : n; }

    public static synchronized String face(String id) { return profile(id)[1]; }

    /** Delivers a message; the conversation appears (again) in both users' lists. */
    public static synchronized Msg send(String from, String to, String text) {
        Msg m = new Msg(from, to, text, ++seq);
        msgs.add(m);
        for (Conv c : new Conv[]{conv(from, to), conv(to, from)}) { c.shown = true; c.last = seq; }
        changed();
        return m;
    }

    private static Conv conv(String owner, String peer) {
        String k = owner + '\n' + peer;
        Conv c = convs.get(k);
        if (c == null) convs.put(k, c = new Conv());
        return c;
    }

    /** Messages between owner and peer that owner has not cleared, oldest first. */
    public static synchronized List<Msg> messages(String owner, String peer) {
        long since = conv(owner, peer).since;
        List<Msg> r = new ArrayList<>();
        for (Msg m : msgs)
            if (m.seq > since && (m.from.equals(owner) && m.to.equals(peer) || m.from.equals(peer) && m.to.equals(owner))) r.add(m);
        return r;
    }

    /** Peer ids of owner's listed conversations, newest first. */
    public static synchronized List<String> conversations(String owner) {
        List<String> r = new ArrayList<>();
        for (Map.Entry<String, Conv> e : convs.entrySet()) {
            String[] k = e.getKey().split("\n", 2);
            if (k[0].equals(owner) && e.getValue().shown) r.add(k[1]);
        }
        r.sort((a, b) -> Long.compare(conv(owner, b).last, conv(owner, a).last));
        return r;
    }

    /** Removes the conversation and its history from owner's side only. */
    public static synchronized void deleteConversation(String owner, String peer) {
        Conv c = conv(owner, peer);
        c.shown = false;
        c.since = seq;
        changed();
    }

    /** Clears owner's history of the conversation; it stays listed. */
    public static synchronized void clearHistory(String owner, String peer) {
        conv(owner, peer).since = seq;
        changed();
    }

    /** Runs r on the main thread after every change. */
    public static synchronized void watch(Runnable r) { watchers.add(r); }

    public static synchronized void unwatch(Runnable r) { watchers.remove(r); }

    /** Empties the store (a fresh chat service). */
    public static synchronized void reset() {
        self = null;
        seq = 0;
        profiles.clear();
        msgs.clear();
        convs.clear();
        watchers.clear();
    }

    private static void changed() {
        for (Runnable r : watchers) new Handler(Looper.getMainLooper()).post(r);
    }
}
