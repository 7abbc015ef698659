/*
 * Gives typed access to the six views of the fragment_web layout, including the project's
 * X5WebView, plus the inflate and bind factories for that layout. The overloads without a
 * component fetch the default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_web to the library. A concrete subclass assigns the final fields through the
 * protected constructor.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;
import com.mg.chat.module.web.base.X5WebView;

public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout webContainer;

  @NonNull
  public final X5WebView webView;

  /**
   * Parameter order starts with errorImage and progressBar, which differs from the field order.
   * contentLayout and webContainer are both RelativeLayout, so swapping them compiles but mixes up
   * the two containers.
   */
  protected WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, ProgressBar progressBar, RelativeLayout contentLayout,
      TextView titleText, RelativeLayout webContainer, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static WebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps views already inflated from fragment_web instead of inflating new ones.
    return (WebFragmentBinding)bind(component, view, R.layout.fragment_web);
  }
}
