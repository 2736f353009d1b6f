// Stand-in for Tencent's ad SDK (an ad service): an empty banner that never has an ad, so loadAD
// reports onNoAD on the main thread. It keeps a banner's height (50dp) so that a list of them scrolls.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;

public class BannerView extends FrameLayout {
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }

    /**
     * Ignored here, whereas the SDK's banner reloads its ad at this interval.
     */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(SplashAD.NO_AD);
            }
        });
    }
}
