// Stand-in for Audience Network's InterstitialAdListener (the ad SDK is not rebuilt).
package com.facebook.ads;

/**
 * Lacks the SDK's onLoggingImpression callback.
 */
public interface InterstitialAdListener
{
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
