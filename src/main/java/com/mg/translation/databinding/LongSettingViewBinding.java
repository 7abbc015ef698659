/*
 * Gives typed, final access to the views of the long_setting_view layout and creates instances
 * either by inflating that layout or by binding a view that already uses it. Every factory ends in
 * one of two library calls, bind or inflateInternal, with the layout id fixed to
 * R.layout.long_setting_view. The non-deprecated forms just supply
 * DataBindingUtil.getDefaultComponent() as the component and forward to the deprecated ones. The
 * views themselves are looked up by LongSettingViewBindingImpl, which hands them to the protected
 * constructor in a fixed order.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

/**
 * Holds only the view fields and the factories; LongSettingViewBindingImpl fills the fields and
 * tracks pending bindings.
 */
public abstract class LongSettingViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline mainCenterGuideline;

  @NonNull
  public final Guideline mainHorizontalGuideline;

  @NonNull
  public final TextView mainSourceTitleText;

  @NonNull
  public final RelativeLayout mainSourceView;

  @NonNull
  public final TextView mainToTitleText;

  @NonNull
  public final RelativeLayout mainToView;

  /**
   * rootLayout is the ConstraintLayout with id rootView, not the layout's outermost view; that
   * outermost view is containerLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout topTitleView;

  /**
   * Filled from slot 0 of the mapped bindings array, the root view of the inflated tree.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView translationSourceImage;

  @NonNull
  public final TextView translationSourceText;

  @NonNull
  public final ImageView translationToImage;

  @NonNull
  public final TextView translationToText;

  /**
   * Stores each view exactly as given, in parameter order, and passes _localFieldCount through to
   * ViewDataBinding; LongSettingViewBindingImpl passes 0. Several parameters share a type, so a
   * swapped argument would still compile.
   */
  protected LongSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Guideline mainCenterGuideline, Guideline mainHorizontalGuideline,
      TextView mainSourceTitleText, RelativeLayout mainSourceView, TextView mainToTitleText,
      RelativeLayout mainToView, ConstraintLayout rootLayout, LinearLayout topTitleView,
      RelativeLayout containerLayout, ImageView translationSourceImage,
      TextView translationSourceText, ImageView translationToImage, TextView translationToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.mainCenterGuideline = mainCenterGuideline;
    this.mainHorizontalGuideline = mainHorizontalGuideline;
    this.mainSourceTitleText = mainSourceTitleText;
    this.mainSourceView = mainSourceView;
    this.mainToTitleText = mainToTitleText;
    this.mainToView = mainToView;
    this.rootLayout = rootLayout;
    this.topTitleView = topTitleView;
    this.containerLayout = containerLayout;
    this.translationSourceImage = translationSourceImage;
    this.translationSourceText = translationSourceText;
    this.translationToImage = translationToImage;
    this.translationToText = translationToText;
  }

  /**
   * Binds an existing view tree inflated from long_setting_view, using the default component.
   */
  public static LongSettingViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LongSettingViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a ViewDataBinding, and the cast narrows it to this type for the
    // fixed layout id.
    return (LongSettingViewBinding)bind(component, view, R.layout.long_setting_view);
  }

  @NonNull
  public static LongSettingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new tree is returned detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LongSettingViewBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass a parent to have its layout params applied to the root; with attachToRoot true, the
    // tree is also added to that parent.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LongSettingViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LongSettingViewBinding)inflateInternal(inflater, R.layout.long_setting_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LongSettingViewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LongSettingViewBinding)inflateInternal(inflater, R.layout.long_setting_view, null, false, component);
  }
}
