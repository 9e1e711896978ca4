/*
 * Loads a vivo unified banner into a caller's container and keeps it going: setBannerView builds
 * the ad and its listener, onAdReady puts the ad view inside one shared RelativeLayout in that
 * container, and close or failure events lead back to SdkManager.showBanner for a new load.
 * Requests, readiness, shows, clicks and failures are reported to RecordAd, and ready, shown and
 * clicked ads also to AdReqUtils. A Handler and Runnable carry the delayed reload after a close,
 * and destroy cancels it and clears the views. State lives on one static instance, so the
 * container, counters and layout carry over between loads.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.callevex.manager.RecordAd;
import com.callevex.manager.SdkManager;
import com.callevex.sdk.Configure;
import com.callevex.video.common.LogUtils;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xy.httpreq.AdReqUtils;
import com.xy.httpreq.AdType;

public class BannerNewUtils {
    private Activity activity;
    private UnifiedVivoBannerAd mVivoBanner;
    /**
     * Static and created once with the first activity given to getInstance; the same layout is
     * moved into every container.
     */
    private static RelativeLayout bannerLayout;
    public static BannerNewUtils bannerUtils;
    private View adView;
    /**
     * Failures since the last shown ad; onAdShow resets it and onAdFailed asks for another banner
     * only while it is below 3.
     */
    private int errornum=0;
    private ViewGroup mviewGroup;
    /**
     * Set by onAdReady and cleared by the first onAdShow after it, so each ready ad records one
     * show even if the SDK reports it shown more than once.
     */
    private boolean isRequest = false;

    public BannerNewUtils(Activity activity) {
        this.activity = activity;
    }

    public static BannerNewUtils getInstance(Activity c) {
        if (bannerUtils == null) {
            bannerUtils = new BannerNewUtils(c);
            bannerLayout = new RelativeLayout(c);
            bannerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return bannerUtils;
    }

    /**
     * Banner广告id
     */
    public void setBannerView(String bannerid, ViewGroup viewGroup) {
        // An empty id returns before the old banner is destroyed, so whatever is already shown
        // stays.
        if (TextUtils.isEmpty(bannerid)) {
            return;
        }
        mviewGroup = viewGroup;
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
            mVivoBanner = null;
        }
        RecordAd.record(activity, RecordAd.Type.Banner, RecordAd.Action.req);
        AdParams.Builder builder = new AdParams.Builder(bannerid);
        builder.setRefreshIntervalSeconds(15);//轮询间隔（秒）
        mVivoBanner = new UnifiedVivoBannerAd(activity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                isRequest = true;
                adView = view;
                if (adView != null) {
                    // The layout and the container are emptied before adding, so a new ad replaces
                    // the previous one rather than stacking.
                    bannerLayout.removeAllViews();
                    viewGroup.removeAllViews();
                    try {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        bannerLayout.addView(adView);
                        viewGroup.addView(bannerLayout, params);
                    } catch (Exception e) {
                        LogUtils.log(e.getMessage());
                    }
                }
                RecordAd.record(activity, RecordAd.Type.Banner, RecordAd.Action.ready);
                AdReqUtils.getInstance().setRecord(AdType.banner, AdType.request, AdType.unknown, null, bannerid);
            }

            @Override
            public void onAdShow() {
                errornum=0;
                Log.e("BannerNewUtils","onAdShow");
                if (isRequest) {
                    Log.e("BannerNewUtils","onAdShow_2");
                    isRequest = false;
                    AdReqUtils.getInstance().setRecord(AdType.banner, AdType.show, AdType.unknown, null, bannerid);
                    RecordAd.record(activity, RecordAd.Type.Banner, RecordAd.Action.show);
                }
            }

            @Override
            public void onAdClose() {
                // A refTime below 1 falls back to 15 seconds; any other value is used as read.
                int refTime = Configure.getInt(activity,"refTime");
                if(refTime<1){
                    refTime=15;
                }else{
                    refTime = Configure.getInt(activity,"refTime");
                }
                if(handler!=null) {
                    // The delay is in milliseconds, so a refTime of 20 waits 20000 ms before
                    // runnable clears the banner and asks SdkManager for a new one.
                    handler.postDelayed(runnable,refTime*1000);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("=============", "Banner广告错误"+vivoAdError);
                // Example: three failures in a row with no show in between give errornum 3, and
                // the third one clears the container without asking for another banner.
                errornum++;
                destroy(viewGroup);
                RecordAd.record(activity, RecordAd.Type.Banner, RecordAd.Action.fail);
                if(errornum<3){
                    SdkManager.getInstance().showBanner();
                }
            }

            @Override
            public void onAdClick() {
                AdReqUtils.getInstance().setRecord(AdType.banner, AdType.onclick, AdType.unknown, null, bannerid);
                RecordAd.record(activity, RecordAd.Type.Banner, RecordAd.Action.click);
            }

        });
        mVivoBanner.loadAd();
    }

    /**
     * new Handler() binds to the looper of the thread that builds the instance, so the first
     * getInstance call must come from a thread with a looper, normally the main thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(handler!=null){
                // Removing itself first drops any other queued copy, so one firing leads to one
                // reload.
                handler.removeCallbacks(runnable);
            }
            // mviewGroup is the container from the last setBannerView; until that runs the reload
            // does nothing.
            if(mviewGroup!=null) {
                destroy(mviewGroup);
                SdkManager.getInstance().showBanner();
            }
        }
    };

    /**
     * viewGroup must not be null, since its views are removed unconditionally; the shared layout
     * is emptied too so it no longer holds the old ad view.
     */
    public void destroy(ViewGroup viewGroup) {
        if(handler!=null){
            handler.removeCallbacks(runnable);
        }
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
            mVivoBanner = null;
        }
        adView = null;
        bannerLayout.removeAllViews();
        viewGroup.removeAllViews();
    }
}
