/*
 * Typed binding for the translate_type_item_view layout, exposing an ImageView, a RelativeLayout
 * and a TextView as final fields. Callers get instances from the static factories, which either
 * bind an existing view tree or inflate the layout. Each factory passes
 * R.layout.translate_type_item_view to ViewDataBinding.bind or ViewDataBinding.inflateInternal and
 * casts the result to this type. Overloads that omit the component pass DataBindingUtil's default
 * component.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class TranslateTypeItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView buyFlagView;
    @androidx.annotation.NonNull
    public final RelativeLayout layout;
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Stores the three views as given. A subclass may pass its root view as layout, in which case
     * that field and the root are the same object.
     */
    protected TranslateTypeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView buyFlagView, RelativeLayout layout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.buyFlagView = buyFlagView;
        this.layout = layout;
        this.textView = textView;
    }

    public static TranslateTypeItemBinding bindView(@androidx.annotation.NonNull View view) {
        // Requires a view already inflated from translate_type_item_view, because the result is
        // cast to this type.
        return TranslateTypeItemBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslateTypeItemBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast depends on the library mapping this layout id to a TranslateTypeItemBinding
        // subclass.
        return (TranslateTypeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.translate_type_item_view);
    }

    @androidx.annotation.NonNull
    public static TranslateTypeItemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so layout_ attributes on the item's root are not resolved against any
        // container.
        return TranslateTypeItemBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TranslateTypeItemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. Otherwise parent only supplies
        // layout parameters.
        return TranslateTypeItemBinding.inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslateTypeItemBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // Each inflate overload ends here with the layout id fixed.
        return (TranslateTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_type_item_view, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslateTypeItemBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and no attachment.
        return (TranslateTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_type_item_view, null, false, bindingComponent);
    }
}
