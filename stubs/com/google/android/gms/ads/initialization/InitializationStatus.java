// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): the status has no adapters.
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap, which the SDK interface has.
 */
public interface InitializationStatus {
}
