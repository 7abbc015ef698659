/*
 * Two-button agreement dialog that passes cancel and OK taps to optional callbacks. It leaves the
 * decision, including dismissing itself, to the caller.
 */
package com.mg.chat.module.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.base.ScreenUtils;
import com.mg.chat.R;

public class AgreementDialog extends Dialog {
    private ChoiceListener agreeListener;
    private ChoiceListener disagreeListener;
    private Context context;
    private com.mg.chat.databinding.AccessibilityAgreementBinding binding;

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setAgreeListener(ChoiceListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * Needs onCreate to have run, since binding is set there, so call it after show(). The width
     * fills the parent and the height is half the screen, truncated: a 2340-pixel-tall screen
     * gives 1170.
     */
    public void resizeWindow() {
        if (context == null) return;
        ViewGroup.LayoutParams params = binding.containerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (ScreenUtils.getScreenHeight(context) * 0.5);
        binding.containerLayout.setLayoutParams(params);
    }

    public void setDisagreeListener(ChoiceListener disagreeListener) {
        this.disagreeListener = disagreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the context passed to the constructor and set as the whole content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accessibility_agreement, null, false);
        setContentView(binding.getRoot());

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener turns the button into a no-op, and neither button closes the
                // dialog by itself.
                if(disagreeListener == null) return;
                disagreeListener.onChoose();
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(agreeListener == null) return;
                agreeListener.onChoose();
            }
        });
    }

    public interface ChoiceListener{
        void onChoose();
    }
}
