/*
 * Declares the view fields of the activity_guide layout and the static ways to obtain them. A
 * subclass's constructor passes in six views, which are stored once in public final fields. The
 * inflate overloads call inflateWithComponent with the default DataBindingComponent, which
 * inflates R.layout.activity_guide through ViewDataBinding.inflateInternal. bind wraps an already
 * inflated view through ViewDataBinding.bind.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button startButton;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Each parameter goes to the field at the same position, so a subclass must pass the close
     * image, root, start button, SVGAImageView and the two text views in exactly this order. The
     * two TextView parameters can be swapped without a compile error.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView _old_close_btn_old_close_btn__close_btn_InLandscape
        , android.widget.LinearLayout _old_root_layout_old_root_layout__root_layout_InLandscape
        , android.widget.Button _old_start_btn_old_start_btn__start_btn_InLandscape
        , com.opensource.svgaplayer.SVGAImageView _old_svgaImageView_old_svgaImageView__svgaImageView_InLandscape
        , android.widget.TextView _old_title_textview_old_title_textview__title_textview_InLandscape
        , android.widget.TextView _old_title_old_title__title_InLandscape
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = _old_close_btn_old_close_btn__close_btn_InLandscape;
        this.rootLayout = _old_root_layout_old_root_layout__root_layout_InLandscape;
        this.startButton = _old_start_btn_old_start_btn__start_btn_InLandscape;
        this.svgaImage = _old_svgaImageView_old_svgaImageView__svgaImageView_InLandscape;
        this.titleLabel = _old_title_textview_old_title_textview__title_textview_InLandscape;
        this.titleTextView = _old_title_old_title__title_InLandscape;
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no layout params from a parent.
        return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // root supplies layout params for the inflated views and, when attachToRoot is true, also
        // becomes their parent.
        return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityGuideBinding bindWithComponent(
        @NonNull View view,
        @Nullable Object component
    ) {
        // Works on a view already inflated from activity_guide; the result of ViewDataBinding.bind
        // is cast to this abstract type.
        return (ActivityGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_guide);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil returns a null default component unless one was set, and the call then
        // proceeds with that null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
