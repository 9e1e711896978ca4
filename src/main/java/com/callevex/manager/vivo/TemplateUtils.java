/*
 * Loads native express ads into whatever container setTemplate was last given, and reports
 * request, show and click events through AdReqUtils. setTemplate clears the container and starts
 * an asynchronous load whose listener attaches the ready view. expressView and mviewGroup are
 * shared by setTemplate, the listener and destroy, so the answer to an older load lands in the
 * newest container.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.protocol.UiHelper;
import com.callevex.video.common.LogUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xy.httpreq.AdReqUtils;
import com.xy.httpreq.AdType;

/*
    模板插屏：居中显示在插屏容器里，关闭或点击后移除
 */
public class TemplateUtils {

    private Activity activity;
    private VivoNativeExpressView expressView;
    public static TemplateUtils templateUtils;
    String templateid;
    private ViewGroup mviewGroup;

    public TemplateUtils(Activity c) {
        this.activity = c;
    }

    /**
     * Any Activity passed after the first call is ignored. Start.app nulls templateUtils so each
     * test gets a new instance.
     */
    public static TemplateUtils getInstance(Activity activity) {
        if (templateUtils == null) {
            templateUtils = new TemplateUtils(activity);
        }
        return templateUtils;
    }

    public void setTemplate(String temid, ViewGroup viewGroup) {
        mviewGroup = viewGroup;
        this.templateid = temid;
        // Runs after mviewGroup is set, so it empties the new container. It also runs before the
        // empty-id check, so an empty id still clears the old ad and then stops without a request.
        destroy();
        if (TextUtils.isEmpty(templateid)) return;
        AdParams.Builder builder = new AdParams.Builder(templateid);
        builder.setVideoPolicy(1);
        // The width is four fifths of the screen's shorter side in px. For example, 720x1280 gives
        // 720*4/5 = 576, so the ad fits in either orientation.
        builder.setNativeExpressWidth(Math.min(UiHelper.getScreenWidth(activity), UiHelper.getScreenHeight(activity)) * 4 / 5);
        new UnifiedVivoNativeExpressAd(activity, builder.build(), unifiedVivoNativeExpressAdListener).loadAd();
        AdReqUtils.getInstance().setRecord(AdType.template, AdType.request, AdType.unknown, null, templateid);
    }

    UnifiedVivoNativeExpressAdListener unifiedVivoNativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView expressAdView) {
            expressView = expressAdView;
            mviewGroup.addView(expressAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            // Failures are only logged and not reported, and the container stays empty after the
            // earlier clear.
            LogUtils.log("TemplateUtils: " + adError);
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressAdView) {
            destroy();
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressAdView) {
            AdReqUtils.getInstance().setRecord(AdType.template, AdType.onclick, AdType.unknown, null, templateid);
            destroy();
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressAdView) {
            AdReqUtils.getInstance().setRecord(AdType.template, AdType.show, AdType.unknown, null, templateid);
        }
    };

    /**
     * A second call only repeats removeAllViews, because expressView is nulled after its destroy.
     * Every child of the container is removed, not just the ad.
     */
    public void destroy() {
        if (expressView != null) {
            expressView.destroy();
            expressView = null;
        }
        if (mviewGroup != null) {
            mviewGroup.removeAllViews();
        }
    }
}
