/*
 * After startup it expects relTemplateBanner to hold a VivoNativeExpressView as its second child.
 * It also expects VivoNewSplash to have been started with an int extra type equal to 1.
 */
package com.game.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.callevex.manager.vivo.VivoNewSplash;
import com.callevex.util.Utils;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsTemplateBannerAndStartsSplash() {
        MainActivity activity = Start.app();
        // Found by resource name, so a renamed layout id fails here.
        ViewGroup rel = Start.container(activity, 0).findViewById(Utils.getfindId(activity, "relTemplateBanner"));
        assertTrue(rel.getChildAt(1) instanceof VivoNativeExpressView);
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(VivoNewSplash.class.getName(), splash.getComponent().getClassName());
        assertEquals(1, splash.getIntExtra("type", 0));
    }
}
