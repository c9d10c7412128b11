/*
 * Counts showAd calls and lets through only those whose running count is a multiple of interval;
 * those calls request a Google Mobile Ads interstitial under the unit id from the string resources
 * and show it on the held activity. Loading is asynchronous, so the ad appears only when
 * onAdLoaded runs, after showAd has returned.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelrivex.mathsforall.R;

/**
 * Shows an interstitial ad on the activity at every interval-th call of showAd.
 */
public class AdManager {
    private final Context context;
    private final Activity activity;
    private final int interval;
    /**
     * Never reset, so the count runs across the manager's whole life, not per screen.
     */
    private int calls;

    public AdManager(Context context, Activity activity, int interval) {
        this.context = context;
        this.activity = activity;
        this.interval = interval;
    }

    public void showAd() {
        calls++;
        // With interval 3, calls 3, 6 and 9 load an ad; interval must be non-zero, since 0 makes
        // the modulo throw ArithmeticException.
        if (calls % interval != 0) return;
        InterstitialAd.load(context, context.getString(R.string.interstitial_adunitid),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                    }
                });
    }
}
