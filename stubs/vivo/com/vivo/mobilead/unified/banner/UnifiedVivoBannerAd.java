// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

/** Answers on the main looper: ready and shown, then shown again every refresh interval until closed or destroyed. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean live = true;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Answers on the main looper with a local placeholder view, whereas the vivo SDK requests an
     * ad over the network.
     */
    public void loadAd() {
        StandIn.answer(() -> {
            if (!live) return;
            View view = StandIn.placeholder(activity, "Banner ad " + params.positionId, 0, Color.rgb(187, 222, 251),
                    v -> listener.onAdClick(), v -> {
                        live = false;
                        View frame = (View) v.getParent();
                        ((ViewGroup) frame.getParent()).removeView(frame);
                        listener.onAdClose();
                    });
            listener.onAdReady(view);
            listener.onAdShow();
            refresh();
        }, error -> {
            if (live) listener.onAdFailed(error);
        });
    }

    private void refresh() {
        if (params.refreshSeconds > 0) {
            StandIn.post(() -> {
                if (live) {
                    listener.onAdShow();
                    refresh();
                }
            }, params.refreshSeconds * 1000L);
        }
    }

    public void destroy() {
        live = false;
    }
}
