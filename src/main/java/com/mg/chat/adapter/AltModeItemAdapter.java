/*
 * Binds each ModeItem to a mode_item_view row by filling the title and content texts and checking
 * the row's radio button when the item's flag equals checkedPosition, so the selection lives in
 * the adapter rather than in the items.
 */
package com.mg.chat.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.chat.R;

import model.ModeItem;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * Same layout and binding rules as ModeItemAdapter, but for ModeItem rows.
 */
public class AltModeItemAdapter extends BaseQuickAdapter<ModeItem, BaseViewHolder> {

    private final Context context;

    /**
     * Compared against each item's getFlag(), not its list index; the default 0 checks any item
     * whose flag is 0.
     */
    public int checkedPosition;


    public AltModeItemAdapter(Context context, List<ModeItem> list){
        super(R.layout.mode_item_view,list);
        this.context = context;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModeItem item) {

        if (item == null){
            return;
        }
        helper.setText(R.id.textview,item.getTitle());

        helper.setText(R.id.content_textview,item.getContent());

        RadioButton radioButton = helper.getView(R.id.check_flag_view);
        radioButton.setChecked(item.getFlag() == checkedPosition);
    }

    /**
     * Only stores the value; rows already bound keep their old check state until they are bound
     * again.
     */
    public void setCheckedPosition(int position){
        this.checkedPosition = position;
    }

}
