// Stand-in for vivo's ad SDK (see README): only the members the app calls.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The template ad: its first child is the placeholder FrameLayout, with a close mark. */
public class VivoNativeExpressView extends FrameLayout {
    MediaListener mediaListener;

    VivoNativeExpressView(Context context, String positionId, int width, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        addView(StandIn.placeholder(context, "Template ad " + positionId, width, Color.rgb(255, 224, 178),
                v -> listener.onAdClick(this), v -> listener.onAdClose(this)));
    }

    /**
     * Stored only; the real view reports video events to it.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        removeAllViews();
    }
}
