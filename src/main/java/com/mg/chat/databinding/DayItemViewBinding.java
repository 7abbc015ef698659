/*
 * Holds typed references to the seven views of the day_item_view layout: a RelativeLayout
 * container plus six text and icon views. It also offers inflate and bind factories for that
 * layout. Each factory without a component argument fetches the default binding component and
 * delegates, so every path ends at inflateInternal or the base bind with R.layout.day_item_view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class DayItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView weekdayText;

  /**
   * Constructor order is weekdayText, dateText, arrowIcon, titleText, subtitleText, valueText,
   * itemLayout, unlike the field order. With five TextView parameters a subclass must follow this
   * order exactly, since swapped text views still compile.
   */
  protected DayItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekdayText, TextView dateText, ImageView arrowIcon, TextView titleText,
      TextView subtitleText, TextView valueText, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekdayText = weekdayText;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public static DayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new views to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.day_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DayItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component may be null, and it is passed unchanged to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.day_item_view, null, false, component);
  }

  public static DayItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DayItemViewBinding)bind(component, view, R.layout.day_item_view);
  }
}
