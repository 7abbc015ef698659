/*
 * Exposes the ten views of the fragment_time layout as final typed fields and provides inflate and
 * bind factories for that layout. The overloads without a component look up the default binding
 * component and forward to the overloads that take one. Those hand R.layout.fragment_time to the
 * library. A concrete subclass supplies the view references through the protected constructor.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class FragmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Button lookVideoButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout translateTimeLayout;

  @NonNull
  public final TextView translateTimeText;

  @NonNull
  public final TextView translateTipsText;

  @NonNull
  public final LinearLayout translationDiscussLayout;

  @NonNull
  public final TextView translationStartButton;

  @NonNull
  public final RelativeLayout translationTimeLayout;

  @NonNull
  public final LinearLayout translationVideoLayout;

  /**
   * Fields are assigned in parameter order, so a subclass passes its views with bannerLayout first
   * and translationVideoLayout last. The three LinearLayout parameters and the three TextView
   * parameters can each be swapped among themselves without a compile error.
   */
  protected FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerLayout, Button lookVideoButton, ScrollView scrollView,
      LinearLayout translateTimeLayout, TextView translateTimeText, TextView translateTipsText,
      LinearLayout translationDiscussLayout, TextView translationStartButton,
      RelativeLayout translationTimeLayout, LinearLayout translationVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.lookVideoButton = lookVideoButton;
    this.scrollView = scrollView;
    this.translateTimeLayout = translateTimeLayout;
    this.translateTimeText = translateTimeText;
    this.translateTipsText = translateTipsText;
    this.translationDiscussLayout = translationDiscussLayout;
    this.translationStartButton = translationStartButton;
    this.translationTimeLayout = translationTimeLayout;
    this.translationVideoLayout = translationVideoLayout;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_time and returns the binding created for its top view,
    // typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time, null, false, component);
  }

  public static FragmentTimeBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from fragment_time, cast to this type.
    return (FragmentTimeBinding)bind(component, view, R.layout.fragment_time);
  }
}
