// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView expressAdView);

    void onAdFailed(VivoAdError adError);

    void onAdClose(VivoNativeExpressView expressAdView);

    void onAdClick(VivoNativeExpressView expressAdView);

    void onAdShow(VivoNativeExpressView expressAdView);
}
