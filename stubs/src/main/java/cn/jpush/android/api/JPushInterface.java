// Plain stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (push): no push service here, setAlias does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
