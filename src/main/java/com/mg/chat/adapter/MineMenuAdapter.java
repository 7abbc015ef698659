/*
 * Binds personal-menu rows, each showing an icon and a title and taking one of three selector
 * backgrounds.
 */
package com.mg.chat.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.chat.R;
import com.mg.chat.module.mine.MemberState;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MemberState, BaseViewHolder> {

    public MineMenuAdapter(List<MemberState> functionItemList) {
        super(R.layout.personal_item_menu, functionItemList);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MemberState item) {

        // The value from getCount is passed straight in as a drawable resource id.
        helper.setImageResource(R.id.iv_icon, item.getCount());

        helper.setText(R.id.tv_title, item.getTitle());

        ConstraintLayout rlRoot = helper.getView(R.id.rlRoot);

        // The checks run in order, so an item that is both VIP and subscribed gets the top
        // background. An item that is neither gets the middle one.
        if (item.isVip()) {
            rlRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_top));
            return;
        }

        if (item.isSubscribed()) {
            rlRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_bottom));
            return;
        }

        rlRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_middle));
    }
}
