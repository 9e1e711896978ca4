/*
 * Checks VivoNewSplash with a filled and an unfilled load, and checks that a stored
 * isvideo_showSplash flag suppresses only the splash started at launch.
 */
package com.callevex.manager.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.callevex.manager.SdkManager;
import com.game.main.MainActivity;
import com.game.main.Start;
import com.vivo.mobilead.unified.base.StandIn;
import com.xy.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VivoNewSplashTest {
    @Test
    public void splashShowsAdAndFinishesWhenItEndsOrFails() {
        for (boolean noFill : new boolean[]{false, true}) {
            // Takes the Intent fired during startup, so the splash is built exactly as the app
            // starts it.
            Intent intent = shadowOf(Start.app()).getNextStartedActivity();
            StandIn.noFill = noFill;
            VivoNewSplash splash = Robolectric.buildActivity(VivoNewSplash.class, intent).setup().get();
            Start.idle(0);
            ViewGroup layout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
            // A filled load shows one view and keeps running, while no fill finishes at once.
            // Either way the Activity is finishing five seconds later.
            assertEquals(noFill ? 0 : 1, layout.getChildCount());
            assertEquals(noFill, splash.isFinishing());
            Start.idle(5);
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void storedFlagSkipsExactlyOneSplash() {
        // Stored before startup so the launch-time showSplash sees it.
        SpUtils.put(RuntimeEnvironment.getApplication(), "isvideo_showSplash", true);
        MainActivity activity = Start.app();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second call does start the splash, showing that the flag was used up by the first.
        SdkManager.getInstance().showSplash();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
