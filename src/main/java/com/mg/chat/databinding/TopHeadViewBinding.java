/*
 * Declares the typed handle for the top_head_view layout, a Toolbar and a title TextView, which
 * ActivityTextBinding holds as its included topHeadView. All the static overloads end in the
 * library with R.layout.top_head_view, and those without a component use DataBindingUtil's default
 * one.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class TopHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  protected TopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView title) {
    // The fields are final and set only here, so a binding keeps the same views for its whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
  }

  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopHeadViewBinding>inflateInternal(inflater, R.layout.top_head_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<TopHeadViewBinding>inflateInternal(inflater, R.layout.top_head_view, null, false, component);
  }

  public static TopHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing top_head_view root view rather than inflating a new one.
    return (TopHeadViewBinding)bind(component, view, R.layout.top_head_view);
  }
}
