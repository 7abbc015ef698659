/*
 * Shows the screen-permission layout in a dialog and passes a tap on its open button to a
 * ConfirmListener set by the caller.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.PermissionScreenDialogBinding;

public class PermissionDialog extends AppCompatDialog {

    private final Context context;
    /**
     * This can be set before or after show(), because the click handler reads the field only when
     * the button is tapped.
     */
    private ConfirmListener confirmListener;

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through DataBinding so that openButton can be reached as a
        // generated field of the binding.
        PermissionScreenDialogBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.permission_screen_dialog, null, true);
        setContentView(binding.getRoot());
        // The handler only calls the listener: it does not dismiss the dialog, and it does nothing
        // when no listener is set, so closing the dialog is up to the listener.
        binding.openButton.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
