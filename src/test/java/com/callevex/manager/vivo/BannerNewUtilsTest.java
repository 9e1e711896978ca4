/*
 * Robolectric tests of BannerNewUtils, run after the app's normal startup. One test shows a banner
 * in a fresh container and checks its placement, the RecordAd counters and its removal. The other
 * forces failed loads and counts what reappears in SdkManager's banner container.
 */
package com.callevex.manager.vivo;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.manager.SdkManager;
import com.game.main.MainActivity;
import com.game.main.Start;
import com.vivo.mobilead.unified.base.StandIn;
import com.xy.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerNewUtilsTest {
    @Test
    public void bannerShowsRecordsAndComesBackAfterClose() {
        MainActivity activity = Start.app();
        SdkManager.getInstance().closeBanner();
        FrameLayout game = new FrameLayout(activity);
        BannerNewUtils.getInstance(activity).setBannerView("vivo_banner_1", game);
        // Fifteen seconds lets the load's answer run on the main looper before the views are read.
        Start.idle(15);
        ViewGroup layout = (ViewGroup) game.getChildAt(0);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        ViewGroup ad = (ViewGroup) layout.getChildAt(0);
        // Child 0 is the ad body and child 1 the close mark, so this clicks the ad and then closes
        // it.
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(), 0);
        for (String action : new String[]{"req", "ready", "show", "click"}) {
            assertEquals(action, 1, sp.getInt("Banner_" + action, 0));
        }
        // Thirty seconds later the test container is empty and SdkManager's banner container holds
        // one view again.
        Start.idle(30);
        assertEquals(0, game.getChildCount());
        assertEquals(1, Start.container(activity, 0).getChildCount());
    }

    @Test
    public void failuresRetryThroughSdkManagerUntilTheThirdInARow() {
        MainActivity activity = Start.app();
        FrameLayout game = new FrameLayout(activity);
        for (int failures = 1; failures <= 3; failures++) {
            SdkManager.getInstance().closeBanner();
            // noFill is read when the load is made, so turning it off right after still makes this
            // load fail.
            StandIn.noFill = true;
            BannerNewUtils.getInstance(activity).setBannerView("vivo_banner_1", game);
            StandIn.noFill = false;
            Start.idle(0);
            assertEquals(0, game.getChildCount());
            // The first two failures each leave one view in SdkManager's banner container; the
            // third failure in a row leaves none.
            assertEquals(failures < 3 ? 1 : 0, Start.container(activity, 0).getChildCount());
        }
        assertEquals(3, SpUtils.getInt(activity, "Banner_fail"));
    }
}
