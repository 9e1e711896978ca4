/*
 * Lets the main looper run three seconds after startup and prints MainActivity's view tree. It
 * then builds the splash from the Intent fired at startup and prints that tree after one more
 * second.
 */
package com.game.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.manager.vivo.VivoNewSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric and prints its screens: mvn -B -ntp test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        MainActivity main = Start.app();
        Start.idle(3);
        print(main);
        Activity splash = Robolectric.buildActivity(VivoNewSplash.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Start.idle(1);
        print(splash);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String id = "";
        // Ids with a resource entry print by name; ids without one, such as ids set in code, make
        // getResourceEntryName throw and print as # plus the number.
        if (view.getId() != View.NO_ID) {
            try {
                id = " " + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = " #" + view.getId();
            }
        }
        // Sizes are laid-out pixels, so a view not yet laid out prints 0x0.
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight());
        // Each level indents two more spaces; for a view that is not a group the loop ends at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
