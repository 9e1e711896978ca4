/*
 * Shows a vivo native express (template) ad as a banner in a caller's container and refreshes it
 * on a timer. setBanner clears the last ad, posts a reload after refTime seconds and starts a
 * load; the listener's onAdReady inflates a wrapper layout, sizes it with addview, puts the ad in
 * it and adds a close icon. The posted runnable calls setBanner again with the same container and
 * id, so the banner keeps reloading until destroy removes the pending callbacks. showcount, shared
 * between addview and onAdClick, decides when the banner height gets extra space.
 */
package com.callevex.manager.vivo;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.manager.SdkManager;
import com.callevex.protocol.UiHelper;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xy.httpreq.AdReqUtils;
import com.xy.httpreq.AdType;

/*
    模板bnner
 */
public class BannerTemplateUtils {

    private Activity activity;
    private VivoNativeExpressView expressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    public static BannerTemplateUtils templateUtils;
    String templateid;
    View bannerView;
    RelativeLayout relTemplateBanner;
    private ViewGroup mviewGroup;
    /**
     * Counts ready ads that had a child view; starts at 1 and is only reset by onAdClick.
     */
    private int showcount=1;
    private int errornum=0;

    public BannerTemplateUtils(Activity c) {
        this.activity = c;
    }

    public static BannerTemplateUtils getInstance(Activity activity) {
        if (templateUtils == null) {
            templateUtils = new BannerTemplateUtils(activity);
        }
        return templateUtils;
    }

    /**
     * 容器,模板广告id；横屏时模板宽度为屏幕高度/3.5
     */
    public void setBanner(ViewGroup viewGroup, String temid) {
        mviewGroup = viewGroup;
        this.templateid = temid;
        // destroy runs before the empty-id check, so an empty id still clears the container and
        // cancels the timer.
        destroy();
        Log.e("BannerTemplateUtils","templateid==="+templateid);
        if (TextUtils.isEmpty(templateid)) return;
        int refTime = Configure.getInt(activity,"refTime");
        // The default refresh here is 30 seconds when refTime is below 1.
        if(refTime<1){
            refTime=30;
        }else{
            refTime = Configure.getInt(activity,"refTime");
        }
        if(handler!=null) {
            // Posting before the load means the refresh fires on schedule whether the ad loads or
            // fails.
            handler.postDelayed(runnable, refTime * 1000);
        }
        AdParams.Builder builder = new AdParams.Builder(templateid);

        builder.setVideoPolicy(1);
        int nativeExpressWidth;
        if (UiHelper.isLandscape(activity)) {//是横屏
            // Landscape example: a screen height of 1080 px gives 1080 / 3.5 = 308 px after
            // truncation; in portrait the full screen width is used.
            nativeExpressWidth = (int) (UiHelper.getScreenHeight(activity) / 3.5f);
        } else {
            nativeExpressWidth = UiHelper.getScreenWidth(activity);
        }
        // A width of 0 or less is not passed, leaving the SDK's own width.
        if (nativeExpressWidth > 0) builder.setNativeExpressWidth(nativeExpressWidth);
        System.out.println("lieyou======> setTemplate: ");
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), unifiedVivoNativeExpressAdListener);
        nativeExpressAd.loadAd();
        AdReqUtils.getInstance().setRecord(AdType.templatebanner,AdType.request,AdType.unknown,null,templateid);
    }

    UnifiedVivoNativeExpressAdListener unifiedVivoNativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(final VivoNativeExpressView expressAdView) {
            expressView = expressAdView;
            // The wrapper is looked up by resource name through Utils, so the layout
            // template_banner and its child id relTemplateBanner must exist in the app resources.
            bannerView = LayoutInflater.from(activity).inflate(Utils.getLayoutId(activity,"template_banner"), null);
            relTemplateBanner=bannerView.findViewById(Utils.getfindId(activity,"relTemplateBanner"));
            Log.e("BannerTemplateUtils","===========expressView.getChildCount()=="+ expressView.getChildCount());
            // The wrapper goes into the container first, with the height from addview, and the ad
            // is then centered inside it.
            addview(bannerView);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            relTemplateBanner.addView(expressAdView,layoutParams);
            // Styling works on the first child of the express view, cast to FrameLayout; the close
            // icon is added to that same frame, and showcount only advances when such a child
            // exists.
            if ( expressView.getChildCount() > 0) {
                expressView.getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
                if(((FrameLayout) expressView.getChildAt(0)).getChildCount()>0){
                    ((FrameLayout) expressView.getChildAt(0)).getChildAt(0).setBackgroundColor(Color.WHITE);
                }
                expressView.getChildAt(0).setId(10003);
                ImageView imageView = new ImageView(activity);
                // The close icon is 20 dp square and pinned to the right of the frame.
                FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(com.xy.utils.Utils.dip2px(activity, 20), com.xy.utils.Utils.dip2px(activity, 20));
                rlp.gravity = Gravity.RIGHT;
                imageView.setImageResource(Utils.getDrawableId(activity,"gdt_bnclose"));
                ((FrameLayout) expressView.getChildAt(0)).addView(imageView, rlp);
                imageView.setOnClickListener(new View.OnClickListener() {
                    // A later destroy cancels this delayed reload too. The default delay is 15 s.
                    @Override
                    public void onClick(View v) {
                        // This destroy also drops the periodic reload posted by setBanner, so the
                        // only reload left is the one posted below.
                        destroy();
                        int refTime = Configure.getInt(activity,"refTime");
                        if(refTime<1){
                            refTime=15;
                        }else{
                            refTime = Configure.getInt(activity,"refTime");
                        }
                        if(handler!=null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    destroy();
                                    // Unlike the periodic runnable, this reload goes through
                                    // SdkManager.showBanner instead of calling setBanner with the
                                    // stored id.
                                    SdkManager.getInstance().showBanner();
                                }
                            }, refTime * 1000);
                        }
                    }
                });
                showcount++;
            }
            expressAdView.setMediaListener(new MediaListener() {

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoError(VivoAdError adError) {
                    System.out.println("lieyou======> setTemplate: code:" + adError.getCode() + "  Msg:" + adError.getMsg());
                }

                @Override
                public void onVideoCached() {
                }
            });

        }
        @Override
        public void onAdFailed(VivoAdError adError) {
            // A failed load only logs; the reload posted in setBanner is still pending and tries
            // again.
            Log.e("lieyou======>", adError.toString()+"==");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressAdView) {
            // Closing clears everything including the pending refresh, so the banner stays empty
            // until setBanner is called again.
            destroy();
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressAdView) {
            Log.e("lieyou======>", expressAdView.getChildCount()+"==");
            AdReqUtils.getInstance().setRecord(AdType.templatebanner,AdType.onclick,AdType.unknown,null,templateid);
            // With rate 3, a showcount of 3 or 6 is kept and any other value is reset to 1; a rate
            // of 0 always resets it.
            if(Configure.getInt("rate")==0 || showcount%Configure.getInt("rate")!=0){
                showcount=1;
            }
            if(expressAdView!=null){
                expressAdView.destroy();
            }
            // As with close, destroy cancels the refresh timer, so after a click no new banner
            // loads from this class until setBanner runs again.
            destroy();
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressAdView) {
            Log.e("lieyou======>", "展示==nativetemplate");
            AdReqUtils.getInstance().setRecord(AdType.templatebanner,AdType.show,AdType.unknown,null,templateid);
        }
    };
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.e("BannerTemplateUtils","===========runalbe10");
            if(mviewGroup!=null) {
                // Calling setBanner re-posts this runnable, which makes the refresh repeat every
                // refTime seconds.
                destroy();
                setBanner(mviewGroup,templateid);
            }
        }
    };

    /**
     * Clears every pending reload and all views in the container. It does not reset showcount or
     * errornum.
     */
    public void destroy() {
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if (expressView != null) {
            expressView.destroy();
            expressView = null;
        }
        if(mviewGroup!=null) {
            mviewGroup.removeAllViews();
        }
        nativeExpressAd = null;
    }
    private void addview(View adview) {
        try{
            // The height is bannerh in dp, or 72 when bannerh is below 1, passed through dpAdapt
            // with 360 as the base width.
            int defaultheight=Configure.getInt(activity,"bannerh")<1?72:Configure.getInt(activity,"bannerh");

            int px = com.xy.utils.Utils.dpAdapt(activity, defaultheight, 360.0f);
            Log.e("BannerTemplateUtil", px + "brate===" + Configure.getInt("brate") + "==showCount==" + showcount + "==bannerh==" + Configure.getInt("bannerh") + "adview===");
            // A brate of 0 means never enlarge; otherwise a showcount that is a multiple of brate
            // adds the value of Configure.getInt("bannerh") to the pixel height unscaled, e.g.
            // brate 2, showcount 4 and bannerh 60 give px + 60.
            if(Configure.getInt("brate")!=0){
                if(showcount%Configure.getInt("brate")==0&&adview!=null){
                    px=px+Configure.getInt("bannerh");
                }
            }
            RelativeLayout.LayoutParams params = null;
            // Landscape uses a fixed 350 dp width centered horizontally, portrait the full
            // container width.
            if(activity.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){//横屏
                params=new RelativeLayout.LayoutParams(com.xy.utils.Utils.dip2px(activity,350),px);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }else{
                params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,px);
            }

            // mviewGroup is set by setBanner before any load starts, so it is the container of the
            // latest request.
            mviewGroup.addView(adview,params);
        }catch (Exception e){

        }
    }
}
