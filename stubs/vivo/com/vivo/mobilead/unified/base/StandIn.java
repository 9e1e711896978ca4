// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/** What the stand-in's ads share. */
public class StandIn {
    /** Set only by a test's own call: every ad loaded while it is on answers onAdFailed. */
    public static boolean noFill;

    private static final VivoAdError NO_FILL = new VivoAdError(40218, "no ad fill");

    public static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** Answers a load on the main looper: ready, or no fill while the switch was on at the load. */
    public static void answer(Runnable ready, Consumer<VivoAdError> failed) {
        final boolean fail = noFill;
        post(() -> {
            if (fail) failed.accept(NO_FILL);
            else ready.run();
        }, 0);
    }

    /** A labelled block telling onClick, with a close mark telling onClose if given. */
    public static FrameLayout placeholder(Context context, String label, int width, int color,
                                          View.OnClickListener onClick, View.OnClickListener onClose) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        float dp = context.getResources().getDisplayMetrics().density;
        TextView ad = new TextView(context);
        ad.setText(label);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(color);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight((int) (56 * dp));
        ad.setOnClickListener(onClick);
        frame.addView(ad);
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("X");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setGravity(Gravity.CENTER);
            close.setOnClickListener(onClose);
            frame.addView(close, new FrameLayout.LayoutParams((int) (20 * dp), (int) (20 * dp)));
        }
        return frame;
    }
}
