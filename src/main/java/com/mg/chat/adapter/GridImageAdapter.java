/*
 * Fills the feedback image grid from a list of LocalMedia. An entry without a path draws the
 * placeholder as the add slot, and every other entry is loaded from its path with Glide.
 */
package com.mg.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.mg.chat.R;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The feedback screen's image grid: each picked image, and the add slot (an entry without a path).
 */
public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public GridImageAdapter(List<LocalMedia> list) {
        super(R.layout.grid_image_item, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LocalMedia item) {
        ImageView image = helper.getView(R.id.iv_image);
        // A null path marks the add slot, so nothing is loaded from disk for it.
        if (item.getPath() == null) {
            image.setImageResource(R.drawable.ic_layout_placeholder);
        } else {
            // The load is asynchronous and bound to the adapter's context, so the image may appear
            // after the row is shown.
            Glide.with(getContext()).load(item.getPath()).into(image);
        }
    }
}
