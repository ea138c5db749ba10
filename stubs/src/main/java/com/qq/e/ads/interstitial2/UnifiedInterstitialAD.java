// Plain stand-in for the GDT SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD: loadAD answers, on the main
// thread, onNoAD(5004, no ad), so the app's no-ad path runs.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad available here")));
    }

    /**
     * Empty; the GDT SDK shows the ad.
     */
    public void showAsPopupWindow() {
    }

    public void destroy() {
    }
}
