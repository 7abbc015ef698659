/*
 * Declares the typed holder for translation_result_setting_view, which exposes twelve views: five
 * ImageViews, two TextViews, three RelativeLayouts, a Switch and a LinearLayout. The constructor
 * only stores the views it is given. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind; the shorter forms supply DataBindingUtil's default component.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationResultSettingBinding extends ViewDataBinding {

    /**
     * Subclasses must follow this parameter order. The concrete binding passes array slots in this
     * order rather than in slot order, so reordering parameters of the same type here would
     * silently mismatch views.
     */
    protected TranslationResultSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView autoAddImageView, ImageView autoRemoveImageView, RelativeLayout autoTextsizeLayout, Switch autoTextsizeSwitch, TextView autoTextsizeTextView, ImageView closeImageView, ImageView defaultAddImageView, ImageView defaultRemoveImageView, RelativeLayout defaultTextsizeLayout, TextView defaultTextsizeTextView, RelativeLayout titleLayout, LinearLayout settingRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoAddImageView = autoAddImageView;
        this.autoRemoveImageView = autoRemoveImageView;
        this.autoTextsizeLayout = autoTextsizeLayout;
        this.autoTextsizeSwitch = autoTextsizeSwitch;
        this.autoTextsizeTextView = autoTextsizeTextView;
        this.closeImageView = closeImageView;
        this.defaultAddImageView = defaultAddImageView;
        this.defaultRemoveImageView = defaultRemoveImageView;
        this.defaultTextsizeLayout = defaultTextsizeLayout;
        this.defaultTextsizeTextView = defaultTextsizeTextView;
        this.titleLayout = titleLayout;
        this.settingRootLayout = settingRootLayout;
    }

    @NonNull
    public final ImageView autoAddImageView;

    @NonNull
    public final ImageView autoRemoveImageView;

    @NonNull
    public final RelativeLayout autoTextsizeLayout;

    @NonNull
    public final Switch autoTextsizeSwitch;

    @NonNull
    public final TextView autoTextsizeTextView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final ImageView defaultAddImageView;

    @NonNull
    public final ImageView defaultRemoveImageView;

    @NonNull
    public final RelativeLayout defaultTextsizeLayout;

    @NonNull
    public final TextView defaultTextsizeTextView;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * In the concrete binding this LinearLayout comes from an id inside the layout and is a
     * different view from the RelativeLayout root, which that binding keeps privately.
     */
    @NonNull
    public final LinearLayout settingRootLayout;

    @NonNull
    public static TranslationResultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TranslationResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container or window
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_setting_view, null, false, component);
    }

    @NonNull
    public static TranslationResultSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static TranslationResultSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_setting_view, root, attachToRoot, component);
    }

    /**
     * Forwards DataBindingUtil's default component; the deprecated overload below is the only way
     * to pass a different one.
     */
    public static TranslationResultSettingBinding bind(@NonNull View view) {
        return bind(view
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static TranslationResultSettingBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Returns the binding the library registers for this layout id, typed as this abstract
        // class whatever concrete class is created.
        return (TranslationResultSettingBinding) ViewDataBinding.bind(component, view, R.layout.translation_result_setting_view);
    }
}
