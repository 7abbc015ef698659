/*
 * Declares six typed view fields for the contrast_item_view layout and static factories that
 * produce them. inflate builds the views from that layout, bind wraps views already inflated from
 * it, and the overloads without a component pass the default binding component. A concrete
 * subclass fills the fields through the protected constructor, whose parameter order differs from
 * the field order.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class ContrastItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run contentLayout, startIcon, endIcon, itemLayout, titleText, subtitleText. Passing
   * views in another order still compiles wherever the types match, for example swapping the two
   * ImageViews or the two TextViews.
   */
  protected ContrastItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView startIcon, ImageView endIcon,
      ConstraintLayout itemLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.contrast_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContrastItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contrast_item_view, null, false, component);
  }

  public static ContrastItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContrastItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the result is cast to this type.
    return (ContrastItemViewBinding)bind(component, view, R.layout.contrast_item_view);
  }
}
