/*
 * Data binding type for the about_fragment layout: it holds typed references to that layout's
 * views, and its static factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.about_fragment. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly. Because the class
 * is abstract, a concrete subclass locates the views and hands them to the constructor.
 */
package com.mg.chat.databinding;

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

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class AboutFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final PhShimmerBannerAdView bannerAdView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView versionText;

  /**
   * The views arrive already located and cast, so the constructor only stores them; the first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree,
      RelativeLayout layoutFour, PhShimmerBannerAdView bannerAdView, ImageView logoImage,
      ConstraintLayout rootLayout, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.bannerAdView = bannerAdView;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.versionText = versionText;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and no attach, so
    // the caller must add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal picks the binding class registered for the
    // about_fragment layout id.
    return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  /**
   * The view must already be the root inflated from about_fragment; otherwise the cast at the
   * delegated bind fails.
   */
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
