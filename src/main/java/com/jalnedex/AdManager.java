/*
 * Shows banner and interstitial ads over a single Activity, and takes requests through a Handler
 * so the ad work runs on that handler's looper thread. One instance comes from getInstance.
 * initBannerAndInterstitial must run before any static request, because it adds the ad containers
 * to the Activity's content view, creates the ad objects and sets the shared static handler.
 * Static entry points check Common.getAdFlag and post a message code, and AdHandler maps each code
 * to an instance method that runs with the stored context.
 */
package com.jalnedex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

public class AdManager {

    /**
     * Message codes that AdHandler switches on; they must stay distinct from each other.
     */
    private static final int SHOW_BANNER = 1009;
    private static final int SHOW_INTERSTITIAL = 1010;
    private static final int CLOSE_BANNER = 1011;
    private static final int SHOW_SPLASH = 1012;

    public static final String TAG = "ADManager";
    private Context ctx;
    private static AdManager adsManager;
    private FrameLayout bannerContainer;
    /**
     * 横幅广告条
     */
    private BannerView banner;

    private RelativeLayout splashRootLayout;

    private RelativeLayout splashContainer;
    /**
     * 插屏广告
     */
    private InterstitialAD interstitial;

    private static boolean isOutside = false;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AdManager getInstance() {
        if (adsManager == null) {
            adsManager = new AdManager();
        }
        return adsManager;
    }

    /**
     * banner 显示已停用
     */
    public static void showBannerStatic() {
        int show = Common.getAdFlag();
        if (show == 1) {
        }
    }

    /**
     * 显示启动页
     */
    public static void showSplashStatic() {
        // Unlike the other static entry points, this posts without checking the ad flag.
        Message msg = new Message();
        msg.what = SHOW_SPLASH;
        handler.sendMessage(msg);
    }

    /**
     * 显示插屏
     */
    public static void showInsertStatic() {
        // Proceeds only when the flag is exactly 1; with AD_FLAG left at -1 the flag falls back to
        // DEFAULT_AD_FLAG, which is 1, so the request is posted.
        int show = Common.getAdFlag();
        if (show != 1) {
            return;
        }
        sendMessage(SHOW_INTERSTITIAL);
    }

    /**
     * 关闭banner
     */
    public static void closeBannerStatic() {
        int show = Common.getAdFlag();
        if (show != 1) {
            return;
        }
        sendMessage(CLOSE_BANNER);
    }

    /**
     * Queues the code on the shared handler, so the matching method runs later on the handler's
     * looper thread, not inside the caller.
     */
    private static void sendMessage(int whatValue) {
        Message msg = new Message();
        msg.what = whatValue;
        handler.sendMessage(msg);
    }

    /**
     * 初始化banner和插屏
     */
    public void initBannerAndInterstitial(Context context) {
        // Stored so AdHandler can pass it to showBannar and showInsert when a message arrives.
        ctx = context;
        initBannar(context);
        initInsert(context);
        initSplash(context);

        // Assigned only after the views and ad objects exist, so any message handled afterwards
        // finds them set.
        handler = new AdHandler();
    }

    /**
     * Static so the static senders can post to it; it refers to the handler of the instance most
     * recently initialized.
     */
    private static Handler handler = null;

    /**
     * Inner, non-static class, so handleMessage reaches ctx and the ad fields of the enclosing
     * instance; codes not listed are ignored.
     */
    private class AdHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_BANNER:
                    showBannar(ctx);
                    break;
                case SHOW_INTERSTITIAL:
                    showInsert(ctx);
                    break;
                case CLOSE_BANNER:
                    closeBanner();
                    break;
                case SHOW_SPLASH:
                    showSplash();
                    break;
            }
        }
    }

    /**
     * Casts the context to Activity, so any other Context throws ClassCastException; the
     * full-screen root layout is added on top of the existing content.
     */
    private void initSplash(Context context) {
        // 广告容器
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        splashRootLayout = new RelativeLayout(context);
        ((Activity) context).addContentView(splashRootLayout, rootParams);

        RelativeLayout.LayoutParams containerLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        containerLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);// 位于底部
        containerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);// 水平居中
        splashContainer = new RelativeLayout(context);
        splashRootLayout.addView(splashContainer, containerLayoutParam);
    }

    public void initBannar(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // Anchors the banner container at the bottom centre of the Activity's content area.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bannerContainer = new FrameLayout(context);
        ((Activity)context).addContentView(bannerContainer,params);

        banner = new BannerView((Activity) context, ADSize.BANNER, Common.PLATFORM_AD_ID, Common.BANNER_ID);
        banner.setRefresh(30);
        // The listener only logs results; showing the banner depends on the container's
        // visibility, not on these callbacks.
        banner.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.i(
                        "AD_DEMO",
                        "BannerNoADCode=" + error.getErrorCode()
                );
            }
            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });

        bannerContainer.addView(banner);
    }

    public void initInsert(Context context) {
        interstitial = new InterstitialAD((Activity) context, Common.PLATFORM_AD_ID, Common.INTERSTITIAL_ID);
    }

    public void showSplash() {
        Log.d(TAG, "on show splash");
    }

    /**
     * INVISIBLE keeps the banner view attached and its space reserved, so showBannar can make it
     * visible again without rebuilding it.
     */
    public void closeBanner() {
        Log.d(TAG, "on close banner");
        if (null != bannerContainer) {
            bannerContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void showBannar(Context context) {
        Log.d(TAG, "on show banner");
        if(bannerContainer == null) {
            Log.d(TAG, "on show banner bannerContainer is null");
            return;
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
        }
        // Requests a fresh ad on each show.
        banner.loadAD();
        Log.d(TAG, "on show banner end");
    }

    public void showInsert(Context context) {
        // A new listener replaces the old one on each call and must be set before loadAD so that
        // onADReceive can call show once the ad has loaded.
        interstitial.setADListener(new AbstractInterstitialADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.i(
                        "AD_DEMO",
                        String.format("LoadInterstitialAd Fail, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg())
                );
            }
            @Override
            public void onADReceive() {
                interstitial.show();
            }

        });
        interstitial.loadAD();
        Log.d(TAG, "on show insert");
    }

    /**
     * Releases only the banner; the interstitial and the containers are left as they are.
     */
    public void onDestroy() {
        if (banner != null) {
            banner.destroy();
        }
    }

    /**
     * 转换横向分辨率匹配的大小，如果分辨率过大则会转换
     *
     * @param ctx    上下文
     * @param width  源大小
     * @return 转换后的大小
     */
    private int changeDensity(Context ctx, int width) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float density      = dm.density;
        // Scales by half the screen density and rounds to the nearest integer, for example width
        // 100 at density 3.0 gives 100*3/2+0.5 = 150.5, which truncates to 150.
        return (int) (width * density / 2 + 0.5f);
    }
}
