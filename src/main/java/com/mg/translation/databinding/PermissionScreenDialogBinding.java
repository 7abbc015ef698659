/*
 * Offers typed access to the five views of the permission_screen_dialog layout, plus factory
 * methods that bind an existing view of that layout or inflate it. Non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones. Those call the library with the
 * fixed layout id and cast the result to this type. Field values arrive once, through the
 * protected constructor, from PermissionScreenDialogBindingImpl.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class PermissionScreenDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * A plain View taken from the id line; no narrower type is assumed.
   */
  @NonNull
  public final View dividerLine;

  /**
   * openButton is a TextView (id open_btn), so clicks and styling are set on a TextView.
   */
  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the casts in PermissionScreenDialogBindingImpl; the three TextView
   * parameters can be swapped without a compile error.
   */
  protected PermissionScreenDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, RelativeLayout contentView, View dividerLine,
      TextView openButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.contentView = contentView;
    this.dividerLine = dividerLine;
    this.openButton = openButton;
    this.titleText = titleText;
  }

  public static PermissionScreenDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from permission_screen_dialog, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionScreenDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PermissionScreenDialogBinding)bind(component, view, R.layout.permission_screen_dialog);
  }

  @NonNull
  public static PermissionScreenDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionScreenDialogBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionScreenDialogBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PermissionScreenDialogBinding)inflateInternal(inflater, R.layout.permission_screen_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionScreenDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the tree is returned detached.
    return (PermissionScreenDialogBinding)inflateInternal(inflater, R.layout.permission_screen_dialog, null, false, component);
  }
}
