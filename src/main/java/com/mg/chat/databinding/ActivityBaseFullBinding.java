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

/**
 * Typed view holder for R.layout.activity_base_full: the full-screen fragment container and the
 * banner below it, filled once by ContentBannerAdBindingImpl.
 */
public abstract class ActivityBaseFullBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final PhShimmerBannerAdView phShimmerBannerAdView;

  protected ActivityBaseFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, PhShimmerBannerAdView phShimmerBannerAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.phShimmerBannerAdView = phShimmerBannerAdView;
  }

  /** Inflates activity_base_full into root, attaching it when attachToRoot is true. */
  @NonNull
  public static ActivityBaseFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityBaseFullBinding) inflateInternal(inflater, R.layout.activity_base_full, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Binds a view that was inflated from activity_base_full. */
  public static ActivityBaseFullBinding bind(@NonNull View view) {
    return (ActivityBaseFullBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_base_full);
  }
}
