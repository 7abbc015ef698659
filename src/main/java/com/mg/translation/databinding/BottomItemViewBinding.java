/*
 * Gives typed access to the six views of bottom_item_view: three ImageViews, two TextViews and the
 * RelativeLayout root. It also offers static factories that inflate that layout or wrap a tree
 * already inflated from it. Overloads without a component look up the default component and
 * delegate to deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result to this type.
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

public abstract class BottomItemViewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView buyFlagView;
    @androidx.annotation.NonNull
    public final ImageView checkFlagView;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView sourceImageView;
    @androidx.annotation.NonNull
    public final TextView sourceTextView;
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Parameters are positional: BottomItemViewBindingImpl passes array slots 2, 1, 0, 4, 5, 3 in
     * this order, so adding or reordering a view means changing both this list and that call.
     */
    protected BottomItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buyFlagView
        , ImageView checkFlagView
        , RelativeLayout rootLayout
        , ImageView sourceImageView
        , TextView sourceTextView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyFlagView = buyFlagView;
        this.checkFlagView = checkFlagView;
        this.rootLayout = rootLayout;
        this.sourceImageView = sourceImageView;
        this.sourceTextView = sourceTextView;
        this.textView = textView;
    }

    /**
     * Inflates with no parent, using the default component, which is null unless one was
     * registered app-wide.
     */
    @androidx.annotation.NonNull
    public static BottomItemViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for its layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static BottomItemViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BottomItemViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((BottomItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BottomItemViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((BottomItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, null, false, component));
    }

    /**
     * Wraps a tree already inflated from bottom_item_view rather than inflating a new one.
     */
    public static BottomItemViewBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomItemViewBinding bindView(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (BottomItemViewBinding)ViewDataBinding.bind(component, view, R.layout.bottom_item_view);
    }
}
