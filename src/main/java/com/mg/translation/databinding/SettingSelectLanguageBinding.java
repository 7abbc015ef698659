/*
 * Provides the RecyclerView, search field and two containers of the setting_select_language layout
 * as final fields, along with static factories that bind an existing view or inflate the layout.
 * The plain factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call the library's bind or inflateInternal with the fixed layout id.
 * SettingSelectLanguageBindingImpl looks up the views and passes them to the protected
 * constructor.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public abstract class SettingSelectLanguageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchContainer is the RelativeLayout with id rootView, slot 1 in
   * SettingSelectLanguageBindingImpl.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  /**
   * rootLayout is the outermost view, slot 0 of the mapped array, not the view with id rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Both RelativeLayout parameters share a type, so passing them in the wrong order compiles; the
   * subclass passes slot 1 first, then slot 0.
   */
  protected SettingSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout searchContainer, EditText searchEditText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.rootLayout = rootLayout;
  }

  public static SettingSelectLanguageBinding bind(@NonNull View view) {
    // Binds a view already inflated from setting_select_language, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSelectLanguageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SettingSelectLanguageBinding)bind(component, view, R.layout.setting_select_language);
  }

  @NonNull
  public static SettingSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingSelectLanguageBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSelectLanguageBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SettingSelectLanguageBinding)inflateInternal(inflater, R.layout.setting_select_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingSelectLanguageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot false.
    return (SettingSelectLanguageBinding)inflateInternal(inflater, R.layout.setting_select_language, null, false, component);
  }
}
