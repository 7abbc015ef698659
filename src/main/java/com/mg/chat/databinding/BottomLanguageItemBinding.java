/*
 * Holds the views of the bottom_language_item_view layout as typed final fields and offers static
 * ways to either inflate that layout or attach to a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id. When the caller passes no component, DataBindingUtil's default component is used. The
 * class is abstract, so the returned object is the concrete subclass registered for that layout,
 * and the cast holds only while the layout id matches.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class BottomLanguageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView codeTextView;
    @NonNull
    public final TextView detailTextView;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and then stores each
     * view it was given. Callers decide which located view fills which parameter, so two ImageView
     * arguments in swapped order would still compile but wire the wrong views.
     */
    protected BottomLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ImageView checkView
        , TextView nameTextView
        , RelativeLayout rootLayout
        , ImageView arrowView
        , TextView subtitleTextView
        , TextView codeTextView
        , TextView detailTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.checkView = checkView;
        this.nameTextView = nameTextView;
        this.rootLayout = rootLayout;
        this.arrowView = arrowView;
        this.subtitleTextView = subtitleTextView;
        this.codeTextView = codeTextView;
        this.detailTextView = detailTextView;
    }

    @NonNull
    public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so this overload and the next one inflate the
        // same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and its root
        // layout_ attributes are not resolved against any parent.
        return (BottomLanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_language_item_view, null, false, component);
    }
    @NonNull
    public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root view, and attachToRoot
        // decides whether the view is also added to root.
        return (BottomLanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_language_item_view, root, attachToRoot, component);
    }
    public static BottomLanguageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from bottom_language_item_view.
        return (BottomLanguageItemBinding) ViewDataBinding.bind(component, view, R.layout.bottom_language_item_view);
    }
}
