/*
 * Declares the typed view holder for the float_capture layout, whose constructor stores two
 * ImageViews as public final fields. Static inflate methods create the layout and bind methods
 * wrap an existing view, and every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class FloatCaptureBinding extends ViewDataBinding {

    /**
     * Subclasses call this after the view tree has been mapped, so both image views arrive already
     * resolved from that tree.
     */
    protected FloatCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView captureImageView, ImageView progressImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureImageView = captureImageView;
        this.progressImageView = progressImageView;
    }

    @NonNull
    public final ImageView captureImageView;

    @NonNull
    public final ImageView progressImageView;

    @NonNull
    public static FloatCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FloatCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned detached and layout
        // parameters on its root are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.float_capture, null, false, component);
    }

    @NonNull
    public static FloatCaptureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static FloatCaptureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.float_capture, root, attachToRoot, component);
    }

    public static FloatCaptureBinding bind(@NonNull View view) {
        return bind(view
                , DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static FloatCaptureBinding bind(@NonNull View view
            , @Nullable Object component) {
        // Wraps a view that was inflated elsewhere from float_capture; the library looks the
        // binding up by layout id only, so the result is cast to this type.
        return (FloatCaptureBinding) ViewDataBinding.bind(component, view, R.layout.float_capture);
    }
}
