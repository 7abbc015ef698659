/*
 * Shows the privacy and service agreement in a two-button dialog, turning two fixed character
 * ranges of the welcome text into colored links that open web pages. onCreate inflates the shared
 * agreement layout and then builds the text, so the text and size methods work only after show()
 * has created the dialog. Cancel and OK taps go to optional callbacks, and the dialog never closes
 * itself.
 */
package com.mg.chat.module.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.base.ScreenUtils;
import com.mg.chat.R;
import com.mg.chat.databinding.AccessibilityAgreementBinding;
import com.mg.chat.module.web.activity.WebActivity;

public class PrivacyDialog extends Dialog {
    private ConfirmListener agreeListener;
    private ConfirmListener disagreeListener;
    private Context context;
    private AccessibilityAgreementBinding binding;

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setAgreeListener(ConfirmListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * The link ranges are fixed offsets into R.string.welcome_content_str. That string must be at
     * least 69 characters long or setSpan throws, and any rewording or translation needs these
     * numbers checked.
     */
    public void setupAgreementText() {
        String visitAgreement = context.getString(R.string.welcome_content_str);
        SpannableStringBuilder sp = new SpannableStringBuilder(visitAgreement);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3072F6"));
        // First range: start 51, end 57 exclusive. These six characters are colored and linked to
        // the privacy page.
        int pos = 51;
        sp.setSpan(foregroundColorSpan, pos, pos + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.start(context, context.getString(R.string.welcome_privacy_str), "https://www.site.example/chat/sp_pay_privacy.html");
            }
        }, pos, pos + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // After skipping one character, the second range starts at 58 and ends at 69 exclusive:
        // eleven characters linked to the service page.
        pos += 7;
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.start(context, context.getString(R.string.welcome_service_str), "https://www.site.example/chat/sp_pay_agree.html");
            }
        }, pos, pos + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from growing when text is inserted at their
        // edges.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#3072F6")), pos, pos + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(sp);
    }

    /**
     * Width is 90% and height 60% of the screen, truncated: a 1080 by 2340 screen gives 972 by
     * 1404.
     */
    public void resizeWindow() {
        if (context == null) return;
        ViewGroup.LayoutParams params = binding.containerLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        params.height = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        binding.containerLayout.setLayoutParams(params);
    }

    public void setDisagreeListener(ConfirmListener disagreeListener) {
        this.disagreeListener = disagreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accessibility_agreement, null, false);
        setContentView(binding.getRoot());
        // Must follow setContentView, because setupAgreementText writes into binding.contentText.
        setupAgreementText();

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(disagreeListener == null) return;
                disagreeListener.onConfirm();
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(agreeListener == null) return;
                agreeListener.onConfirm();
            }
        });
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
