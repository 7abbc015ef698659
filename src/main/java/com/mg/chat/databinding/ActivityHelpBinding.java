/*
 * Gives typed access to the views of R.layout.activity_help: the included top header binding, a
 * banner ad view and three LinearLayout containers. Callers either inflate the layout or bind an
 * already inflated view. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final view fields once,
 * through the protected constructor.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class ActivityHelpBinding extends ViewDataBinding {

  @NonNull
  public final PhShimmerBannerAdView adView;

  @NonNull
  public final LinearLayout textArea;

  @NonNull
  public final LinearLayout textFull;

  @NonNull
  public final LinearLayout textInput;

  /**
   * Holds the binding object of the included header layout rather than a View, so the header's own
   * bindings are driven through this binding.
   */
  @NonNull
  public final TopHeadViewBinding topHeadView;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view
   * arguments are stored as given and are not checked for null.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopHeadViewBinding topHeadView, PhShimmerBannerAdView adView, LinearLayout textArea,
      LinearLayout textFull, LinearLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHeadView = topHeadView;
    this.adView = adView;
    this.textArea = textArea;
    this.textFull = textFull;
    this.textInput = textInput;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the chain reaches inflateInternal with a null root and
    // attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; the cast assumes view is the
    // root of a tree inflated from activity_help.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_help);
  }
}
