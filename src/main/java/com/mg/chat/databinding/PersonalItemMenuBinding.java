/*
 * Declares the typed handle for the personal_item_menu row: an arrow image, an icon image, a root
 * ConstraintLayout, and title and unread text views. It also holds two bindable values, a Drawable
 * and a String. The setters are abstract so the subclass can record which value changed and
 * request a rebind; the getters return the last value set, or null before any set.
 */
package com.mg.chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class PersonalItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView icon;

  /**
   * This field is the layout's root view; the static inflate methods' parameter named root is the
   * parent ViewGroup, which is a different view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadText;

  /**
   * Protected so the subclass setters can write it directly; it is read back through getDrawable.
   */
  @Bindable
  protected Drawable drawable;

  @Bindable
  protected String text;

  protected PersonalItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, ImageView icon, ConstraintLayout root, TextView title,
      TextView unreadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.icon = icon;
    this.root = root;
    this.title = title;
    this.unreadText = unreadText;
  }

  /**
   * Implemented in PersonalItemMenuBindingImpl, where it sets dirty bit 0x1 so the icon is updated
   * on the next rebind.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return drawable;
  }

  /**
   * Follows the same pattern with bit 0x2, updating the title text view.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static PersonalItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads reach this call with R.layout.personal_item_menu; the library returns the
    // concrete subclass, which is cast here.
    return ViewDataBinding.<PersonalItemMenuBinding>inflateInternal(inflater, R.layout.personal_item_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalItemMenuBinding>inflateInternal(inflater, R.layout.personal_item_menu, null, false, component);
  }

  public static PersonalItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalItemMenuBinding)bind(component, view, R.layout.personal_item_menu);
  }
}
