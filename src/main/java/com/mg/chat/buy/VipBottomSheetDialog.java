/*
 * Shows a bottom sheet listing subscription SKUs in a three-column grid and lets the user buy the
 * selected one or, if it is already held, open Play Store subscription management. onCreate builds
 * the grid first and then calls initData, which queries SKU details through the app-wide
 * BillingClient and observes the app's purchase and payment-state LiveData. The grid must exist
 * before those observers fire, because they write to the adapter. The chosen SKU is kept in
 * mSkuDetails: it is set to the first, cheapest SKU on load and to the tapped item on click, and
 * dealPosition relabels the buy button from it.
 */
package com.mg.chat.buy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.app.base.Logger;
import com.app.base.ScreenUtils;
import com.mg.chat.BasicApp;
import com.mg.chat.R;
import com.mg.chat.adapter.VipItemAdapter;
import com.mg.chat.databinding.FragmentVipBinding;
import com.mg.chat.utils.CommParams;
import com.mg.chat.utils.ToastUtils;
import com.mg.chat.utils.Utils;
import com.mg.chat.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VipBottomSheetDialog extends BottomSheetDialog {
    private Activity mActivity;
    private LifecycleOwner mLifecycleOwner;
    private FragmentVipBinding mViewDataBinding;
    private VipItemAdapter mVipItemAdapter;
    private List<SkuDetails> mSkuDetailList;
    private SkuDetails mSkuDetails;
    /**
     * Assigned only in loadSku, but buy reads it, so buy relies on initData having already run in
     * onCreate.
     */
    private BillingClient mBillingClient;
    /**
     * Holds the latest purchase LiveData value, cleared and refilled on each change. The buy
     * button uses it to choose between managing a subscription and starting a purchase.
     */
    private final List<Purchase> mSkuList = new ArrayList<>();

    public VipBottomSheetDialog(Activity context, LifecycleOwner lifecycleOwner, int theme) {
        super(context, theme);
        this.mActivity=context;
        this.mLifecycleOwner=lifecycleOwner;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent so that setContentView places the root inside the bottom
        // sheet's own container.
        mViewDataBinding=DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.fragment_vip, null, false);
        setContentView(mViewDataBinding.getRoot());

        // The adapter is created here before initData registers observers that call it.
        initRecyclerView();
        initData();
        initClick();
        setDialogWidthAndHeight();
        // The root's parent is the sheet container that carries the behavior; setting it to
        // expanded shows the whole grid without a drag.
        BottomSheetBehavior behavior=BottomSheetBehavior.from((View) mViewDataBinding.getRoot().getParent());//获取联动效果的behavior
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//设置默认的显示状态

    }



    public void initClick(){
        mViewDataBinding.buyBtn.setOnClickListener(view -> {
            if(mSkuDetails==null){
                return;
            }
            // A SKU the user already holds opens the Play Store subscription page for that SKU and
            // package instead of starting a second purchase.
            if(Utils.isContains(mSkuList,mSkuDetails.getSku())){
                Utils.startUrl(mActivity,"https://play.google.com/store/account/subscriptions?sku="+mSkuDetails.getSku()+"&package="+mActivity.getPackageName());
            }else {
                buy(mActivity,mSkuDetails);
            }

        });
    }

    public void initData() {
        loadSku().observe(mLifecycleOwner, new Observer<List<SkuDetails>>() {
            @Override
            public void onChanged(List<SkuDetails> skuDetails) {
                mSkuDetailList = skuDetails;
                // A null list, posted when the client was not ready, still hides the spinner but
                // leaves the grid empty with no selection, so the buy button does nothing.
                mVipItemAdapter.setNewInstance(mSkuDetailList);
                mViewDataBinding.progressbar.setVisibility(View.GONE);
                if(mSkuDetailList!=null&&mSkuDetailList.size()>0){
                    // Matches the adapter's default selection index of 0, so the highlighted cell
                    // and the button label refer to the same SKU.
                    mSkuDetails=mSkuDetailList.get(0);
                    dealPosition(mSkuDetails);
                }
            }
        });

        BasicApp.getInstance().getPayStateLiveData().observe(mLifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if(success){
                    ToastUtils.showShort(R.string.buy_successfull);
                    // Resetting to false stops the toast from repeating when an observer attaches
                    // later and receives the last value again.
                    BasicApp.getInstance().getPayStateLiveData().setValue(false);
                }
            }
        });

        BasicApp.getInstance().getPurchaseLiveData().observe(mLifecycleOwner, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                // The list is refilled in place because mSkuList is final and the buy button reads
                // it.
                mSkuList.clear();
                mSkuList.addAll(purchases);
                mVipItemAdapter.setSubList(purchases);
                // Relabels the button because the current SKU may have just become a held
                // subscription.
                dealPosition(mSkuDetails);
            }
        });
    }

    public void buy(Activity activity, SkuDetails skuDetails) {
        // No purchase flow starts until the client reports ready; otherwise the tap is ignored
        // with no message.
        if (!mBillingClient.isReady()) {
            return;
        }

        BillingFlowParams.Builder billingBuilder= BillingFlowParams.newBuilder();
        BillingFlowParams billingFlowParams = billingBuilder.setSkuDetails(skuDetails).setObfuscatedAccountId(System.currentTimeMillis()+"test").build();
        mBillingClient.launchBillingFlow(activity, billingFlowParams);
    }


    public MutableLiveData<List<SkuDetails>> loadSku() {
        MutableLiveData<List<SkuDetails>> liveData = new MutableLiveData<>();
        mBillingClient = BasicApp.getInstance().getBillingClient();
        // Without a ready client the query is skipped and the current list is posted instead,
        // which is null on the first open.
        if (!mBillingClient.isReady()) {
            liveData.postValue(mSkuDetailList);
            return liveData;
        }

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // Only subscription-type SKUs from CommParams.SUBSCRIPTION_SKUS are requested.
        params.setSkusList(Arrays.asList(CommParams.SUBSCRIPTION_SKUS)).setType(BillingClient.SkuType.SUBS);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if(skuDetailsList!=null){
                    // Grid order is by price, so the default selection is the cheapest SKU.
                    Collections.sort(skuDetailsList, Comparator.comparingLong(SkuDetails::getPriceAmountMicros));
                }

                // postValue delivers to observers on the main thread whichever thread runs this
                // callback; the list is posted as received, including null, whatever the billing
                // result.
                liveData.postValue(skuDetailsList);

            }
        });

        return liveData;
    }

    public void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        int spaceWidth=mActivity.getResources().getDimensionPixelSize(R.dimen.vip_space);
        // Available width is the screen minus two radii and six gaps, split across three columns;
        // e.g. 1080 − 2·20 − 6·10 = 980, and 980/3 = 326 px per cell after integer division.
        int horizontalWidth=ScreenUtils.getScreenWidth(mActivity)- mActivity.getResources().getDimensionPixelSize(R.dimen.accessibility_radius)*2-spaceWidth*6;
        int itemWidth=horizontalWidth/3;
        Logger.e(""+horizontalWidth+"\t"+itemWidth);
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) mViewDataBinding.recyclerview.getLayoutParams();
        // The grid is one cell tall, matching the square cell size.
        lp.height=itemWidth;
        // mSkuDetailList is still null here; the real list arrives later through setNewInstance in
        // initData.
        mVipItemAdapter = new VipItemAdapter(mActivity, mSkuDetailList,itemWidth);
        if(BasicApp.getInstance().getPurchaseLiveData()!=null){
            mVipItemAdapter.setSubList(BasicApp.getInstance().getPurchaseLiveData().getValue());
        }

        mViewDataBinding.recyclerview.addItemDecoration(new SpaceItemDecoration(spaceWidth));

        mViewDataBinding.recyclerview.setLayoutManager(gridLayoutManager);

        mViewDataBinding.recyclerview.setAdapter(mVipItemAdapter);
        mVipItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection index and mSkuDetails are set together, and then a full refresh
                // repaints every cell's background.
                mVipItemAdapter.setSelectIndex(position);
                mSkuDetails=(SkuDetails)adapter.getItem(position);
               int index= mVipItemAdapter.getSelectIndex();
                mVipItemAdapter.notifyDataSetChanged();
                dealPosition(mSkuDetails);
            }
        });
    }




    /**
     * Sets the buy button label for the given SKU: "subscribed" if the user holds it, otherwise
     * "subscribe". A null SKU gets the subscribe label and returns early, before the button's
     * background and clickable state are set.
     */
    public void dealPosition(SkuDetails skuDetails) {
        if(skuDetails==null){
            mViewDataBinding.buyBtn.setText(mActivity.getString(R.string.buy_sub));
            return;
        }
        String code=skuDetails.getSku();
        List<Purchase> list;
        if(BasicApp.getInstance().getPurchaseLiveData()!=null) {
            list = BasicApp.getInstance().getPurchaseLiveData().getValue();
        }else {
            list=null;
        }

        // Reads purchases straight from the app LiveData rather than mSkuList, so it also sees
        // them when called before the purchase observer has run, as on the first SKU load.
        if(Utils.isContains(list,code)){
            mViewDataBinding.buyBtn.setText(mActivity.getString(R.string.buy_subed));
        }else {
            mViewDataBinding.buyBtn.setText(mActivity.getString(R.string.buy_sub));
        }
        mViewDataBinding.buyBtn.setBackgroundResource(R.drawable.pay_sub_bg);
        mViewDataBinding.buyBtn.setClickable(true);
    }

    /**
     * Stretches the window to the full display width, anchors it at the bottom and clears the
     * window background so only the layout's own background shows; outside taps and back both
     * dismiss it.
     */
    public void setDialogWidthAndHeight(){
        WindowManager windowManager = (WindowManager)mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
