// Stand-in for the Google Mobile Ads SDK (not served on Maven Central).
package com.google.android.gms.ads.interstitial;

/**
 * Has no onAdFailedToLoad, which the SDK callback inherits.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
