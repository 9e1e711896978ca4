/*
 * Stores the Application as a static context in onCreate; Configure's lookups without a Context
 * read it.
 */
package com.game.main;

import android.app.Application;
import android.content.Context;

public class CmgameApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
