/*
 * Gives typed access to the three views of translation_result_capture: a FullTranslationView, an
 * ImageView and the FrameLayout root. It also offers static factories that inflate that layout or
 * wrap a tree already inflated from it. Overloads without a component fetch the default component
 * and delegate to deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;
import com.mg.translation.floatview.FullTranslationView;

public abstract class TranslationResultCaptureBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final FullTranslationView overlayView;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView settingButton;

    /**
     * Parameters are positional: TranslationResultCaptureBindingImpl passes array slots 1, 0, 2 in
     * this order, so the FullTranslationView, root and ImageView must keep this sequence.
     */
    protected TranslationResultCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FullTranslationView overlayView
        , FrameLayout rootLayout
        , ImageView settingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.settingButton = settingButton;
    }

    /**
     * Inflates with no parent, using the default component, which is null unless one was
     * registered app-wide.
     */
    @androidx.annotation.NonNull
    public static TranslationResultCaptureBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @androidx.annotation.NonNull
    public static TranslationResultCaptureBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationResultCaptureBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TranslationResultCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_capture, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationResultCaptureBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TranslationResultCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_capture, null, false, component));
    }

    /**
     * Wraps a tree already inflated from translation_result_capture rather than inflating a new
     * one.
     */
    public static TranslationResultCaptureBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslationResultCaptureBinding bindView(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (TranslationResultCaptureBinding)ViewDataBinding.bind(component, view, R.layout.translation_result_capture);
    }
}
