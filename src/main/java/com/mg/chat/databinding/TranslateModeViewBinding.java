/*
 * Exposes the RecyclerView and tip TextView of the translate_mode_view layout, and creates
 * instances by inflating that layout or binding an existing view from it. All four inflate
 * overloads converge on ViewDataBinding.inflateInternal with R.layout.translate_mode_view. Both
 * bind overloads converge on ViewDataBinding.bind with the same id. The default component from
 * DataBindingUtil stands in when the caller supplies none.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public abstract class TranslateModeViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tipTextView;

    /**
     * Assigns the two views provided by a subclass once ViewDataBinding has been set up with the
     * component, root and field count.
     */
    protected TranslateModeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tipTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipTextView = tipTextView;
    }

    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent yields a detached view whose root layout_ attributes stay
        // unresolved.
        return (TranslateModeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.translate_mode_view, null, false, component);
    }
    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TranslateModeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must match the one used in bind, or the casts would assume the wrong
        // concrete subclass.
        return (TranslateModeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.translate_mode_view, root, attachToRoot, component);
    }
    public static TranslateModeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TranslateModeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from translate_mode_view; the returned binding is cast to this
        // type.
        return (TranslateModeViewBinding) ViewDataBinding.bind(component, view, R.layout.translate_mode_view);
    }
}
