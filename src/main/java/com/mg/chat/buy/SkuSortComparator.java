/*
 * Used by BuyViewModel to order the subscription rows cheapest first.
 */
package com.mg.chat.buy;

import com.android.billingclient.api.ProductDetails;

import java.util.Comparator;

/**
 * Orders products by the price of the first pricing phase of their first offer.
 */
public class SkuSortComparator implements Comparator<ProductDetails> {

    @Override
    public int compare(ProductDetails o1, ProductDetails o2) {
        // When o1 lacks a first offer or pricing phase, it is reported as smaller, so it is placed
        // ahead.
        if (o1.getSubscriptionOfferDetails() == null || o1.getSubscriptionOfferDetails().size() == 0 || o1.getSubscriptionOfferDetails().get(0).getPricingPhases() == null ||
                o1.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList() == null || o1.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() == 0
        ) {
            return -1;
        }

        // When o2 lacks one, -1 is returned as well, so o1 still comes first.
        if (o2.getSubscriptionOfferDetails() == null || o2.getSubscriptionOfferDetails().size() == 0 || o2.getSubscriptionOfferDetails().get(0).getPricingPhases() == null ||
                o2.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList() == null || o2.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() == 0
        ) {
            return -1;
        }

        // Prices are compared in micros: 1,990,000 against 4,990,000 gives -1, placing the first
        // product ahead; equal amounts also give -1.
        if (o1.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() > o2.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()) {
            return 1;
        } else {
            return -1;
        }
    }
}
