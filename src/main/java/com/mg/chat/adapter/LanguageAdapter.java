/*
 * Binds language rows for a bottom-sheet list, where an item with a non-empty title is drawn as a
 * section header instead of a language row. Language rows are highlighted when their key equals
 * the code set through setSelectedCode. Each row shows a resolved language name, the localized
 * name with an "auto" suffix for the auto option, and optional download and purchase markers.
 */
package com.mg.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import language.LanguageItem;
import language.LanguageNameUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.chat.R;
import com.mg.translation.utils.TranslateUtils;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageItem, BaseViewHolder> {

    private final Context context;

    /**
     * Compared against each item's key, and null highlights nothing. Setting it does not rebind
     * rows, so the caller must notify the adapter to see the change.
     */
    private String selectedCode;

    private boolean hideEnglishTitle;

    public LanguageAdapter(Context ctx, List<LanguageItem> list, boolean hideEnglishTitle) {
        super(R.layout.bottom_language_item_view, list);
        this.context = ctx;
        this.hideEnglishTitle = hideEnglishTitle;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LanguageItem vo) {

        if (vo == null) {
            return;
        }

        RelativeLayout relativeLayout = helper.getView(R.id.layout);

        TextView titleTextView = helper.getView(R.id.title_textview);

        // Header rows hide the language layout and return before any language-specific binding.
        if (!TextUtils.isEmpty(vo.getTitle())) {
            titleTextView.setText(vo.getTitle());
            titleTextView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            return;
        }

        relativeLayout.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.GONE);

        // The item's key must not be null, since equals is called on it. The selected code may be
        // null.
        if (vo.getKey().equals(selectedCode)) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            helper.setBackgroundColor(R.id.layout, ContextCompat.getColor(context, R.color.white));

            helper.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_4a6aee));
            helper.setTextColor(R.id.english_title, ContextCompat.getColor(context, R.color.color_4a6aee));
        } else {
            relativeLayout.setBackground(AppCompatResources.getDrawable(context, R.drawable.recycler_bg));
            helper.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_262626));
            helper.setTextColor(R.id.english_title, ContextCompat.getColor(context, R.color.color_262626));
        }

        // Derived from the item's code, not from its key.
        String source = LanguageNameUtils.getLanguageName(vo.getCode());

        helper.setText(R.id.source_textview, source);

        String name = context.getString(vo.getNameResId());

        // When hideEnglishTitle is true, english_title text is not set here.
        if (!hideEnglishTitle) {
             helper.setText(R.id.english_title, vo.getKey());
        }

        if (TranslateUtils.isAutoLanguageOption(vo)) {
            // The auto option gets the localized auto label appended in parentheses after its own
            // name.
            name = name + " (" + context.getString(R.string.auto_latin_str) + ")";
        }

        helper.setText(R.id.textview, name);

        helper.setVisible(R.id.download_view, vo.isDownloadable());

        // The purchase marker shows only for a VIP item when the current user is not a VIP.
        helper.setVisible(R.id.buy_flag_view, vo.isVip() && !TranslateUtils.isVipUser(context));
    }

    public void setSelectedCode(String code) {
        selectedCode = code;
    }
}
