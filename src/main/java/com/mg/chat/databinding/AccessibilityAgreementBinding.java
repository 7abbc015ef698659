/*
 * Declares the typed view fields for the accessibility_agreement layout and the static ways to get
 * them. The inflate overloads create the views from that layout, and bind attaches to views
 * already inflated. The shorter overloads fill in the default binding component before delegating
 * to the deprecated ones that take it explicitly. A concrete subclass supplies the field values
 * through the protected constructor.
 */
package com.mg.chat.databinding;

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

import com.mg.chat.R;

public abstract class AccessibilityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes okButton before contentText, so a subclass must pass arguments in this parameter order,
   * not in field declaration order. Each field is final and set once here.
   */
  protected AccessibilityAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpaceView, LinearLayout bottomView, TextView cancelButton,
      View centerLine, RelativeLayout containerLayout, TextView okButton, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpaceView = bottomSpaceView;
    this.bottomView = bottomView;
    this.cancelButton = cancelButton;
    this.centerLine = centerLine;
    this.containerLayout = containerLayout;
    this.okButton = okButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static AccessibilityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the views are inflated with no parent and are not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccessibilityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessibilityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it. With
    // attachToRoot true the inflated views are added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccessibilityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.accessibility_agreement, null, false, component);
  }

  public static AccessibilityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessibilityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (AccessibilityAgreementBinding)bind(component, view, R.layout.accessibility_agreement);
  }
}
