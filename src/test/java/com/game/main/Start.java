/*
 * Static helpers the tests share. app nulls the ad singletons and clears StandIn.noFill before
 * building MainActivity, so state from an earlier test cannot leak in. idle advances the main
 * looper's clock by the given seconds and runs the tasks due in that span.
 */
package com.game.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.callevex.manager.vivo.BannerNewUtils;
import com.callevex.manager.vivo.BannerTemplateUtils;
import com.callevex.manager.vivo.TemplateUtils;
import com.vivo.mobilead.unified.base.StandIn;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Starts the app as the host does, with the ad singletons fresh for each test. */
public class Start {
    public static MainActivity app() {
        BannerTemplateUtils.templateUtils = null;
        BannerNewUtils.bannerUtils = null;
        TemplateUtils.templateUtils = null;
        StandIn.noFill = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted with zero delay, such as ad answers, before the test inspects views.
        idle(0);
        return activity;
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** SdkManager's containers: 0 the banner, 1 the spot. */
    public static ViewGroup container(MainActivity activity, int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }
}
