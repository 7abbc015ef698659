/*
 * Holds typed references to the views of the accessibility_view layout, a progress bar and the
 * relative layout at its root. It also offers static factories that either inflate that layout or
 * wrap a view tree already inflated from it. The overloads without a component fetch the default
 * component and delegate to a deprecated overload, which hands the layout id to ViewDataBinding
 * and casts the returned binding to this type.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class AccessibilityViewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    /**
     * AccessibilityViewBindingImpl passes 0 for _localFieldCount because it observes no fields;
     * both views must already be located before this runs.
     */
    protected AccessibilityViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with no parent, using the app-wide default component, which is null unless one was
     * registered.
     */
    @androidx.annotation.NonNull
    public static AccessibilityViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static AccessibilityViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AccessibilityViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AccessibilityViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_view, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AccessibilityViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AccessibilityViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_view, null, false, component));
    }

    /**
     * Wraps an existing tree from accessibility_view instead of inflating a new one.
     */
    public static AccessibilityViewBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessibilityViewBinding bindView(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (AccessibilityViewBinding)ViewDataBinding.bind(component, view, R.layout.accessibility_view);
    }
}
