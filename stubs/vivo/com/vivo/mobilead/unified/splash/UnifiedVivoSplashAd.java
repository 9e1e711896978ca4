// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

/** Answers on the main looper: ready with a full-screen placeholder, over after five seconds. */
public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Builds a local placeholder; the real SDK loads over the network.
     */
    public void loadAd() {
        StandIn.answer(() -> {
            View view = StandIn.placeholder(activity, "Splash ad " + params.positionId, 0, Color.rgb(200, 230, 201), null, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdReady(view);
            StandIn.post(listener::onAdTimeOver, 5000);
        }, listener::onAdFailed);
    }
}
