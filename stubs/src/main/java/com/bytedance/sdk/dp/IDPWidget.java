// Plain stand-in for the Pangle content SDK's com.bytedance.sdk.dp.IDPWidget (see DPSdk).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
