/*
 * Declares the typed holder for full_translation_view, whose only exposed view is its FrameLayout
 * root. Static inflate overloads create that layout through ViewDataBinding.inflateInternal, and
 * bind overloads attach to an existing view through ViewDataBinding.bind. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class FullTranslationBinding extends ViewDataBinding {

    protected FullTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    /**
     * This is the same view as the binding's root, held under a typed name so callers can add
     * children without casting.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public static FullTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.full_translation_view, null, false, component);
    }

    @NonNull
    public static FullTranslationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static FullTranslationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // When attachToRoot is true and a parent is given, the inflated views are added to that
        // parent, but the returned binding still belongs to the inflated layout rather than to the
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.full_translation_view, root, attachToRoot, component);
    }

    public static FullTranslationBinding bind(@NonNull View view) {
        return bind(view
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static FullTranslationBinding bind(@NonNull View view
            , @Nullable Object component) {
        return (FullTranslationBinding) ViewDataBinding.bind(component, view, R.layout.full_translation_view);
    }
}
