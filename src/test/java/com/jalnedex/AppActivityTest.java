/*
 * Launches the app through its package launch intent under Robolectric and checks, through the
 * children of the content view, how AdManager lays out and drives the banner, interstitial and
 * splash. Each test gets a freshly set-up activity, and AD_FLAG is put back to -1 afterwards
 * because it is static and would leak into later tests. Work that may be posted to the main looper
 * is run by idling it before asserting, and messages captured by ShadowLog show which code paths
 * ran.
 */
package com.jalnedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<? extends Activity> controller;
    private Activity activity;

    /** Opens the activity that the package manager's launch intent names. */
    @Before
    public void start() throws Exception {
        // Resolving the manifest's launcher entry, rather than naming AppActivity, also checks
        // that it is the activity the app starts with.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnedex");
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so AdManager is initialised before every test.
        controller = Robolectric.buildActivity(type, intent).setup();
        activity = controller.get();
    }

    @After
    public void reset() {
        Common.AD_FLAG = -1;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private FrameLayout bannerContainer() {
        // Assumes the banner container is the first child of the content view and the splash the
        // second.
        return (FrameLayout) content().getChildAt(0);
    }

    private boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void launchShowsBannerBelowSplash() {
        assertTrue(activity instanceof AppActivity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerContainer().getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertTrue(bannerContainer().getChildAt(0) instanceof BannerView);
        // Added after the banner, the full-screen splash is drawn over it.
        View splash = content().getChildAt(1);
        assertTrue(splash instanceof RelativeLayout);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
    }

    @Test
    public void interstitialShowsOnlyWithDefaultFlag() {
        Common.AD_FLAG = 2;
        AdManager.showInsertStatic();
        shadowOf(Looper.getMainLooper()).idle();
        // With AD_FLAG at 2 no dialog is ever created, so the latest one is still null.
        assertNull(ShadowDialog.getLatestDialog());

        Common.AD_FLAG = -1;
        AdManager.showInsertStatic();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerClosesAndShowsAgain() {
        AdManager.closeBannerStatic();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, bannerContainer().getVisibility());

        // A new AdManager, not the initialised singleton, has no container, so it only logs and
        // neither shows nor loads a banner.
        new AdManager().showBannar(activity);
        assertTrue(logged(AdManager.TAG, "on show banner bannerContainer is null"));
        assertEquals(View.INVISIBLE, bannerContainer().getVisibility());
        assertFalse(logged("AD_DEMO", "ONBannerReceive"));

        AdManager.getInstance().showBannar(activity);
        assertEquals(View.VISIBLE, bannerContainer().getVisibility());
        assertTrue(logged("AD_DEMO", "ONBannerReceive"));
    }

    @Test
    public void splashIsNotGatedByAdFlag() {
        Common.AD_FLAG = 2;
        AdManager.showSplashStatic();
        Common.AD_FLAG = -1;
        AdManager.showSplashStatic();
        shadowOf(Looper.getMainLooper()).idle();
        // Both calls log, so the splash runs whatever AD_FLAG holds.
        assertEquals(2, ShadowLog.getLogsForTag(AdManager.TAG).stream()
                .filter(log -> log.msg.equals("on show splash")).count());
    }

    @Test
    public void destroyEndsBanner() {
        // Held before destroy because the stub banner removes itself from its parent, so an empty
        // container proves onDestroy reached it.
        FrameLayout container = bannerContainer();
        controller.pause().stop().destroy();
        assertEquals(0, container.getChildCount());
    }
}
