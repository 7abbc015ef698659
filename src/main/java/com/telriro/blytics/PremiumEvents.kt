package com.telriro.blytics

import com.telriro.premiumhelper.Analytics

/** The paywall was opened. */
fun Analytics.onPremiumShown() = logEvent("Premium_shown")

/** The paywall shows its prices. */
fun Analytics.onPremiumContentShown() = logEvent("Premium_content_shown")
