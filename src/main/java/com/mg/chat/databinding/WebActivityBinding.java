/*
 * Exposes the parts of the activity_web layout: a nested TopHeadViewBinding for an included
 * header, a FrameLayout container and a spacer View. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_web, using
 * DataBindingUtil's default component when none is passed. Subclasses supply the parts through the
 * protected constructor.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

/**
 * topHeadView is a binding object, not a view, so the header's own views are reached through it.
 */
public abstract class WebActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TopHeadViewBinding topHeadView;
    @NonNull
    public final FrameLayout settingsLayout;
    @NonNull
    public final View spaceView;

    /**
     * Stores the nested header binding and the two views after ViewDataBinding has taken the
     * component, root and the count of observed fields.
     */
    protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopHeadViewBinding topHeadView
        , FrameLayout settingsLayout
        , View spaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topHeadView = topHeadView;
        this.settingsLayout = settingsLayout;
        this.spaceView = spaceView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated root detached and without parent-derived layout
        // params.
        return (WebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root as part of inflation.
        return (WebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    public static WebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_web.
        return (WebActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_web);
    }
}
