/*
 * Exposes the views of the longclick_view layout as final fields and offers static ways to get an
 * instance, either by binding an already inflated view or by inflating the layout. Plain forms
 * fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated component-taking
 * forms. Those call the library's bind or inflateInternal with R.layout.longclick_view.
 * LongclickViewBindingImpl supplies the fields once through the protected constructor.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class LongclickViewBinding extends ViewDataBinding {

  /**
   * centerImage comes from the view with id centerView, slot 6 in LongclickViewBindingImpl.
   */
  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final LinearLayout homeView;

  /**
   * imageView is a LinearLayout (id long_image_view), not an ImageView.
   */
  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final LinearLayout screenView;

  @NonNull
  public final LinearLayout settingView;

  /**
   * The ConstraintLayout with id rootView; the outer RelativeLayout is held only by the subclass,
   * as rootLayout3.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigns the six views in parameter order. Four parameters are LinearLayouts, so a swapped
   * argument would still compile.
   */
  protected LongclickViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerImage, LinearLayout homeView, LinearLayout imageView, LinearLayout screenView,
      LinearLayout settingView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImage = centerImage;
    this.homeView = homeView;
    this.imageView = imageView;
    this.screenView = screenView;
    this.settingView = settingView;
    this.rootLayout = rootLayout;
  }

  public static LongclickViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LongclickViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LongclickViewBinding)bind(component, view, R.layout.longclick_view);
  }

  @NonNull
  public static LongclickViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, with attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LongclickViewBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, its layout params apply to the root; attachToRoot true also adds the tree to
    // it.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LongclickViewBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LongclickViewBinding)inflateInternal(inflater, R.layout.longclick_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LongclickViewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LongclickViewBinding)inflateInternal(inflater, R.layout.longclick_view, null, false, component);
  }
}
