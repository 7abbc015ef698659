/*
 * Fetches product details from the shared billing client and starts a purchase for a chosen
 * product. loadSu runs two queries in sequence: first the three subscriptions, then the one-time
 * product, but only if the first query succeeds. It posts the combined list to one LiveData, which
 * every call returns. buy uses the client that loadSu stores, so loadSu must run before buy is
 * called.
 */
package com.mg.chat.buy;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.mg.chat.BasicApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyViewModel extends ViewModel {

    private BillingClient mBillingClient;

    /**
     * The same instance is returned by every loadSu call, so a repeated call posts to observers
     * that are already attached.
     */
    private MutableLiveData<List<ProductDetails>> mIListMutableLiveData = new MutableLiveData<>();

    /**
     * Posted as an empty result when billing is not ready, which the fragment treats as a load
     * error.
     */
    private List<ProductDetails> mSkuDetailsList = new ArrayList<>();

    /**
     * Queries the subscriptions (sorted by price) followed by the one-time product.
     */
    public MutableLiveData<List<ProductDetails>> loadSu() {
        mBillingClient = BasicApp.getInstance().getBillingClient();
        if (!mBillingClient.isReady()) {
            mIListMutableLiveData.postValue(mSkuDetailsList);
            return mIListMutableLiveData;
        }

        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("infinite_gas_week").setProductType(BillingClient.ProductType.SUBS).build());
        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("infinite_gas_monthly").setProductType(BillingClient.ProductType.SUBS).build());
        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("infinite_gas_yearly").setProductType(BillingClient.ProductType.SUBS).build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(list)
                .build();

        mBillingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {

            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                // Any non-OK code posts null, and the one-time product is then never queried.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    mIListMutableLiveData.postValue(null);
                }else{
                    // Nested so the in-app query starts only after the subscriptions succeed, and
                    // a single post carries both results.
                    mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                          QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("permanent_01")
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()))
                            .build(), new ProductDetailsResponseListener() {

                        @Override
                        public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuInAppList) {
                            // Subscriptions are sorted with SkuSortComparator before the one-time
                            // product is appended, so that product always ends up last. If the
                            // second query returns no products, only the subscriptions are posted.
                            // If both lists are empty, an empty list is posted.
                            List<ProductDetails> skuList = new ArrayList<>();
                            if(productDetailsList != null && productDetailsList.size() > 0){
                                skuList.addAll(productDetailsList);
                                Collections.sort(skuList, new SkuSortComparator());
                            }

                            if(skuInAppList != null && skuInAppList.size() > 0){
                                skuList.addAll(skuInAppList);
                            }
                            mIListMutableLiveData.postValue(skuList);
                        }
                    });
                }
            }
        });

        return mIListMutableLiveData;
    }

    public void buy(Activity activity, ProductDetails productDetails) {

        // Returns silently when the client is not ready, so the tap does nothing.
        if(!mBillingClient.isReady()){
            return;
        }

        BillingFlowParams.ProductDetailsParams.Builder detailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        detailsParamsBuilder.setProductDetails(productDetails);

        // Subscriptions need an offer token, and the first offer's token is used. One-time
        // products have no subscription offers, so none is set for them.
        if (productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().size() > 0) {
            detailsParamsBuilder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(detailsParamsBuilder.build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        // The BillingResult returned here is not inspected; the fragment reacts to purchases only
        // through BasicApp's LiveData.
        mBillingClient.launchBillingFlow(activity, billingFlowParams);
    }
}
