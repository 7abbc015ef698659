package com.mg.chat.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.chat.R;
import com.mg.chat.dialog.LoadingDialog;
import com.mg.chat.dialog.TipDialog;
import com.mg.chat.dialog.TipDialog.TipListener;

/**
 * Base Activity:
 * - Sets up data binding, the immersion bar and back handling.
 * - Centralizes dialogs, toasts, and loading states.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before initData and initView, so subclasses can use it from those
     * hooks.
     */
    protected B binding;
    protected boolean immersionEnabled = true;

    protected abstract int getLayoutId();

    private void initExtras(){};

    protected void initData() {}
    protected void initView() {}

    protected LoadingDialog loadingDialog;
    private TipDialog messageDialog;

    /**
     * Clearing the field makes the next showLoading build a new dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .supportActionBar(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * The order matters. The binding and content view come first, then the immersion bar, then the
     * extras, data and view hooks, and the back callback is registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A subclass must change immersionEnabled before onCreate runs, for example in a field
        // initializer, or the change is ignored.
        if (immersionEnabled) {
            initImmersionBar();
        }
        initExtras();
        initData();
        initView();
        // The callback starts enabled, so the first back press goes through handleBackPress.
        getOnBackPressedDispatcher().addCallback(backCallback);
    }

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handleBackPress();
        }
    };

    public OnBackPressedCallback getBackCallback() {
        return backCallback;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar Up button goes through the same dispatcher, so it behaves like a system
            // back press.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The callback is disabled before re-dispatching so the dispatcher falls through to the
     * default back handling instead of calling this method again. It is never re-enabled here, so
     * later back presses skip this method.
     */
    public void handleBackPress() {
        backCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }

    protected void setupToolbar(Toolbar toolbar, String title) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Shows a tip dialog
     * 
     * @param content the text content to display
     * @param listener callback for dialog actions
     */
    public void showDialog(String content, TipListener listener) {
        showDialogWithTitle(content, null, listener);
    }

    /**
     * Shows a tip dialog
     * 
     * @param content the text content to display
     * @param cancelText the text for the confirm button, or null to leave it unchanged
     * @param listener callback for dialog actions
     */
    public void showDialogWithTitle(String content, String cancelText, TipListener listener) {
        // Only one tip dialog is kept. An open one is dismissed before its replacement is built.
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }

        messageDialog = new TipDialog(this, R.style.dialog);
        messageDialog.show();
        messageDialog.setTipText(content);
        if (cancelText != null) {
            messageDialog.setConfirmText(cancelText);
        }
        if (listener != null) {
            messageDialog.setListener(listener);
        }
    }

    /**
     * Shows a toast message
     * 
     * @param resId message resource ID
     */
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * Shows a toast message
     * 
     * @param text message text
     */
    public void showToast(CharSequence text) {
        // Uses the application context, so the toast holds no reference to this activity.
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a loading indicator that cannot be cancelled by user interaction
     */
    public void showLoading() {
        showLoading(false, null);
    }
    /**
     * Shows a loading indicator with configurable cancelability
     * 
     * @param cancelable whether back button can dismiss this dialog
     * @param message optional loading message text, ignored if empty
     */
    public void showLoading(boolean cancelable, String message) {
        // The dialog is reused across calls. The cancelable flag is reapplied every time, but an
        // empty message keeps the previous text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, true);
        }

        loadingDialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }

        // Touching outside follows the same flag as back-button cancellation.
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.show();
    }
}
