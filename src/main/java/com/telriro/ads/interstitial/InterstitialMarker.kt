package com.telriro.ads.interstitial

/**
 * Marks an activity over which no interstitial ad is shown (e.g. the paywall).
 */
interface InterstitialMarker
