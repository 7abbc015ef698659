/*
 * Typed handle on the views of the accessibility_edittext_view layout, exposing its progress bar
 * and root relative layout as final fields. Every static factory funnels into one of two library
 * calls: inflateInternal builds a new view tree from the layout, and bind attaches to a view tree
 * that already exists. The overloads without a component argument fill in DataBindingUtil's
 * default component, so callers normally use those.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class AccessibilityEditTextViewBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only subclasses create an instance; they pass views already located in the inflated tree, and
   * each field is assigned once here.
   */
  protected AccessibilityEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AccessibilityEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: delegates to the component overload, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_edittext_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessibilityEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_edittext_view, null, false, component);
  }

  /**
   * Routes through the component overload with the default component; the returned binding is cast
   * there to this type.
   */
  public static AccessibilityEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessibilityEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessibilityEditTextViewBinding)ViewDataBinding.bind(component, view, R.layout.accessibility_edittext_view);
  }
}
