// Stand-in for Tencent's ad SDK (an ad service): banner sizes.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
