/*
 * Floating settings panel for result text size. A switch chooses automatic sizing, and two
 * plus/minus steppers edit the auto size and the default size. Every value is read from and
 * written straight to KvStore, and each tap reads the stored value before changing it.
 * updateVisibility shows only the stepper that matches the switch. A tap on the background, the
 * close icon or a configuration change all ask the owner to dismiss the panel through onDestroy.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.app.base.KvStore;
import com.mg.translation.R;
import com.mg.translation.databinding.TranslationResultSettingBinding;

public class ResultSettingView extends BaseWindowView {
    private final Context context;
    private final ResultSettingCallback callback;
    private final TranslationResultSettingBinding binding;

    public ResultSettingView(Context context, ResultSettingCallback callback) {
        super(context);
        this.callback = callback;
        this.context = context;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.translation_result_setting_view, this, true);

        setupListeners();
        setFloatWidth(context, binding.settingRootLayout);
    }

    public void setupListeners() {
        // A tap on this root view itself dismisses the panel.
        setOnClickListener(view -> {
            if (callback != null) {
                callback.onDestroy();
            }
        });
        binding.closeImageView.setOnClickListener(view -> {
            if (callback != null) {
                callback.onDestroy();
            }
        });

        // Auto sizing counts as on when the key has never been written.
        boolean isCheck = KvStore.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", true);
        binding.autoTextsizeSwitch.setChecked(isCheck);
        // The new state is saved before updateVisibility runs, and updateVisibility reads it back
        // from storage rather than using isChecked.
        binding.autoTextsizeSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            KvStore.getInstance(context).putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
            updateVisibility();
        });

        // 12 is the fallback for both sizes when nothing has been stored yet.
        int autoTextSize = KvStore.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
        binding.autoTextsizeTextView.setText(String.valueOf(autoTextSize));

        binding.autoRemoveImageView.setOnClickListener(view -> {
            int removeSize = KvStore.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
            removeSize = removeSize - 1;
            // The check is on the decremented value, so the smallest size ever saved is 9. From 10
            // it stores 9; from 9 the result 8 fails the check and nothing changes.
            if (removeSize > 8) {
                KvStore.getInstance(context).putInt("TEXTSIZE_AUTO_SIZE_KEY", removeSize);
                binding.autoTextsizeTextView.setText(String.valueOf(removeSize));
            }
        });

        // There is no upper bound, so each tap stores one more than the saved value.
        binding.autoAddImageView.setOnClickListener(view -> {
            int addSize = KvStore.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
            addSize = addSize + 1;
            KvStore.getInstance(context).putInt("TEXTSIZE_AUTO_SIZE_KEY", addSize);
            binding.autoTextsizeTextView.setText(String.valueOf(addSize));
        });


        int defaultSize = KvStore.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
        binding.defaultTextsizeTextView.setText(String.valueOf(defaultSize));

        binding.defaultRemoveImageView.setOnClickListener(view -> {
            int removeSize = KvStore.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
            removeSize = removeSize - 1;
            // This has the same floor as the auto size: 9 is the lowest value kept.
            if (removeSize > 8) {
                KvStore.getInstance(context).putInt("TEXTSIZE_DEFAULT_SIZE_KEY", removeSize);
                binding.defaultTextsizeTextView.setText(String.valueOf(removeSize));
            }
        });

        binding.defaultAddImageView.setOnClickListener(view -> {
            int addSize = KvStore.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
            addSize = addSize + 1;
            KvStore.getInstance(context).putInt("TEXTSIZE_DEFAULT_SIZE_KEY", addSize);
            binding.defaultTextsizeTextView.setText(String.valueOf(addSize));
        });
        // Called once here so the first layout matches the stored switch state.
        updateVisibility();
    }

    public void updateVisibility() {
        boolean isCheck = KvStore.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", true);
        binding.autoTextsizeLayout.setVisibility(isCheck ? VISIBLE : GONE);
        binding.defaultTextsizeLayout.setVisibility(isCheck ? GONE : VISIBLE);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Any configuration change, such as a rotation, dismisses the panel through the callback.
        super.onConfigurationChanged(newConfig);
        if (callback != null) {
            callback.onDestroy();
        }
    }


    /**
     * onDestroy is the only signal this view sends, and the owner removes the panel when it
     * arrives.
     */
    public interface ResultSettingCallback {
        void onDestroy();
    }
}
