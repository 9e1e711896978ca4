/*
 * Adapts the ISdk calls to the vivo template ad helpers: init keeps the activity and splits the
 * configured native ids into two lists, banners go through the shared BannerTemplateUtils,
 * interstitial spots go through TemplateUtils, both with the configured template id, and the
 * splash opens as a separate VivoNewSplash activity. init must run before any show call, because
 * every helper is built from the stored activity.
 */
package com.callevex.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.game.main.CmgameApplication;
import com.callevex.manager.vivo.BannerTemplateUtils;
import com.callevex.manager.vivo.TemplateUtils;
import com.callevex.manager.vivo.VivoNewSplash;
import com.callevex.sdk.Configure;
import com.xy.utils.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
    模板
 */
public class VivoTemplateSdk implements ISdk {
    private Activity activity;
    /**
     * Created on the first getInstance call; the constructor is public too, so other instances can
     * also exist.
     */
    private static VivoTemplateSdk vivoTemplateSdk;
    private List<String> bannerlist=new ArrayList<>();
    private List<String> spotlist=new ArrayList<>();
    public VivoTemplateSdk(){

    }
    public static VivoTemplateSdk getInstance() {
        if (vivoTemplateSdk == null)
            vivoTemplateSdk = new VivoTemplateSdk();
        return vivoTemplateSdk;
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        getList();
    }

    private void getList() {
        List<String> idlist = Configure.getIdModel("vivo").getNativeidList();
        if (idlist != null&&idlist.size()!=0) {
            if (idlist.size() < 1) {
                bannerlist.addAll(idlist);
                spotlist.addAll(idlist);
            } else {
                // All ids are shuffled into bannerlist, then entries move to spotlist while
                // spotlist is smaller than bannerlist; each removal shifts later items down, so 4
                // ids leave 2 in each list and 3 ids leave 1 banner id and 2 spot ids.
                bannerlist.addAll(idlist);
                Collections.shuffle(bannerlist);
                for (int i = 0; i < bannerlist.size(); i++) {
                    if (spotlist.size() / bannerlist.size() < 1) {
                        spotlist.add(bannerlist.get(i));
                        bannerlist.remove(i);
                    }
                }
            }
        }
    }

    @Override
    public void showBanner(ViewGroup view) {
        BannerTemplateUtils templateUtils = BannerTemplateUtils.getInstance(activity);
        templateUtils.setBanner(view,Configure.getIdModel("vivo").getTemplateid());

    }

    @Override
    public void closeBanner(ViewGroup view) {
        BannerTemplateUtils templateUtils = BannerTemplateUtils.getInstance(activity);
        // The passed view is not used here; destroy clears the container the helper was given in
        // its last setBanner call.
        templateUtils.destroy();
    }

    @Override
    public void showSplash(ViewGroup viewGroup) {
        // A stored true flag skips exactly one splash and is reset to false, so the next call
        // opens the splash again.
        if (SpUtils.getBoolean(CmgameApplication.mContext, "isvideo_showSplash")) {
            SpUtils.put(CmgameApplication.mContext, "isvideo_showSplash", false);
            return;
        }
        Log.e("==lieyou== video sdk", "showSplash: 2");
        Intent intent = new Intent(activity, VivoNewSplash.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }

    @Override
    public void loadSpot() {
    }

    @Override
    public void showSpot(ViewGroup view) {
        TemplateUtils utils = TemplateUtils.getInstance(activity);
        utils.setTemplate(Configure.getIdModel("vivo").getTemplateid(),view);
    }

    @Override
    public void onDestory() {

    }
}
