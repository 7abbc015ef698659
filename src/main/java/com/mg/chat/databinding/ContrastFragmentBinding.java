/*
 * Abstract binding for contrast_fragment, exposing only its banner ad view and its RecyclerView.
 * Every inflate and bind overload ends in a ViewDataBinding call keyed to
 * R.layout.contrast_fragment, and the overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class ContrastFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PhShimmerBannerAdView bannerAdView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the already-cast views; the binding keeps them as final fields for its whole
   * life.
   */
  protected ContrastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhShimmerBannerAdView bannerAdView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ContrastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null root, attachToRoot false) through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContrastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContrastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; the object created is the layout's concrete
    // binding class.
    return (ContrastFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contrast_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContrastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContrastFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contrast_fragment, null, false, component);
  }

  /**
   * Wraps an existing contrast_fragment view tree instead of inflating a new one.
   */
  public static ContrastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContrastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContrastFragmentBinding)bind(component, view, R.layout.contrast_fragment);
  }
}
