/*
 * Binding type for the translation_close_view layout; it exposes no view fields, so callers reach
 * the tree only through its root. Inflate overloads create the tree through inflateInternal and
 * bind overloads wrap an existing one through ViewDataBinding.bind, with the component-free
 * overloads supplying DataBindingUtil's default component.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationCloseViewBinding extends ViewDataBinding {

  /**
   * No view arguments: the subclass keeps its only bound view in a private field.
   */
  protected TranslationCloseViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_close_view, root, attachToRoot, component);
  }

  @NonNull
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree; with a null parent no container layout parameters are applied, and
    // the caller must attach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_close_view, null, false, component);
  }

  public static TranslationCloseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslationCloseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslationCloseViewBinding)ViewDataBinding.bind(component, view, R.layout.translation_close_view);
  }
}
