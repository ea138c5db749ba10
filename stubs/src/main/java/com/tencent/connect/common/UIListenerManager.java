// Plain stand-in for the QQ Connect SDK's com.tencent.connect.common.UIListenerManager: answers already went to
// the listener, so an activity result has nothing to deliver.
package com.tencent.connect.common;

import android.content.Intent;

import com.tencent.tauth.IUiListener;

public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
