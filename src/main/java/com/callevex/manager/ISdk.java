/*
 * Contract for an ad back end. SdkManager calls init with an Activity, then hands it the
 * containers to fill.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

public interface ISdk {
    void init(Activity activity);

    void showBanner(ViewGroup view);

    void closeBanner(ViewGroup view);

    void showSplash(ViewGroup viewGroup);

    void loadSpot();

    void showSpot(ViewGroup view);

    void onDestory();
}
