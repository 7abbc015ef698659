/*
 * Declares the fifteen views of the dialog_unlock_features layout as public final fields, with
 * static inflate and bind entry points. A subclass passes the views to the protected constructor,
 * which stores them once; the order of its parameters decides which view lands in which field.
 * inflate and its overload pass DataBindingUtil's default component to inflateWithComponent, which
 * inflates R.layout.dialog_unlock_features through ViewDataBinding.inflateInternal. bind goes
 * through bindWithComponent to ViewDataBinding.bind for a view that already exists.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class DialogUnlockFeaturesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fun1Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fun2Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fun3Text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image3;
    @NonNull
    public final android.widget.ImageView msgClose;
    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    @NonNull
    public final View msgCloseClick;
    /**
     * A ContentLoadingProgressBar, whose show and hide calls are delayed or held by the widget
     * rather than taking effect at once.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progress;
    @NonNull
    public final android.widget.TextView unlockDesc;
    @NonNull
    public final android.widget.TextView unlockSubscribeBtn;
    @NonNull
    public final android.widget.TextView unlockTitle;
    @NonNull
    public final android.widget.ImageView unlockTopBg;
    /**
     * A ConstraintLayout other than the layout root, which the subclass keeps separately.
     */
    @NonNull
    public final ConstraintLayout videoAdLayout;
    @NonNull
    public final android.widget.TextView videoBtn;

    /**
     * Fields are assigned in parameter order: three AppCompatTextViews, three AppCompatImageViews,
     * the close image, the close click view, the progress bar, three TextViews, the top image, the
     * ConstraintLayout and the last TextView. Same-typed neighbours, such as the three TextViews
     * after the progress bar, can be swapped by a caller without a compile error.
     */
    protected DialogUnlockFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView _old_fun1_old_fun1__fun1_InLandscape
        , androidx.appcompat.widget.AppCompatTextView _old_fun2_old_fun2__fun2_InLandscape
        , androidx.appcompat.widget.AppCompatTextView _old_fun3_old_fun3__fun3_InLandscape
        , androidx.appcompat.widget.AppCompatImageView _old_image1_old_image1__image1_InLandscape
        , androidx.appcompat.widget.AppCompatImageView _old_image2_old_image2__image2_InLandscape
        , androidx.appcompat.widget.AppCompatImageView _old_image3_old_image3__image3_InLandscape
        , android.widget.ImageView _old_msg_close_msg_close__msg_close_InLandscape
        , View _old_msg_close_click_msg_close_click__msg_close_click_InLandscape
        , androidx.core.widget.ContentLoadingProgressBar _old_progress_progress__progress_InLandscape
        , android.widget.TextView _old_unlock_desc_old_unlock_desc__unlock_desc_InLandscape
        , android.widget.TextView _old_unlock_subscribe_btn_old_unlock_subscribe_btn__unlock_subscribe_btn_InLandscape
        , android.widget.TextView _old_unlock_title_old_unlock_title__unlock_title_InLandscape
        , android.widget.ImageView _old_unlock_top_bg_old_unlock_top_bg__unlock_top_bg_InLandscape
        , ConstraintLayout _old_video_ad_layout_old_video_ad_layout__video_ad_layout_InLandscape
        , android.widget.TextView _old_video_btn_old_video_btn__video_btn_InLandscape
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fun1Text = _old_fun1_old_fun1__fun1_InLandscape;
        this.fun2Text = _old_fun2_old_fun2__fun2_InLandscape;
        this.fun3Text = _old_fun3_old_fun3__fun3_InLandscape;
        this.image1 = _old_image1_old_image1__image1_InLandscape;
        this.image2 = _old_image2_old_image2__image2_InLandscape;
        this.image3 = _old_image3_old_image3__image3_InLandscape;
        this.msgClose = _old_msg_close_msg_close__msg_close_InLandscape;
        this.msgCloseClick = _old_msg_close_click_msg_close_click__msg_close_click_InLandscape;
        this.progress = _old_progress_progress__progress_InLandscape;
        this.unlockDesc = _old_unlock_desc_old_unlock_desc__unlock_desc_InLandscape;
        this.unlockSubscribeBtn = _old_unlock_subscribe_btn_old_unlock_subscribe_btn__unlock_subscribe_btn_InLandscape;
        this.unlockTitle = _old_unlock_title_old_unlock_title__unlock_title_InLandscape;
        this.unlockTopBg = _old_unlock_top_bg_old_unlock_top_bg__unlock_top_bg_InLandscape;
        this.videoAdLayout = _old_video_ad_layout_old_video_ad_layout__video_ad_layout_InLandscape;
        this.videoBtn = _old_video_btn_old_video_btn__video_btn_InLandscape;
    }

    @Deprecated
    @NonNull
    public static DialogUnlockFeaturesBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a window or container itself.
        return (DialogUnlockFeaturesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_features, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogUnlockFeaturesBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // Like the two-argument form, but root can supply layout params and, if attachToRoot is
        // true, becomes the parent.
        return (DialogUnlockFeaturesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_features, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogUnlockFeaturesBinding bindWithComponent(
        @NonNull View view,
        @Nullable Object component
    ) {
        // Returns the binding for a view inflated from dialog_unlock_features, cast to this
        // abstract type.
        return (DialogUnlockFeaturesBinding)ViewDataBinding.bind(component, view, R.layout.dialog_unlock_features);
    }
    @NonNull
    public static DialogUnlockFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUnlockFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnlockFeaturesBinding bind(@NonNull View view) {
        // Shorthand for bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
