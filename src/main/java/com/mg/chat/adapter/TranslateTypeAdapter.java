/*
 * Binds translation-engine options and highlights the one whose flag matches the type saved in
 * KvStore. It also shows a purchase marker on VIP-only options for non-VIP users.
 */
package com.mg.chat.adapter;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TranslateTypeAdapter extends BaseQuickAdapter<TranslateTypeVO, BaseViewHolder> {

    private final Context context;

    public TranslateTypeAdapter(Context ctx, List<TranslateTypeVO> list) {
        super(R.layout.translate_type_item_view, list);
        this.context = ctx;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TranslateTypeVO vo) {

        if (vo == null) {
            return;
        }

        KvStore prefs = KvStore.getInstance(context);
        // The saved type is read on every bind, so a new value shows after the rows rebind. With
        // nothing saved the fallback is 32, so the option whose flag is 32 is highlighted.
        int savedType = prefs.getInt("translate_type", 32);

        // A match sets a white background with primary-colored text. Other rows get the list
        // drawable and black text, and both branches set each property again because rows are
        // recycled.
        if (vo.getFlag() == savedType) {
            helper.setBackgroundColor(R.id.layout, ContextCompat.getColor(context, R.color.white));
            helper.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            helper.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.recycler_bg));
            helper.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.black));
        }

        // Visible only for a VIP option when the user is not a VIP.
        helper.setVisible(R.id.buy_flag_view, vo.isVip() && !TranslateUtils.isVipUser(context));
        helper.setText(R.id.textview, vo.getName());
    }
}
