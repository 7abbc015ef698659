/*
 * Fills each mode_item_view row from a ModeItem (title, content, radio button) and marks as
 * checked the row whose flag matches the adapter-wide checkedPosition.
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

public class ModeItemAdapter extends BaseQuickAdapter<ModeItem, BaseViewHolder> {

    private final Context context;

    /**
     * Holds a flag value, not a position: with checkedPosition 2, only items whose getFlag()
     * returns 2 show as checked.
     */
    public int checkedPosition;


    public ModeItemAdapter(Context context, List<ModeItem> list){
        super(R.layout.mode_item_view,list);
        this.context = context;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModeItem item) {

        // A null item leaves the recycled row showing whatever it last displayed.
        if (item == null){
            return;
        }
        helper.setText(R.id.textview,item.getTitle());

        helper.setText(R.id.content_textview,item.getContent());

        RadioButton radioButton = helper.getView(R.id.check_flag_view);
        radioButton.setChecked(item.getFlag() == checkedPosition);


    }

    /**
     * Callers must refresh the adapter afterward for visible rows to update.
     */
    public void setCheckedPosition(int position){
        this.checkedPosition = position;
    }

}
