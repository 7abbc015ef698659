/*
 * Gives typed access to the three views of the fragment_select_language layout: a banner ad view,
 * a RecyclerView for languages and a search EditText. The static inflate and bind methods route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. They
 * fill in DataBindingUtil's default component when none is given. The object returned is the
 * concrete subclass for the layout, cast to this abstract type.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class SelectLanguageFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PhShimmerBannerAdView bannerAdView;
    @NonNull
    public final RecyclerView languageRecyclerView;
    @NonNull
    public final EditText searchEditText;

    /**
     * Stores the three views handed over by a subclass after ViewDataBinding has taken the
     * component, root and field count.
     */
    protected SelectLanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhShimmerBannerAdView bannerAdView
        , RecyclerView languageRecyclerView
        , EditText searchEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdView = bannerAdView;
        this.languageRecyclerView = languageRecyclerView;
        this.searchEditText = searchEditText;
    }

    @NonNull
    public static SelectLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is detached and keeps no parent-derived layout params.
        return (SelectLanguageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
    }
    @NonNull
    public static SelectLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the view is also added to root; otherwise root only supplies
        // layout params.
        return (SelectLanguageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
    }
    public static SelectLanguageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectLanguageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_select_language.
        return (SelectLanguageFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_language);
    }
}
