/*
 * Typed binding for the buy_item_view layout, holding its Button and its price TextView as final
 * fields for callers to fill in. Instances come only from the static factories. Each factory
 * either binds an already inflated view or inflates the layout, ending in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.buy_item_view before casting. The overloads
 * without a component argument pass DataBindingUtil's default component, which may be null.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class BuyItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button buyButton;
    @androidx.annotation.NonNull
    public final TextView priceTextView;

    /**
     * Stores the two views exactly as the subclass found them. The base constructor receives the
     * root and the number of observable fields to watch.
     */
    protected BuyItemBinding(Object bindingComponent, View root, int localFieldCount, Button buyButton, TextView priceTextView) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.priceTextView = priceTextView;
    }

    public static BuyItemBinding bindView(@androidx.annotation.NonNull View view) {
        // Use this when the item view already exists. It must have been inflated from
        // buy_item_view.
        return BuyItemBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuyItemBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the library returning the binding type registered for buy_item_view.
        return (BuyItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.buy_item_view);
    }

    @androidx.annotation.NonNull
    public static BuyItemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so layout_ attributes on the root are not applied against a container.
        return BuyItemBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BuyItemBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. Otherwise parent only supplies
        // layout parameters.
        return BuyItemBinding.inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BuyItemBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (BuyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_item_view, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BuyItemBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (BuyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_item_view, null, false, bindingComponent);
    }
}
