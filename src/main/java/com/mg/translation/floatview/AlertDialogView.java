/*
 * Floating alert with a message, an action button and a cancel button, whose behaviour is chosen
 * by an integer type. The type sets the action button's label and decides which ActionListener
 * method each tap calls. Cancel and taps on dialogLayout dismiss, while Back or Settings always
 * calls onDestroy. The panel width comes from setFloatWidth in BaseWindowView.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationDialogViewBinding;

public class AlertDialogView extends BaseWindowView {

    public interface ActionListener {
        public void onConfirm();
        public void onDownload();
        public void onPermission();
        public void onDismiss();
        public void onSubscribe();
        public void onDestroy();
        public void retry();
    }

    private final ActionListener listener;

    private final TranslationDialogViewBinding binding;

    public AlertDialogView(Context context, String result, int type, ActionListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.translation_dialog_view, this, true);
        binding.titleView.setText(result);
        // Types 2 and 21 both show download_title_str, 20 the permission string and 11
        // vip_new_sub_str; any other type keeps the label from the layout.
        if(type == 2){
            binding.actionButton.setText(context.getString(R.string.download_title_str));
        }
        if(type == 21){
            binding.actionButton.setText(context.getString(R.string.download_title_str));
        }
        if(type == 20){
            binding.actionButton.setText(context.getString(R.string.tranlsate_new_open_permission_str));
        }
        if(type == 11){
            binding.actionButton.setText(context.getString(R.string.vip_new_sub_str));
        }

        binding.actionButton.setOnClickListener(v -> {
            if(listener != null){
                // Type 2 calls onDownload, 20 onPermission, 11 onSubscribe, and 21 onConfirm even
                // though it shows the download label; any other type calls retry.
                if(type == 2){
                    listener.onDownload();
                }else if(type == 20){
                    listener.onPermission();
                }else if(type == 11){
                    listener.onSubscribe();
                }else if(type == 21){
                    listener.onConfirm();
                }else{
                    listener.retry();
                }
            }
        });

        binding.cancelButton.setOnClickListener(v->{
            if(listener != null){
                // Only type 21 closes through onDismiss; every other type closes through
                // onDestroy.
                if(type == 21){
                    listener.onDismiss();
                }else{
                    listener.onDestroy();
                }
            }
        });

        // An empty listener still makes the panel consume its own taps, so tapping it triggers
        // none of the dismiss actions.
        binding.alertRootView.setOnClickListener(v -> {

        });

        // Taps on dialogLayout take the same path as the cancel button.
        binding.dialogLayout.setOnClickListener(v -> {
            if(listener != null){
                if(type == 21){
                    listener.onDismiss();
                }else{
                    listener.onDestroy();
                }

            }
        });
        setFloatWidth(context,binding.alertRootView);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null){
                listener.onDestroy();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
