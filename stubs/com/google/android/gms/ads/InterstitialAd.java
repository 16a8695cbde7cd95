// Stand-in for Google Mobile Ads' InterstitialAd (the ad SDK is not rebuilt): no network and no
// content. A load completes later on the main thread; show() uses the ad up and then closes it
// at once, as if the person closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd
{
    private static final String TAG = "AdMob";
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    /**
     * Always loads, with no request, and never reports a failure; the SDK's loadAd can call
     * onAdFailedToLoad.
     */
    public void loadAd(AdRequest request)
    {
        Log.i(TAG, "load " + adUnitId);
        main.post(new Runnable()
        {
            @Override
            public void run()
            {
                loaded = true;
                Log.i(TAG, "loaded " + adUnitId);
                if (listener != null)
                {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    /**
     * Posts onAdClosed even when nothing is loaded and never calls onAdOpened; the SDK's show does
     * nothing without a loaded ad.
     */
    public void show()
    {
        loaded = false;
        Log.i(TAG, "show " + adUnitId);
        main.post(new Runnable()
        {
            @Override
            public void run()
            {
                Log.i(TAG, "closed " + adUnitId);
                if (listener != null)
                {
                    listener.onAdClosed();
                }
            }
        });
    }
}
