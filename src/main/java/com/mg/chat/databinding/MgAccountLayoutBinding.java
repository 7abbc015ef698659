/*
 * Declares five views of the mg_account_layout layout as public final fields, with static inflate
 * and bind entry points for it. A subclass passes two RelativeLayouts, two TextViews and a Button
 * to the protected constructor, which stores them once. inflate passes DataBindingUtil's default
 * component to inflateWithComponent, which inflates R.layout.mg_account_layout through
 * ViewDataBinding.inflateInternal. bind wraps an existing view through ViewDataBinding.bind.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class MgAccountLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;
    @NonNull
    public final android.widget.TextView secondTextView;

    /**
     * Argument order differs from field declaration order. The first RelativeLayout goes to
     * firstLayout, the second to secondLayout, the first TextView to firstTextView and the second
     * to secondTextView. The Button, passed last though declared first, goes to actionButton.
     * Swapping either same-typed pair in a subclass call compiles but puts views in the wrong
     * fields.
     */
    protected MgAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout _old_no_login_layout_old_no_login_layout__no_login_layout_InLandscape
        , android.widget.RelativeLayout _old_login_layout_old_login_layout__login_layout_InLandscape
        , android.widget.TextView _old_no_login_account_content_old_no_login_account_content__no_login_account_content_InLandscape
        , android.widget.TextView _old_no_login_account_title_old_no_login_account_title__no_login_account_title_InLandscape
        , android.widget.Button _old_login_btn_old_login_btn__login_btn_InLandscape
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = _old_no_login_layout_old_no_login_layout__no_login_layout_InLandscape;
        this.secondLayout = _old_login_layout_old_login_layout__login_layout_InLandscape;
        this.firstTextView = _old_no_login_account_content_old_no_login_account_content__no_login_account_content_InLandscape;
        this.secondTextView = _old_no_login_account_title_old_no_login_account_title__no_login_account_title_InLandscape;
        this.actionButton = _old_login_btn_old_login_btn__login_btn_InLandscape;
    }

    @Deprecated
    @NonNull
    public static MgAccountLayoutBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Uses a null parent and attachToRoot false, so the root view comes back detached for the
        // caller to place.
        return (MgAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mg_account_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MgAccountLayoutBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // When attachToRoot is true, the inflated views are added under root as well as returned
        // through the binding.
        return (MgAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mg_account_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static MgAccountLayoutBinding bindWithComponent(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The view must already be inflated from mg_account_layout; the result is cast to this
        // abstract type.
        return (MgAccountLayoutBinding)ViewDataBinding.bind(component, view, R.layout.mg_account_layout);
    }
    @NonNull
    public static MgAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MgAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MgAccountLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
