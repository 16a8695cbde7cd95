// Stand-in for Audience Network's Ad (the ad SDK is not rebuilt).
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which declares destroy().
 */
public interface Ad
{
}
