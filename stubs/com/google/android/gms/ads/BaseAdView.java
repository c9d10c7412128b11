// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): an empty view that shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Nothing is fetched; the SDK loads asynchronously over the network.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
