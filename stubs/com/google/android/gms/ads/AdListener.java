// Stand-in for Google Mobile Ads' AdListener (the ad SDK is not rebuilt): only the callbacks the app uses.
package com.google.android.gms.ads;

/**
 * Lacks onAdFailedToLoad, onAdOpened and the other SDK callbacks.
 */
public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdClosed()
    {
    }
}
