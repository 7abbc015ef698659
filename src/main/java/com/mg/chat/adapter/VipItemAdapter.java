/*
 * Binds subscription SKUs from Play Billing into square grid cells, showing each SKU's title and
 * price and marking the selected cell and the SKUs the user already holds. The dialog passes
 * purchases in through setSubList, which redraws every cell. It changes the selection through
 * setSelectIndex and then calls its own notify, since setSelectIndex alone does not refresh
 * anything. Both convert overloads compare the selection index with the holder's layout position
 * to pick the cell background.
 */
package com.mg.chat.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.Logger;
import com.mg.chat.R;
import com.mg.chat.utils.Utils;

import java.util.List;

public class VipItemAdapter extends BaseQuickAdapter<SkuDetails, BaseViewHolder> {
    private final Context mContext;
    private int mItemWidth;
    private List<Purchase> mSubList;
    /**
     * Starts at 0, so the first cell shows as selected before any click; the dialog also picks the
     * first item as its default SKU.
     */
    private int mSelectIndex=0;

    public VipItemAdapter(Context context, List<SkuDetails> data,int width){
        super(R.layout.vip_item_view,data);

        this.mContext=context;
        this.mItemWidth=width;

    }


    @Override
    protected void convert(BaseViewHolder holder, SkuDetails item) {
        if(item==null){
            return;
        }

        // Only the three SKU IDs below get a title; any other SKU shows an empty title beside its
        // price.
        String title="";
        if("infinite_gas_monthly".equals(item.getSku())){
            title=getContext().getString(R.string.buy_month);
        }else  if("infinite_gas_yearly".equals(item.getSku())){
            title=getContext().getString(R.string.buy_year);
        }else  if("infinite_gas_ban_yearly".equals(item.getSku())){
            title=getContext().getString(R.string.buy_ban_year);
        }
        holder.setText(R.id.tips_name, title);
        holder.setText(R.id.price_name, item.getPrice());


        // Width and height both take the width the dialog computed, so every cell is a square; the
        // cast assumes the item sits in a RecyclerView.
        RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.width=mItemWidth;
        lp.height=mItemWidth;

        // A SKU that Utils.isContains reports in the purchase list shows the flag view; every
        // other SKU hides it.
        boolean isSub= Utils.isContains(mSubList,item.getSku());
        if(isSub){
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
            holder.getView(R.id.flag).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
            holder.getView(R.id.flag).setVisibility(View.GONE);
        }

        // This selection check runs after the purchase check and overrides its background, so a
        // held SKU stands out only through the flag.
        if(mSelectIndex==holder.getLayoutPosition()){
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
        }else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
        }

    }



    /**
     * A payload refresh only re-picks the background from the selection and keeps the text, size
     * and flag from the last full bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, SkuDetails item, List<?> payloads) {
        super.convert(helper, item, payloads);
        Logger.e("=============convert=========:"+mSelectIndex);
        if(mSelectIndex==helper.getLayoutPosition()){
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
        }else {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
        }

    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Does not notify, so callers must refresh the grid themselves, as the dialog's click handler
     * does.
     */
    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
    }

    public void setSubList(List<Purchase> list) {
        this.mSubList=list;
        notifyDataSetChanged();
    }
}
