// Stand-in for Audience Network's InterstitialAd (the ad SDK is not rebuilt): no network and no
// content. loadAd() completes later on the main thread with onAdLoaded, unless destroy() came
// first; show() displays it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad
{
    private static final String TAG = "AudienceNetwork";
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId)
    {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener)
    {
        this.listener = listener;
    }

    /**
     * Always ends in onAdLoaded with no request; the SDK's loadAd fetches over the network and can
     * report onError.
     */
    public void loadAd()
    {
        Log.i(TAG, "load " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null)
                {
                    Log.i(TAG, "loaded " + placementId);
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    // After destroy() a pending load reports nothing.
    public void destroy()
    {
        listener = null;
    }

    /**
     * Returns nothing and fires onInterstitialDisplayed at once; the SDK's show returns a boolean.
     */
    public void show()
    {
        Log.i(TAG, "show " + placementId);
        listener.onInterstitialDisplayed(this);
    }
}
