// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

/** Answers on the main looper: ready with a placeholder template, then shown. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /**
     * Builds locally and shows at once, unlike the real SDK's network load.
     */
    public void loadAd() {
        StandIn.answer(() -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity, params.positionId, params.nativeExpressWidth, listener);
            listener.onAdReady(view);
            listener.onAdShow(view);
        }, listener::onAdFailed);
    }
}
