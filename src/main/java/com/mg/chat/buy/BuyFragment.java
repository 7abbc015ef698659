/*
 * Shows the purchasable products in a list and turns a tap on a row into either a visit to the
 * store's subscription page or a new purchase. On creation the view model is fetched first, then
 * initView builds the adapter and observers, then initData starts loading. That order matters
 * because the loading callback fills the adapter. Ownership, purchase success and the permanent
 * flag come from app-wide LiveData in BasicApp. The purchases cached in mSkuList are what delSub
 * checks.
 */
package com.mg.chat.buy;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.BasicApp;
import com.mg.chat.R;
import com.mg.chat.adapter.BillingIItemAdapter;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.BuyFragmentBinding;
import com.mg.chat.utils.ToastUtils;
import com.mg.chat.utils.Utils;
import com.mg.chat.utils.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment<BuyFragmentBinding> {

    private BillingIItemAdapter mBillingIItemAdapter;

    private BuyViewModel mViewModel;

    /**
     * Refreshed by the purchase observer in initView; until that first fires, delSub treats no
     * product as owned.
     */
    private List<Purchase> mSkuList = new ArrayList<>();

    public static BuyFragment newInstance() {
        return new BuyFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BuyViewModel.class);
        initView();
        initData();
    }

    public void initView() {
        mBillingIItemAdapter = new BillingIItemAdapter(null);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(mBillingIItemAdapter);

        // A tap on the pay_month child view and a tap anywhere on the row both go to delSub, so
        // either one starts the same flow.
        mBillingIItemAdapter.addChildClickViewIds(R.id.pay_month);
        mBillingIItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                ProductDetails skuDetails = (ProductDetails) adapter.getItem(position);
                delSub(skuDetails);
            }
        });

        mBillingIItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProductDetails skuDetails = (ProductDetails) adapter.getItem(position);
                delSub(skuDetails);
            }
        });

        // LiveData replays its current value to a new observer, so a true value is reset to false
        // after the toast; otherwise the next view would toast again. Every change, true or false,
        // hides the progress dialog.
        BasicApp.getInstance().getPayStateLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort(R.string.buy_successfull);
                    //购买成功后设置不再自动回调
                    BasicApp.getInstance().getPayStateLiveData().setValue(false);
                }
                hideProgress();
            }
        });

        BasicApp.getInstance().getPurchaseLiveData().observe(getViewLifecycleOwner(), new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // Replaces the ownership list that delSub scans, and hands the same purchases to
                // the adapter.
                mSkuList.clear();
                mSkuList.addAll(purchases);
                mBillingIItemAdapter.setSubList(purchases);
                hideProgress();
            }
        });

        BasicApp.getInstance().getPermanentStateLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPay) {
                if (mBillingIItemAdapter != null) {
                    mBillingIItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_fragment;
    }

    private ProgressDialog mProgressDialog;

    /**
     * Any existing dialog is dismissed and replaced, so only the latest one is tracked. The fragment
     * must be attached.
     */
    public void showProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(requireActivity());
            mProgressDialog.setMessage(getString(R.string.load_buy_ing));
        }
        mProgressDialog.show();
    }

    /**
     * Only a showing dialog is dismissed; the reference is kept, and a later showProgress
     * dismisses and replaces it.
     */
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    /**
     * Opens the store's subscription page for an owned product, otherwise starts the purchase.
     */
    public void delSub(ProductDetails skuDetails) {
        // A purchase listing this product id means it is already owned, so the store's
        // subscription page is opened instead of buying again. For example, with
        // infinite_gas_monthly owned, tapping the monthly row opens that page, while tapping the
        // weekly row falls through to buy.
        String sku = skuDetails.getProductId();
        if (mSkuList != null && mSkuList.size() > 0) {
            for (Purchase purchase : mSkuList) {
                if (purchase.getProducts().contains(sku)) {
                    Utils.startUrl(requireContext(), "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=com.mg.chat");
                    return;
                }
            }
        }

        // The one-time product is not bought again when the locally stored permanent flag is true;
        // the tap is then ignored with no feedback.
        if("permanent_01".equals(sku) && KvStore.getInstance(getContext()).getBoolean("permanent", false)){
            return;
        }

        mViewModel.buy(requireActivity(), skuDetails);
    }

    public void initData() {
        Logger.e("==============initData====");
        // Shown before the query; the loadSu observer hides it on any result, including the empty
        // list posted when billing is not ready.
        showProgress();
        mViewModel.loadSu().observe(getViewLifecycleOwner(), new Observer<List<ProductDetails>>() {
            @Override
            public void onChanged(List<ProductDetails> skuDetails) {
                hideProgress();
                // A null list comes from a failed subscription query, and an empty one from a
                // billing client that is not ready; both end in an error toast.
                if (skuDetails == null || skuDetails.size() == 0) {
                    ToastUtils.showShort(R.string.load_buy_error);
                    return;
                }

                Logger.e("=====支付看列表：" + skuDetails.size());

                mBillingIItemAdapter.setList(skuDetails);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the fragment.
        hideProgress();
    }
}
