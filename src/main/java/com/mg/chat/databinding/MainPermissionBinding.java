/*
 * Holds typed references to every id'd view of main_permission_view: two permission rows, overlay
 * and accessibility, each with a title, a content text and a status icon, plus a heading text, a
 * content text and a settings button. The fields are final and set once in the constructor, and
 * the static inflate and bind helpers go through the library's default component.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

/**
 * Typed view holder for R.layout.main_permission_view: the overlay ("float") and accessibility
 * permission rows with their status icons, and the settings button. The fields are named after
 * the view ids and filled once by AccessibilityPermissionBindingImpl.
 */
public abstract class MainPermissionBinding extends ViewDataBinding {
  /**
   * Content text of the accessibility row, next to its title and status icon.
   */
  @NonNull
  public final TextView accessibilityContentTextview;

  @NonNull
  public final ImageView accessibilityImageview;

  @NonNull
  public final TextView accessibilityTitleTextview;

  /**
   * The whole accessibility row, which holds that title, content text and icon.
   */
  @NonNull
  public final RelativeLayout accessibilityView;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView floatContentTextview;

  @NonNull
  public final ImageView floatImageview;

  @NonNull
  public final TextView floatTitleTextview;

  /**
   * The whole overlay row, which holds the float title, content text and icon.
   */
  @NonNull
  public final RelativeLayout floatView;

  @NonNull
  public final TextView permissionTextview;

  @NonNull
  public final Button settingBtn;

  /**
   * The view parameters come in the field's alphabetical order, so a subclass must pass its slots
   * in this exact sequence or the casts will mismatch.
   */
  protected MainPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessibilityContentTextview, ImageView accessibilityImageview,
      TextView accessibilityTitleTextview, RelativeLayout accessibilityView,
      TextView contentTextview, TextView floatContentTextview, ImageView floatImageview,
      TextView floatTitleTextview, RelativeLayout floatView, TextView permissionTextview,
      Button settingBtn) {
    // The local field count goes to the base, which tracks observable fields; the views themselves
    // are only assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityContentTextview = accessibilityContentTextview;
    this.accessibilityImageview = accessibilityImageview;
    this.accessibilityTitleTextview = accessibilityTitleTextview;
    this.accessibilityView = accessibilityView;
    this.contentTextview = contentTextview;
    this.floatContentTextview = floatContentTextview;
    this.floatImageview = floatImageview;
    this.floatTitleTextview = floatTitleTextview;
    this.floatView = floatView;
    this.permissionTextview = permissionTextview;
    this.settingBtn = settingBtn;
  }

  /** Inflates main_permission_view without a parent. */
  @NonNull
  public static MainPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container, so the caller
    // attaches the view itself.
    return (MainPermissionBinding) inflateInternal(inflater, R.layout.main_permission_view, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates main_permission_view into root, attaching it when attachToRoot is true. */
  @NonNull
  public static MainPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only supplies layout params unless attachToRoot is true.
    return (MainPermissionBinding) inflateInternal(inflater, R.layout.main_permission_view, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Binds a view that was inflated from main_permission_view. */
  public static MainPermissionBinding bind(@NonNull View view) {
    // The view must be the root of this layout so the base can find the matching binding class.
    return (MainPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.main_permission_view);
  }
}
