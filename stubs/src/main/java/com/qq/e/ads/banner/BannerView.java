// Stand-in for the ad network's SDK, which no registry serves: a banner that shows a plain text
// and receives an ad on every load, until it is destroyed.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerView extends TextView {
    private AbstractBannerADListener listener;
    private boolean destroyed;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        setText("Ad " + posId);
    }

    /** The stand-in does not refresh by itself. */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (!destroyed) {
            // In this stub the ad arrives at once on the calling thread, unlike the SDK, which
            // fetches it asynchronously.
            listener.onADReceiv();
        }
    }

    public void destroy() {
        destroyed = true;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
