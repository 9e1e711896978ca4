/*
 * Tests of the template banner that startup shows: its height across refreshes, hiding on close
 * and on click, and closeBanner keeping the container empty.
 */
package com.callevex.manager.vivo;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.callevex.manager.SdkManager;
import com.game.main.MainActivity;
import com.game.main.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTemplateUtilsTest {
    @Test
    public void bannerReloadsEveryRefTimeTallerOnEachBrateShow() {
        ViewGroup banner = Start.container(Start.app(), 0);
        // bannerh 72 dp on a 360 dp base of a 320 px screen: 64 px; brate 3 adds bannerh px on the third show
        for (int height : new int[]{64, 64, 136}) {
            assertEquals(height, banner.getChildAt(0).getLayoutParams().height);
            Start.idle(30);
        }
    }

    @Test
    public void closeButtonHidesBannerUntilRefTimeAndClickHidesIt() {
        ViewGroup banner = Start.container(Start.app(), 0);
        // Looks the ad up by view id 10003; its last child is the close mark.
        ViewGroup ad = banner.findViewById(10003);
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        // At 29 seconds, one short of the interval, the banner must still be gone; one second
        // later it is back and can be clicked.
        Start.idle(29);
        assertEquals(0, banner.getChildCount());
        Start.idle(1);
        ((ViewGroup) banner.findViewById(10003)).getChildAt(0).performClick();
        // Clicking the ad body also leaves the container empty.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void closeBannerEmptiesItForGood() {
        MainActivity activity = Start.app();
        SdkManager.getInstance().closeBanner();
        Start.idle(30);
        assertEquals(0, Start.container(activity, 0).getChildCount());
        SdkManager.getInstance().showBanner();
        Start.idle(0);
        ViewGroup ad = activity.findViewById(10003);
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        // Closing after the user has closed the ad must still leave the container empty once an
        // interval passes.
        SdkManager.getInstance().closeBanner();
        Start.idle(30);
        assertEquals(0, Start.container(activity, 0).getChildCount());
    }
}
