// Stand-in for com.tencent.imsdk.v2.V2TIMManager (Tencent IM SDK): sign-in and profile calls, served by the in-process ChatStore.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() { return INSTANCE; }

    /** Signs in with any non-empty id and signature; the user then owns the store's conversations under that id. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        boolean ok = !TextUtils.isEmpty(userID) && !TextUtils.isEmpty(userSig);
        if (ok) ChatStore.login(userID);
        post(callback, ok ? 0 : 6017, "invalid userID or userSig");
    }

    /** Stores the set fields (nickname, face URL) as the signed-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = ChatStore.self();
        if (me != null) ChatStore.setProfile(me, info.nickName, info.faceUrl);
        post(callback, me == null ? 6014 : 0, "not logged in");
    }

    static void post(V2TIMCallback cb, int code, String desc) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 0) cb.onSuccess(); else cb.onError(code, desc);
        });
    }
}
