/*
 * Declares the typed view holder for the translate_bottom_language_item_view layout. Nine final
 * fields expose the layout's child views, and the static bind and inflate helpers hand the work to
 * ViewDataBinding, casting the binding it returns to this type. The one-argument and
 * three-argument forms supply DataBindingUtil's default component and then call the deprecated
 * overloads that take a component object.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

/**
 * Abstract holder; TranslateBottomLanguageItemViewBindingImpl finds the views in the inflated
 * hierarchy and passes them to the protected constructor in a fixed order.
 */
public abstract class TranslateBottomLanguageItemViewBinding extends ViewDataBinding {

    /**
     * 购买标记
     */
    @androidx.annotation.NonNull
    public final ImageView buyFlagView;

    @androidx.annotation.NonNull
    public final ImageView downloadView;

    @androidx.annotation.NonNull
    public final TextView englishTextView;

    @androidx.annotation.NonNull
    public final TextView englishTitle;

    @androidx.annotation.NonNull
    public final RelativeLayout layout;

    @androidx.annotation.NonNull
    public final ImageView sourceImageView;

    @androidx.annotation.NonNull
    public final TextView sourceTextView;

    @androidx.annotation.NonNull
    public final TextView textView;

    @androidx.annotation.NonNull
    public final TextView titleTextView;

    /**
     * Views are assigned only by parameter position. Three arguments are ImageView and five are
     * TextView, so swapping two arguments of the same type still compiles but wires the wrong
     * view. i10 is passed to ViewDataBinding unchanged.
     */
    protected TranslateBottomLanguageItemViewBinding(Object obj, View view, int i10, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, RelativeLayout relativeLayout, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i10);
        this.buyFlagView = imageView;
        this.downloadView = imageView2;
        this.englishTextView = textView;
        this.englishTitle = textView2;
        this.layout = relativeLayout;
        this.sourceImageView = imageView3;
        this.sourceTextView = textView3;
        this.textView = textView4;
        this.titleTextView = textView5;
    }

    /**
     * Binds a view that is already inflated, using the default component. The cast in the overload
     * it calls assumes the view came from translate_bottom_language_item_view.
     */
    public static TranslateBottomLanguageItemViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static TranslateBottomLanguageItemViewBinding bind(@androidx.annotation.NonNull View view, @Nullable Object obj) {
        // The layout id tells data binding which binding class to build for the view; the cast
        // relies on that class being this type.
        return (TranslateBottomLanguageItemViewBinding) ViewDataBinding.bind(obj, view, R.layout.translate_bottom_language_item_view);

    }

    @androidx.annotation.NonNull
    public static TranslateBottomLanguageItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());

    }


    /**
     * z10 is forwarded as the attach-to-parent flag of inflation, and viewGroup may be null.
     */
    @androidx.annotation.NonNull
    public static TranslateBottomLanguageItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslateBottomLanguageItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object obj) {
        return (TranslateBottomLanguageItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.translate_bottom_language_item_view, viewGroup, z10, obj);

    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslateBottomLanguageItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching. The root comes back detached, and the
        // caller must add it to a container itself.
        return (TranslateBottomLanguageItemViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.translate_bottom_language_item_view, null, false, obj);
    }
}
