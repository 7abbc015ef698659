/*
 * Exposes the two views of the fragment_select_language layout, a RecyclerView and a search
 * EditText, as public final fields. It also provides the static inflate and bind entry points for
 * this layout. Overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_select_language.
 */
package com.mg.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.EditText searchEdittext;

    /**
     * Parameter order is recyclerview first, then searchEdittext; the subclass fills these from
     * bindings[2] and bindings[1].
     */
    protected FragmentSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.EditText searchEdittext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.searchEdittext = searchEdittext;
    }

    /**
     * When attachToRoot is false, root only supplies layout params for the inflated root element.
     */
    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned views are detached and their layout_
        // attributes are not resolved against a parent.
        return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_select_language instead of inflating a new one.
     */
    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (FragmentSelectLanguageBinding)bind(component, view, R.layout.fragment_select_language);
    }
}
