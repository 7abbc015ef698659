/*
 * Shows each OcrResultVO as one row, with its source string above its destination string.
 */
package com.mg.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.chat.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OcrResultAdapter extends BaseQuickAdapter<OcrResultVO, BaseViewHolder> {

    public OcrResultAdapter(List<OcrResultVO> list) {
        super(R.layout.contrast_item_view, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OcrResultVO vo) {

        helper.setText(R.id.tv_title, vo.getSourceStr());

        helper.setText(R.id.tv_dest, vo.getDestStr());
    }
}
