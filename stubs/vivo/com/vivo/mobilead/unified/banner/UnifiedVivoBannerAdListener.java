// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);

    void onAdShow();

    void onAdClose();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();
}
