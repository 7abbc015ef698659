/*
 * Gives typed access to four views of R.layout.activity_main: a ConstraintLayout, a ViewPager2, a
 * BottomNavigationView and a banner ad view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * DataBindingUtil.getDefaultComponent() is filled in where the caller gives no component. A
 * concrete subclass supplies the views once, through the protected constructor.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final PhShimmerBannerAdView adView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The arguments run rootLayout, viewPager, bottomNavigation, adView, which differs from the
   * declaration order of the fields, so callers must follow the parameter list.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPager2 viewPager, BottomNavigationView bottomNavigation,
      PhShimmerBannerAdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
    this.adView = adView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a fresh, unattached view tree: the chain ends in inflateInternal with a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout, but root supplies the layout params and attachToRoot decides whether
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated activity_main root and casts the base result to this type.
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
