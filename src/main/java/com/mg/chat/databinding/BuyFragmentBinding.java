/*
 * Supplies the typed binding for the buy_fragment layout, exposing its single RecyclerView as a
 * final field. Callers get an instance either by binding a view already inflated from that layout
 * or by inflating the layout through one of the static factories. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.buy_fragment and casts the
 * result to this type. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public abstract class BuyFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in the views they have already located. localFieldCount tells the superclass
     * how many observable fields it must track for change listeners.
     */
    protected BuyFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static BuyFragmentBinding bindView(@androidx.annotation.NonNull View view) {
        // Binds to an existing view tree instead of inflating one. The view must come from
        // buy_fragment for the cast in bindViewWithComponent to hold.
        return BuyFragmentBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuyFragmentBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding the library creates for this layout id is a
        // BuyFragmentBinding.
        return (BuyFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.buy_fragment);
    }

    @androidx.annotation.NonNull
    public static BuyFragmentBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and the view is not attached anywhere.
        return BuyFragmentBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BuyFragmentBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent. When it is false,
        // parent only supplies layout parameters.
        return BuyFragmentBinding.inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BuyFragmentBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (BuyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_fragment, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BuyFragmentBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and no attachment.
        return (BuyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.buy_fragment, null, false, bindingComponent);
    }
}
