/*
 * Typed binding for the fragment_task layout, exposing a back ImageView, a RecyclerView, two
 * TextViews and the title RelativeLayout as final fields. Instances are made through the static
 * factories. Each factory either binds an existing view tree or inflates the layout, passing
 * R.layout.fragment_task to ViewDataBinding.bind or ViewDataBinding.inflateInternal and casting
 * the result to this type. Overloads without a component use DataBindingUtil's default component.
 * The forms that take an explicit component are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public abstract class TaskFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView numTextView;
    @androidx.annotation.NonNull
    public final TextView tipsTextView;
    @androidx.annotation.NonNull
    public final RelativeLayout titleLayout;

    /**
     * The views arrive already located, and the constructor only stores them. Because the fields
     * are final, a binding cannot be pointed at other views later.
     */
    protected TaskFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RecyclerView recyclerView, TextView numTextView, TextView tipsTextView, RelativeLayout titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.numTextView = numTextView;
        this.tipsTextView = tipsTextView;
        this.titleLayout = titleLayout;
    }

    public static TaskFragmentBinding bindView(@androidx.annotation.NonNull View view) {
        // Requires a view inflated from fragment_task, since the returned binding is cast to this
        // type.
        return TaskFragmentBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskFragmentBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the library maps R.layout.fragment_task to a TaskFragmentBinding
        // subclass.
        return (TaskFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_task);
    }

    @androidx.annotation.NonNull
    public static TaskFragmentBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not applied against a container and
        // the view stays detached.
        return TaskFragmentBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskFragmentBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. Otherwise parent only supplies
        // layout parameters.
        return TaskFragmentBinding.inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskFragmentBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // Every other inflate overload ends here, with the layout id fixed to fragment_task.
        return (TaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskFragmentBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to passing a null parent and attachToParent false.
        return (TaskFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, bindingComponent);
    }
}
