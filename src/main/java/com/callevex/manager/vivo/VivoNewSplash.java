/*
 * Uses a new FrameLayout as its whole content view and loads the splash id found under "vivo" in
 * config.json; an absent id reaches the request as an empty string from IdModel. The listener
 * fills the layout when the ad is ready and calls finish on failure or time-over, so the Activity
 * lives exactly as long as the ad.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.callevex.sdk.Configure;
import com.callevex.video.common.LogUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/*
    开屏：全屏显示开屏广告，广告结束或失败时关闭
 */
public class VivoNewSplash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the anonymous listener can add the ad view to it.
        final FrameLayout layout = new FrameLayout(this);
        setContentView(layout);
        AdParams.Builder builder = new AdParams.Builder(Configure.getIdModel("vivo").getSplashid());
        new UnifiedVivoSplashAd(this, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(View view) {
                layout.addView(view);
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                LogUtils.log("splash failed: " + adError);
                finish();
            }

            @Override
            public void onAdTimeOver() {
                finish();
            }
        }, builder.build()).loadAd();
    }
}
