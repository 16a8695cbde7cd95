// Stand-in for Audience Network's AdError (the ad SDK is not rebuilt): a load error and its code.
package com.facebook.ads;

public class AdError
{
    private final int errorCode;

    /**
     * Takes no message, unlike the SDK's AdError.
     */
    public AdError(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
