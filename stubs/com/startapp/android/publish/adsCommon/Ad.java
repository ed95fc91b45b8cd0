package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp SDK's Ad, the base of its ads; no ad network is reached.
 */
public class Ad {
}
