/*
 * Declares the typed holder for translation_result_text_view, which exposes fourteen views: seven
 * ImageViews, three TextViews, an EditText, a ProgressBar, a plain View and a ConstraintLayout.
 * The constructor stores what it receives. Static inflate and bind methods route through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, and they fill in
 * DataBindingUtil's default component when none is given.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationResultTextBinding extends ViewDataBinding {

    /**
     * The seven ImageView parameters share a type, so a caller that passes them in the wrong
     * position still compiles but wires the wrong button; only position decides which field each
     * view lands in.
     */
    protected TranslationResultTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerImageView, View lineCenterView, ProgressBar progressBar, ImageView resultDialogTopImageView, ConstraintLayout rootLayout, ImageView closeButton, ImageView copyButton, EditText sourceEditText, ImageView speechButton, ImageView translateButton, TextView translateTextView, ImageView sourceCopyButton, TextView sourceCountryText, TextView toCountryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerImageView = centerImageView;
        this.lineCenterView = lineCenterView;
        this.progressBar = progressBar;
        this.resultDialogTopImageView = resultDialogTopImageView;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.sourceEditText = sourceEditText;
        this.speechButton = speechButton;
        this.translateButton = translateButton;
        this.translateTextView = translateTextView;
        this.sourceCopyButton = sourceCopyButton;
        this.sourceCountryText = sourceCountryText;
        this.toCountryText = toCountryText;
    }

    @NonNull
    public final ImageView centerImageView;

    @NonNull
    public final View lineCenterView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView resultDialogTopImageView;

    /**
     * The concrete binding takes this from slot 0, so it is the layout root itself, and that
     * binding clears its plain tag after mapping.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView copyButton;

    /**
     * Because this is an EditText, the source text shown here can be edited in place and not only
     * displayed.
     */
    @NonNull
    public final EditText sourceEditText;

    @NonNull
    public final ImageView speechButton;

    @NonNull
    public final ImageView translateButton;

    @NonNull
    public final TextView translateTextView;

    @NonNull
    public final ImageView sourceCopyButton;

    @NonNull
    public final TextView sourceCountryText;

    @NonNull
    public final TextView toCountryText;

    @NonNull
    public static TranslationResultTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TranslationResultTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so it returns a detached tree whose root
        // layout parameters are not resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_text_view, null, false, component);
    }

    @NonNull
    public static TranslationResultTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static TranslationResultTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root, but the binding is still
        // made for the inflated layout, not for root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_text_view, root, attachToRoot, component);
    }

    public static TranslationResultTextBinding bind(@NonNull View view) {
        return bind(view
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static TranslationResultTextBinding bind(@NonNull View view
            , @Nullable Object component) {
        return (TranslationResultTextBinding) ViewDataBinding.bind(component, view, R.layout.translation_result_text_view);
    }
}
