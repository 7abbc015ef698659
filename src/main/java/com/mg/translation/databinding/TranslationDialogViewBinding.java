/*
 * Typed handle on the views of the translation_dialog_view layout: four text views, a relative
 * layout and a linear layout, held as final fields. The inflate overloads build a new tree through
 * inflateInternal, and the bind overloads wrap an existing tree through ViewDataBinding.bind; both
 * use the same layout id. Where no component is given, DataBindingUtil's default component is
 * supplied before delegating.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationDialogViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout alertRootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView titleView;

  /**
   * All four TextView parameters come first and share one type, so a swap among actionButton,
   * cancelButton, centerLine and titleView compiles but binds the wrong views; subclasses must
   * keep this order.
   */
  protected TranslationDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView cancelButton, TextView centerLine, TextView titleView,
      RelativeLayout dialogLayout, LinearLayout alertRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.centerLine = centerLine;
    this.titleView = titleView;
    this.dialogLayout = dialogLayout;
    this.alertRootView = alertRootView;
  }

  @NonNull
  public static TranslationDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static TranslationDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslationDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_dialog_view, null, false, component);
  }

  public static TranslationDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslationDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the general binding cast to this type; the layout id tells the library which binding
    // to produce for the view.
    return (TranslationDialogViewBinding)ViewDataBinding.bind(component, view, R.layout.translation_dialog_view);
  }
}
