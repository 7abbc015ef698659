/*
 * Gives typed access to three views of translation_download_view: a TextView, a LinearLayout and
 * the RelativeLayout root. It also offers static factories that inflate that layout or wrap a tree
 * already inflated from it. Overloads without a component fetch the default component and delegate
 * to deprecated overloads, which hand the layout id to ViewDataBinding and cast the result.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationDownloadViewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * Parameters are positional: TranslationDownloadViewBindingImpl passes array slots 2, 0, 1 in
     * this order, so the TextView, root and LinearLayout must stay in this sequence.
     */
    protected TranslationDownloadViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RelativeLayout rootLayout
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates detached from any parent with the default component, which is null unless one was
     * registered app-wide.
     */
    @androidx.annotation.NonNull
    public static TranslationDownloadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @androidx.annotation.NonNull
    public static TranslationDownloadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationDownloadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TranslationDownloadViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translation_download_view, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationDownloadViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TranslationDownloadViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translation_download_view, null, false, component));
    }

    /**
     * Wraps a tree already inflated from translation_download_view instead of creating one.
     */
    public static TranslationDownloadViewBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslationDownloadViewBinding bindView(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (TranslationDownloadViewBinding)ViewDataBinding.bind(component, view, R.layout.translation_download_view);
    }
}
