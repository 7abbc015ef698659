/*
 * Rate callback that finishes the activity once a review UI has been shown. It always finishes
 * after the in-app review; after any other UI it finishes only when the ad manager's handling of
 * the result returns true.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.premiumhelper.ui.rate.RateHelper

class RateFinishListener(private val activity: Activity, private val helper: PremiumHelper) :
    RateHelper.RateCallback {
    override fun onReviewUiShown(reviewUi: RateHelper.RateUi, negativeIntent: Boolean) {
        if (reviewUi == RateHelper.RateUi.IN_APP_REVIEW) {
            activity.finish()
        } else {
            if (helper.getAdManager().handleRateUiResult(activity)) {
                activity.finish()
            }
        }
    }
}
