/*
 * Sets up SdkManager on this Activity, then asks for a splash and a banner. init must run first,
 * since it creates the containers and the ISdk both calls use.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;

import com.callevex.manager.SdkManager;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.getInstance().init(this);
        SdkManager.getInstance().showSplash();
        SdkManager.getInstance().showBanner();
    }
}
