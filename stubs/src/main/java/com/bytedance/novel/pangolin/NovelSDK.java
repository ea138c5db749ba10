// Plain stand-in for the Pangle novel SDK's com.bytedance.novel.pangolin.NovelSDK: its fragment and its page only
// say the content is not available here.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    public Fragment getNovelFragment() {
        return new DPSdk.Unavailable();
    }

    public void openNovelPage(Context context) {
        Toast.makeText(context, "此内容在本机不可用", Toast.LENGTH_SHORT).show();
    }
}
