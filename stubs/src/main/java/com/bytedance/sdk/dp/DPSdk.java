// Plain stand-in for the Pangle content SDK's com.bytedance.sdk.dp.DPSdk (short-video draw feed): the widget's
// fragment only says the content is not available here. Unavailable is shared with the NovelSDK stand-in.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DPSdk {
    public static IDPWidgetFactory factory() {
        return params -> {
            Fragment f = new Unavailable();
            return new IDPWidget() {
                public Fragment getFragment() {
                    return f;
                }

                public void destroy() {
                }
            };
        };
    }

    public static class Unavailable extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView t = new TextView(inflater.getContext());
            t.setGravity(Gravity.CENTER);
            t.setText("此内容在本机不可用");
            return t;
        }
    }
}
