/*
 * Typed handle on the views of the accessibility_full_translation_view layout, a frame layout and
 * an image view held as final fields. Static inflate overloads build a fresh tree through
 * inflateInternal, and bind overloads wrap an existing tree through ViewDataBinding.bind; all of
 * them target the same layout id. Overloads that take no component supply DataBindingUtil's
 * default component before delegating.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class AccessibilityFullTranslationViewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout scanFrame;

  @NonNull
  public final ImageView scanLine;

  /**
   * Fields are set once from views the subclass found in the tree; the parameter order is frame
   * first, then image, and the subclass must match it.
   */
  protected AccessibilityFullTranslationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout scanFrame, ImageView scanLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanFrame = scanFrame;
    this.scanLine = scanLine;
  }

  @NonNull
  public static AccessibilityFullTranslationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityFullTranslationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent, when given, only supplies layout parameters; with true
    // the new tree is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_full_translation_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessibilityFullTranslationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityFullTranslationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_full_translation_view, null, false, component);
  }

  public static AccessibilityFullTranslationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessibilityFullTranslationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccessibilityFullTranslationViewBinding)ViewDataBinding.bind(component, view, R.layout.accessibility_full_translation_view);
  }
}
