/*
 * Exposes typed references to the root ConstraintLayout, a Guideline and the logo ImageView of the
 * activity_splash layout. It also has static factories that either inflate that layout or wrap a
 * view tree already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, and that twin hands
 * R.layout.activity_splash to the ViewDataBinding helpers. A concrete subclass supplies the three
 * views through the protected constructor.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout splashRoot;

  @NonNull
  public final Guideline splashGuideline;

  @NonNull
  public final ImageView splashLogo;

  /**
   * Each view argument must be the matching view from activity_splash. The fields are final and
   * set once here, after the base class has recorded the root view and the local field count.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout splashRoot, Guideline splashGuideline, ImageView splashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashRoot = splashRoot;
    this.splashGuideline = splashGuideline;
    this.splashLogo = splashLogo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, so the caller has to
    // add the root to a hierarchy itself.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant only for a view tree inflated from activity_splash; the result is cast to
    // ActivitySplashBinding.
    return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
  }
}
