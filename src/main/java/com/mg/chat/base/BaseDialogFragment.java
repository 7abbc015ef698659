package com.mg.chat.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose dialog ignores cancel, dismiss and show listeners.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Builds the listener-dropping dialog with this fragment's theme.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new NoCancelDialog(requireContext(), getTheme());
    }

    /**
     * A Dialog that drops every cancel, dismiss and show listener set on it.
     */
    private class NoCancelDialog extends Dialog {

        /**
         * Whoever tries to attach a listener, that listener is discarded. Nothing registered
         * through the overridden setters runs on cancel, dismiss or show.
         */
        public NoCancelDialog(@NonNull Context context) {
            super(context);
        }

        public NoCancelDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        protected NoCancelDialog(@NonNull Context context, @Nullable boolean cancelable, @Nullable OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        /**
         * Override all listener setters to do nothing.
         */
        @Override
        public void setOnCancelListener(@Nullable OnCancelListener listener) {
        }

        @Override
        public void setOnDismissListener(@Nullable OnDismissListener listener) {
        }

        @Override
        public void setOnShowListener(@Nullable OnShowListener listener) {
        }
    }
}
