/*
 * Wraps the translation_toast_view layout, exposing its single TextView along with static methods
 * that bind an existing view or inflate the layout. Plain factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the library with
 * R.layout.translation_toast_view and cast the result. The class name and the layout name differ,
 * so look for this class by layout id.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class ToastViewBinding extends ViewDataBinding {

  /**
   * Comes from the view with id text, slot 1 in ToastViewBindingImpl.
   */
  @NonNull
  public final TextView textView;

  /**
   * Stores the one view; _localFieldCount is passed through to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Pass a view inflated from translation_toast_view.
   */
  public static ToastViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ToastViewBinding)bind(component, view, R.layout.translation_toast_view);
  }

  @NonNull
  public static ToastViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastViewBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, its layout params apply to the root; attachToRoot true also adds the tree to
    // it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToastViewBinding)inflateInternal(inflater, R.layout.translation_toast_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ToastViewBinding)inflateInternal(inflater, R.layout.translation_toast_view, null, false, component);
  }
}
