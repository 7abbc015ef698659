package com.mg.chat.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mg.chat.R;
import com.mg.chat.dialog.LoadingDialog;
import com.mg.chat.dialog.TipDialog;
import com.mg.chat.dialog.TipDialog.TipListener;

/**
 * Base fragment with data binding and shared dialog, toast, loading and toolbar helpers.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Both flags are set to true together by markDataLoaded, and nothing in this class resets
     * them.
     */
    protected boolean dataLoaded = false;
    protected boolean dataReady = false;
    protected B binding;
    protected LoadingDialog loadingDialog;
    private TipDialog messageDialog;
    private TipDialog errorDialog;

    protected abstract int getLayoutId();
    /**
     * Called from onDestroy as well. Clearing the field lets a later showLoading create a fresh
     * dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    public void markDataLoaded() {
        dataLoaded = true;
        dataReady = true;
    }
    public boolean isDataReady() {
        return dataReady;
    }
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Displays a simple tip dialog
     * 
     * @param message content text to display
     * @param listener dialog callback, can be null
     */
    public void showDialog(String message, TipListener listener) {
        showDialogWithButtons(message, null, null, listener);
    }

    /**
     * Displays a dialog with custom confirm button text
     * 
     * @param message content text to display
     * @param buttonText custom text for confirm button
     * @param listener dialog callback, can be null
     */
    public void showDialogWithTitle(String message, String buttonText, TipListener listener) {
        showDialogWithButtons(message, buttonText, null, listener);
    }

    /**
     * Displays a dialog with custom button texts
     * 
     * @param message content text to display
     * @param confirmButtonText custom text for confirm button
     * @param cancelButtonText custom text for cancel button
     * @param listener dialog callback, can be null
     */
    public void showDialogWithButtons(String message, String confirmButtonText, String cancelButtonText, TipListener listener) {
        // requireActivity throws when the fragment is not attached, so the call returns quietly
        // instead.
        if (!isAdded()) return;
        
        // Only one message dialog is kept. An open one is replaced, and the separate error dialog
        // is left alone.
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }

        messageDialog = new TipDialog(requireActivity(), R.style.dialog);
        messageDialog.show();
        messageDialog.setTipText(message);
        
        if (confirmButtonText != null) {
            messageDialog.setConfirmText(confirmButtonText);
        }
        
        if (cancelButtonText != null) {
            messageDialog.setCancelText(cancelButtonText);
        }
        
        if (listener != null) {
            messageDialog.setListener(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * The loading dialog is closed only when the fragment is destroyed, not when its view is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    /**
     * Shows a toast with string resource
     * 
     * @param resId string resource ID to display
     */
    public void showToast(int resId) {
        if (!isAdded()) return;
        showToast(requireContext().getString(resId));
    }

    /**
     * Shows a toast with string or fallback resource
     * 
     * @param primaryText primary string to display
     * @param fallbackResId string resource ID to use if primary is empty
     */
    public void showToastWithFallback(String primaryText, int fallbackResId) {
        // Call only while attached. When primaryText is empty, requireContext throws before the
        // isAdded check in showToast is reached.
        showToast(TextUtils.isEmpty(primaryText) ? 
                requireContext().getString(fallbackResId) : primaryText);
    }

    /**
     * Shows a toast message
     * 
     * @param message text to display
     */
    public void showToast(CharSequence message) {
        if (!isAdded()) return;
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Shows long duration toast
     * 
     * @param message text to display
     */
    public void showLongToast(String message) {
        // Unlike showToast, this has no isAdded check. requireContext throws if the fragment is
        // detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets up toolbar with title
     * 
     * @param title text to display in toolbar
     */
    public void setupToolbar(String title) {
        // Lets this fragment receive options-menu and Up item selections.
        setHasOptionsMenu(true);
        
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException.
        androidx.appcompat.app.AppCompatActivity activity = 
                (androidx.appcompat.app.AppCompatActivity) getActivity();
        
        if (activity != null) {
            androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
            
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle(title);
            }
        }
    }

    /**
     * Shows loading dialog (cannot be cancelled)
     */
    public void showLoading() {
        showLoading(false, null);
    }

    /**
     * Shows loading dialog with options
     * 
     * @param cancelable whether user can cancel dialog
     * @param message custom message to display
     */
    public void showLoading(boolean cancelable, String message) {
        // Returns quietly when detached, so requireActivity below cannot throw.
        if (getActivity() == null || !isAdded()) return;

        if (loadingDialog == null) {
            // One loading dialog is reused across calls until dismissLoading clears it.
            loadingDialog = new LoadingDialog(requireActivity(), true);
        }

        loadingDialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.show();
    }

    /**
     * Shows the error dialog with both button texts taken from resources.
     * 
     * @param listener callback for dialog actions
     */
    public void showErrorDialog(TipListener listener) {
        if (!isAdded()) return;
        
        // The error dialog is tracked apart from the message dialog. Each replaces only its own
        // kind, so both can be open at once.
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        errorDialog = new TipDialog(requireActivity(), R.style.dialog);
        errorDialog.show();
        errorDialog.setTipText(requireContext().getString(R.string.info_error_content));
        // The button texts come from string resources, so callers cannot override them.
        errorDialog.setButtonTexts(requireContext().getString(R.string.download_title_str),
                requireContext().getString(R.string.main_get_str));
        
        if (listener != null) {
            errorDialog.setListener(listener);
        }
    }

    /**
     * Opens the language selection activity
     * 
     * @param flag value passed as the "flag" extra
     * @param isOcr whether this selection is for OCR (true) or Text (false)
     */
    public void openLanguageSelect(int flag, boolean isOcr) {
        // LanguageSelectActivity must read the extras under exactly the keys "flag" and "isOcr".
        android.content.Intent intent = new android.content.Intent(requireContext(), 
                com.mg.chat.module.language.LanguageSelectActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("isOcr", isOcr);
        startActivity(intent);
    }
}
