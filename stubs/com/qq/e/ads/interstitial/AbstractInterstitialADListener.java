// Stand-in for Tencent's ad SDK (an ad service): what an interstitial ad reports.
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(int errorCode);
}
