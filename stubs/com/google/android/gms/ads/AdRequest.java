// Stand-in for Google Mobile Ads' AdRequest (the ad SDK is not rebuilt): an empty request and its Builder.
package com.google.android.gms.ads;

public final class AdRequest
{
    /**
     * Takes no options, unlike the SDK's Builder.
     */
    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
