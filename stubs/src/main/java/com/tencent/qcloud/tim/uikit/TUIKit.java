// Stand-in for com.tencent.qcloud.tim.uikit.TUIKit (Tencent TUIKit chat UI kit): sign-in, through the IM stand-in.
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) { callback.onError("TUIKit", code, desc); }

            @Override
            public void onSuccess() { callback.onSuccess(null); }
        });
    }
}
