// Stand-in for the ad network's SDK, which no registry serves: an interstitial that receives an
// ad on every load and shows it as a plain dialog over the activity.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class InterstitialAD {
    private final Activity activity;
    private final String posId;
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // In this stub the ad is reported at once on the calling thread, unlike the SDK, which
        // fetches it asynchronously.
        listener.onADReceive();
    }

    public void show() {
        TextView text = new TextView(activity);
        text.setText("Ad " + posId);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.show();
    }
}
