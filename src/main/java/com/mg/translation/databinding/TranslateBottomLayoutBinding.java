/*
 * Typed handle on the views of the translate_bottom_layout layout: an edit text, a recycler view,
 * two text views, two image views and two linear layouts. The inflate overloads create a new tree
 * via inflateInternal and the bind overloads wrap an existing one via ViewDataBinding.bind, both
 * keyed on the same layout id. Overloads without a component pass DataBindingUtil's default
 * component, so the chain from inflate(inflater) through inflate(inflater, component) to
 * inflateInternal ends with a null parent and attachToRoot false.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public abstract class TranslateBottomLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  /**
   * This and rootLayout are both LinearLayout fields; the constructor's argument order, not the
   * type, decides which view each one holds.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView mainCenterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView toTextView;

  /**
   * Order here is rootLayout, closeButton, editText, mainCenterView, recyclerView,
   * containerLayout, then the two texts; subclasses pass views by position, so reordering
   * parameters silently rebinds fields.
   */
  protected TranslateBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView closeButton, EditText editText, ImageView mainCenterView,
      RecyclerView recyclerView, LinearLayout containerLayout, TextView sourceTextView,
      TextView toTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.editText = editText;
    this.mainCenterView = mainCenterView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.sourceTextView = sourceTextView;
    this.toTextView = toTextView;
  }

  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_bottom_layout, root, attachToRoot,
      component);
  }

  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot true gets the inflated tree added to it; with false the parent
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_bottom_layout, null, false, component);
  }

  public static TranslateBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateBottomLayoutBinding)ViewDataBinding.bind(component, view, R.layout.translate_bottom_layout);
  }
}
