/*
 * Exposes the four views of R.layout.mode_item_view: a RadioButton, two TextViews and a
 * RelativeLayout container. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views are handed in once, through the protected
 * constructor, and are never reassigned.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class ModeItemViewBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton checkFlag;

  @NonNull
  public final TextView content;

  /**
   * In ModeItemViewBindingImpl this field takes binding slot 0, which holds the layout's root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * The arguments run checkFlag, content, container, title. content and title are both TextViews,
   * so swapping them compiles and runs but binds the wrong text view.
   */
  protected ModeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checkFlag, TextView content, RelativeLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFlag = checkFlag;
    this.content = content;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ModeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false at the end of the chain.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mode_item_view, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ModeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mode_item_view, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for mode_item_view to this type, reusing an inflated tree instead
    // of creating one.
    return (ModeItemViewBinding)ViewDataBinding.bind(component, view, R.layout.mode_item_view);
  }
}
