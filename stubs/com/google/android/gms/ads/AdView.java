// Ads stand-in (the ads SDK is not served here): a banner slot that layouts hold and that never
// shows an ad, so it stays empty and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the request and serves nothing.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
