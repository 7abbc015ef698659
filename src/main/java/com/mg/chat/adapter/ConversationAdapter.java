/*
 * Binds a list of ConversationItem rows, each drawn with the left or right bubble layout according
 * to the item's type. Both layouts show the original text and its translation, along with speak,
 * copy and share buttons. Each button forwards the item to one ConversationActionListener, with
 * isSource true for original-text buttons and false for translated-text buttons. A full bind sets
 * texts, speaker icons, the progress bar and click handlers. A payload bind refreshes only the
 * translation and the progress bar.
 */
package com.mg.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.Logger;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.chat.R;
import com.mg.chat.module.conversation.ConversationItem;

import java.util.List;

public class ConversationAdapter extends BaseMultiItemQuickAdapter<ConversationItem, BaseViewHolder> {

    /**
     * Item type values, mapped to their layouts in the constructor. An item whose type is neither
     * 0 nor 1 has no registered layout.
     */
    public final static int TYPE_LEFT = 0;

    public final static int TYPE_RIGHT = 1;

    private String tag;

    private Context context;

    public interface ConversationActionListener {
        void onSpeak(ConversationItem item, boolean isSource);
        void onCopy(ConversationItem item, boolean isSource);
        void onShare(ConversationItem item, boolean isSource);
    }

    /**
     * May be null, and each forwarding method below then ignores the click.
     */
    private ConversationActionListener listener;

    public ConversationAdapter(@Nullable List<ConversationItem> data, Context ctx, ConversationActionListener listener) {
        super(data);
        this.context = ctx;
        this.listener = listener;
        addItemType(TYPE_LEFT, R.layout.conversation_left_layout);
        addItemType(TYPE_RIGHT, R.layout.conversation_right_layout);
    }

    private void onLeftSpeak(ConversationItem item, View view) {
        if (listener != null) {
            listener.onSpeak(item, true);
        }
    }

    private void onLeftCopy(ConversationItem item, View view) {
        if (listener != null) {
            listener.onCopy(item, true);
        }
    }

    private void onLeftShare(ConversationItem item, View view) {
        if (listener != null) {
            listener.onShare(item, true);
        }
    }

    private void onRightSpeak(ConversationItem item, View view) {
        if (listener != null) {
            listener.onSpeak(item, false);
        }
    }

    private void onRightCopy(ConversationItem item, View view) {
        if (listener != null) {
            listener.onCopy(item, false);
        }
    }

    private void onRightShare(ConversationItem item, View view) {
        if (listener != null) {
            listener.onShare(item, false);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConversationItem item) {
        // Both registered layouts are bound through the same ids, so each layout must contain
        // every view id used in this method.
        helper.setText(R.id.left_textchat, item.getText());
        helper.setText(R.id.right_textchat, item.getTranslatedText());

        // Handlers are reattached on every bind because holders are recycled, and each lambda
        // captures the item being bound now.
        ImageView leftOpenView = helper.getView(R.id.speakFrom);
        ImageView rightOpenView = helper.getView(R.id.speak);

        // The blue icon marks a supported language and the off icon an unsupported one, chosen
        // separately for each side.
        int srcImagId = item.isSourceSupported() ? R.drawable.stop_speak_blue : R.drawable.speak_off;
        leftOpenView.setImageResource(srcImagId);

        int destImageId = item.isTargetSupported() ? R.drawable.stop_speak_blue : R.drawable.speak_off;
        rightOpenView.setImageResource(destImageId);

        ProgressBar progressBar = helper.getView(R.id.progressbar);

        String translatedText = item.getTranslatedText();
        // Null or empty translated text shows the spinner. Once text arrives it becomes INVISIBLE
        // rather than GONE, so the bubble keeps its layout space.
        if (TextUtils.isEmpty(translatedText)) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }

        //左侧播放
        leftOpenView.setOnClickListener(v -> onLeftSpeak(item, v));

        //左侧复制
        helper.getView(R.id.copyFrom).setOnClickListener(v -> onLeftCopy(item, v));

        //左侧分享
        helper.getView(R.id.shareFrom).setOnClickListener(v -> onLeftShare(item, v));

        //右侧播放
        rightOpenView.setOnClickListener(v -> onRightSpeak(item, v));

        //右侧复制
        helper.getView(R.id.copy).setOnClickListener(v -> onRightCopy(item, v));

        //右侧分享
        helper.getView(R.id.share).setOnClickListener(v -> onRightShare(item, v));
    }

    /**
     * Runs for a change notified with a payload. It refreshes only the translated text and
     * spinner, leaving the original text, icons and click handlers from the last full bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConversationItem item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);

        Logger.log("=============局部刷新");

        helper.setText(R.id.right_textchat, item.getTranslatedText());

        ProgressBar progressBar = helper.getView(R.id.progressbar);

        String translatedText = item.getTranslatedText();
        if (TextUtils.isEmpty(translatedText)) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
