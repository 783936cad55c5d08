/*
 * Ties the AdManager singleton to this activity's lifecycle: it is handed the activity right after
 * super.onCreate and released before super.onDestroy runs.
 */
package com.jalnedex;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher activity: sets up AdManager's views and handler, and ends the banner with the activity.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().initBannerAndInterstitial(this);
    }

    @Override
    protected void onDestroy() {
        AdManager.getInstance().onDestroy();
        super.onDestroy();
    }
}
