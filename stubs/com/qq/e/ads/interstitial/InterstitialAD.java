// Stand-in for Tencent's ad SDK (an ad service): never has an ad, so loadAD reports onNoAD on the
// main thread and show has nothing to show.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.splash.SplashAD;

public class InterstitialAD {
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(SplashAD.NO_AD);
            }
        });
    }

    public void show() {
    }
}
