// Stand-in for the ad network's SDK, which no registry serves: banner sizes.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
