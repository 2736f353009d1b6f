// Stand-in for Tencent's ad SDK (an ad service): no ad is ever had, so once fetchDelay ms have
// passed the listener hears onNoAD on the main thread.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAD {
    public static final int NO_AD = 1;

    /**
     * The container and ids are ignored; no ad view is ever added to adContainer.
     */
    public SplashAD(Activity activity, ViewGroup adContainer, String appId, String posId, final SplashADListener listener, int fetchDelay) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(NO_AD);
            }
        }, fetchDelay);
    }
}
