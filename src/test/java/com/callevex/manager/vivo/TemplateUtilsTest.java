/*
 * Shows the spot twice through SdkManager. It expects the ad centred in the spot container and
 * gone right after the click.
 */
package com.callevex.manager.vivo;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.manager.SdkManager;
import com.game.main.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateUtilsTest {
    @Test
    public void spotShowsCentredAndGoesOnClickOrClose() {
        ViewGroup spot = Start.container(Start.app(), 1);
        for (int mark = 0; mark < 2; mark++) {
            SdkManager.getInstance().showSpot();
            Start.idle(0);
            ViewGroup ad = (ViewGroup) spot.getChildAt(0);
            assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
            ((ViewGroup) ad.getChildAt(0)).getChildAt(mark).performClick();
            assertEquals(0, spot.getChildCount());
        }
    }
}
