/*
 * Gives typed access to the two views of canvas_view, a GameView and an ImageView. It also offers
 * static factories that inflate that layout or wrap a tree already inflated from it. Overloads
 * without a component fetch the default component and delegate to deprecated overloads, which pass
 * the layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;
import com.mg.translation.view.GameView;

public abstract class CanvasViewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final GameView gameView;
    @androidx.annotation.NonNull
    public final ImageView imageView;

    /**
     * Stores the two views as final fields; _localFieldCount is forwarded so the base class can
     * size its observed-field tracking.
     */
    protected CanvasViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GameView gameView
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameView = gameView;
        this.imageView = imageView;
    }

    /**
     * Inflates with no parent, using the default component, which is null unless one was
     * registered.
     */
    @androidx.annotation.NonNull
    public static CanvasViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static CanvasViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CanvasViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CanvasViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.canvas_view, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CanvasViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CanvasViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.canvas_view, null, false, component));
    }

    /**
     * Wraps an existing canvas_view tree instead of inflating a new one.
     */
    public static CanvasViewBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CanvasViewBinding bindView(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (CanvasViewBinding)ViewDataBinding.bind(component, view, R.layout.canvas_view);
    }
}
