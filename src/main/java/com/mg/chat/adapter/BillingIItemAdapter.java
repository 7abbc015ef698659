/*
 * Shows one row per ProductDetails on the buy screen, joining the product name with a formatted
 * price and picking the button text from the purchase list handed in through setSubList. Changing
 * that list redraws every row, so the button labels follow the latest purchases.
 */
package com.mg.chat.adapter;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.chat.R;
import com.mg.chat.utils.Utils;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Rows of the buy screen: the product's name and price, and a button that reads "Subscribed" for
 * an owned product.
 */
public class BillingIItemAdapter extends BaseQuickAdapter<ProductDetails, BaseViewHolder> {

    /**
     * Null until setSubList is first called, and convert passes it on to Utils.isContains as it
     * is.
     */
    private List<Purchase> mSubList;

    public BillingIItemAdapter(List<ProductDetails> list) {
        super(R.layout.buy_item_view, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductDetails item) {
        // Stays empty when neither offer type yields a price, so the row then shows only the name
        // and a trailing space.
        String price = "";
        // A one-time offer takes precedence, and the subscription offers are looked at only when
        // it is absent.
        if (item.getOneTimePurchaseOfferDetails() != null) {
            price = item.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else if (item.getSubscriptionOfferDetails() != null && !item.getSubscriptionOfferDetails().isEmpty()
                && !item.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
            // Only the first pricing phase of the first subscription offer is shown, and later
            // phases and offers are ignored.
            price = item.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        helper.setText(R.id.price_name, item.getName() + " " + price);
        // The product id is looked up in the purchase list to choose between the subscribed and
        // subscribe strings.
        helper.setText(R.id.pay_month, Utils.isContains(mSubList, item.getProductId()) ? R.string.buy_subed : R.string.buy_sub);
    }

    /**
     * The owned purchases; every row is redrawn.
     */
    public void setSubList(List<Purchase> list) {
        this.mSubList = list;
        notifyDataSetChanged();
    }
}
