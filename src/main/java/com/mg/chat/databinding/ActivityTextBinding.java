/*
 * Declares the typed handle for the activity_text layout: a header binding, a FrameLayout
 * container and a banner ad view, each set once by the constructor and exposed as a final field.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_text. Those calls pick the concrete subclass and fill these fields, so callers
 * get a ready binding without looking up views themselves.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class ActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PhShimmerBannerAdView bannerAdView;

  @NonNull
  public final TopHeadViewBinding topHeadView;

  protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopHeadViewBinding topHeadView, FrameLayout container, PhShimmerBannerAdView bannerAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHeadView = topHeadView;
    this.container = container;
    this.bannerAdView = bannerAdView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
  }

  public static ActivityTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_text view instead of inflating a new one.
    return (ActivityTextBinding)bind(component, view, R.layout.activity_text);
  }
}
