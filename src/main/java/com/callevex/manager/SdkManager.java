/*
 * Singleton that adds two containers to the Activity's content view and forwards ad calls to the
 * ISdk chosen in init. Banners go to a bottom-docked layout; splash and spot ads go to the other
 * one. Call init before any show or close call, because until then sdk and both layouts are null.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SdkManager {
    private static SdkManager sdkManager;
    private ISdk sdk;
    private FrameLayout bannerLayout;
    private FrameLayout spotLayout;

    public static SdkManager getInstance() {
        if (sdkManager == null)
            sdkManager = new SdkManager();
        return sdkManager;
    }

    public void init(Activity activity) {
        sdk = VivoTemplateSdk.getInstance();
        sdk.init(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        bannerLayout = new FrameLayout(activity);
        content.addView(bannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Added second, so it is child 1 of content and sits above the banner layout; it is full
        // size because FrameLayout's default params match the parent.
        spotLayout = new FrameLayout(activity);
        content.addView(spotLayout);
    }

    public void showBanner() {
        sdk.showBanner(bannerLayout);
    }

    public void closeBanner() {
        sdk.closeBanner(bannerLayout);
    }

    public void showSplash() {
        sdk.showSplash(spotLayout);
    }

    public void showSpot() {
        sdk.showSpot(spotLayout);
    }
}
