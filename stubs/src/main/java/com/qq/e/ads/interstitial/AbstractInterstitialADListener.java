// Stand-in for the ad network's SDK, which no registry serves: what an interstitial tells its
// listener.
package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

public abstract class AbstractInterstitialADListener {
    public abstract void onNoAD(AdError error);

    public abstract void onADReceive();
}
