/*
 * Binds a list of LanguageItem rows into a RecyclerView, where each row is either a section header
 * showing only its title or a language entry showing the localized name, the item key, a
 * source-language name, a download marker and a purchase marker. The row whose key equals
 * selectedCode gets a white background and blue text, and a click on any row is forwarded with its
 * item and position to the registered listener. setSelectedCode and setItems only replace fields,
 * so rows change on screen only after the RecyclerView rebinds them.
 */
package com.mg.translation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import language.LanguageItem;
import language.LanguageNameUtils;

import com.mg.translation.R;
import com.mg.translation.utils.TranslateUtils;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows; setItems replaces the whole
     * reference.
     */
    private List<LanguageItem> items;
    private final Context context;
    private OnLanguageClickListener listener;
    /**
     * Matched against each item's key during binding; while it is null no row is drawn as
     * selected.
     */
    private String selectedCode;
    /**
     * Chooses which of the two blue text colours marks the selected row.
     */
    private boolean highlighted;
    /**
     * When false, the English title view is filled with the item key; when true, binding leaves
     * that view's text untouched.
     */
    private boolean isEnglish;


    public LanguageAdapter(Context context, List<LanguageItem> items,boolean highlighted,boolean isEnglish) {
        this.items = items;
        this.context = context;
        this.highlighted=highlighted;
        this.isEnglish=isEnglish;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<LanguageItem> getItems() {
        return items;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView textView;
        TextView titleTextView;
        TextView sourceTextView;
        TextView englishTitleView;
        ImageView downloadView;
        ImageView buyFlagView;

        public LanguageViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            textView = view.findViewById(R.id.textview);
            titleTextView = view.findViewById(R.id.title_textview);
            sourceTextView=view.findViewById(R.id.source_textview);
            englishTitleView=view.findViewById(R.id.english_title);
            downloadView = view.findViewById(R.id.download_view);
            buyFlagView=view.findViewById(R.id.buy_flag_view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LanguageItem item = items.get(position);
        View layout = holder.layout;
        TextView titleTextView = holder.titleTextView;
        // A non-empty title marks a header row: only the title view is shown, and the early return
        // skips colours, texts and the click listener.
        if (!TextUtils.isEmpty(item.getTitle())) {
            titleTextView.setText(item.getTitle());
            titleTextView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            return;
        } else {
            titleTextView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }

        // Both branches set the background and both text colours, so a recycled holder never keeps
        // the styling of the row it showed before.
        if (item.getKey().equals(selectedCode)) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.textView.setTextColor(ContextCompat.getColor(context, highlighted?R.color.color_5268FF:R.color.color_4a6aee));
            holder.englishTitleView.setTextColor(ContextCompat.getColor(context, highlighted?R.color.color_5268FF:R.color.color_4a6aee));
        } else {
            holder.layout.setBackground(AppCompatResources.getDrawable(context, R.drawable.recycler_bg));
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
            holder.englishTitleView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
        }

        // The display name comes from a string resource; for the automatic option it becomes, for
        // example, name + " (" + auto string + ")".
        String text = context.getString(item.getNameResId());
        if (!isEnglish){
            holder.englishTitleView.setText(item.getKey());
        }
        if (TranslateUtils.isAutoLanguageOption(item)) {
            text += " (" + context.getString(R.string.auto_latin_str) + ")";
        }
        holder.textView.setText(text);
        holder.sourceTextView.setText(LanguageNameUtils.getLanguageName(item.getCode()));
        holder.downloadView.setVisibility(item.isDownloadable()?View.VISIBLE:View.GONE);
        // The purchase flag appears only when the item is VIP and the current user is not a VIP
        // user.
        holder.buyFlagView.setVisibility(item.isVip()&&!TranslateUtils.isVipUser(context)?View.VISIBLE:View.GONE);

        // The lambda captures the position at bind time, so the reported position matches the list
        // only while rows are rebound after it changes.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row and viewType is ignored; headers and language entries differ
        // only in which views are visible.
        int resId=R.layout.translate_bottom_language_item_view;
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the code; the caller must notify the adapter for highlighting to change.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter before rows reflect it.
     */
    public void setItems(List<LanguageItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnLanguageClickListener listener) {
        this.listener = listener;
    }

    public interface OnLanguageClickListener {
        void onItemClick(LanguageItem item, int position);
    }
}
