/*
 * Typed handle on the eight views of the accessibility_ordinary_view layout: a mask view, icon,
 * close and arrow images, title and description texts, and the root and content layouts. Instances
 * come either from the inflate overloads, which build a new tree through inflateInternal, or from
 * the bind overloads, which wrap an existing tree through ViewDataBinding.bind. In both paths the
 * overloads lacking a component argument substitute DataBindingUtil's default component, and every
 * path uses the same layout id.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class AccessibilityOrdinaryViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in a different order from the field declarations, so a caller must match
   * this order exactly; swapping two views of the same type, such as iconView and closeIcon, would
   * compile yet point the fields at the wrong views.
   */
  protected AccessibilityOrdinaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View maskView, ImageView iconView, RelativeLayout rootLayout,
      ConstraintLayout contentLayout, ImageView closeIcon, TextView titleText, ImageView arrowIcon,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static AccessibilityOrdinaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityOrdinaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_ordinary_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessibilityOrdinaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityOrdinaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching, so the caller must add the binding's
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_ordinary_view, null, false, component);
  }

  public static AccessibilityOrdinaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessibilityOrdinaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessibilityOrdinaryViewBinding)ViewDataBinding.bind(component, view, R.layout.accessibility_ordinary_view);
  }
}
