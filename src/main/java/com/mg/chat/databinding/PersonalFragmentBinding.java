/*
 * Gives typed access to the personal_fragment layout: ten plain views plus four
 * PersonalItemMenuBinding child bindings for included item rows. It also has static factories that
 * inflate R.layout.personal_fragment or bind to an already inflated tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking versions, which
 * delegate to ViewDataBinding. PersonalFragmentBindingImpl in this document supplies the views and
 * child bindings and fills each row's icon and text.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewGetPremium;

  /**
   * rootLayout is not the root of the inflated tree. PersonalFragmentBindingImpl takes it from id
   * clRoot at slot 6, while the actual root is a ScrollView it keeps privately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four item fields are bindings of the included personal_item_menu layout, not views. Each
   * row's views are reached through that binding, for example aboutItem.getRoot().
   */
  @NonNull
  public final PersonalItemMenuBinding aboutItem;

  @NonNull
  public final PersonalItemMenuBinding guideItem;

  @NonNull
  public final PersonalItemMenuBinding rateItem;

  @NonNull
  public final PersonalItemMenuBinding feedbackItem;

  /**
   * A RelativeLayout bound from id ivMyAccelerationTimeCenter at slot 8.
   */
  @NonNull
  public final RelativeLayout accelerationTimeCenter;

  @NonNull
  public final ImageView mineVipIcon;

  @NonNull
  public final TextView mineVipText;

  /**
   * A TextView, bound from id open_vip_btn at slot 11.
   */
  @NonNull
  public final TextView openVipButton;

  @NonNull
  public final ImageView vipFlagEndView;

  @NonNull
  public final ImageView vipFlagFirstView;

  @NonNull
  public final LinearLayout vipFlagLayout;

  @NonNull
  public final TextView vipFlagText;

  /**
   * The subclass chooses the local field count; PersonalFragmentBindingImpl passes 4, one per item
   * binding.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewGetPremium, ConstraintLayout rootLayout, PersonalItemMenuBinding aboutItem,
      PersonalItemMenuBinding guideItem, PersonalItemMenuBinding rateItem,
      PersonalItemMenuBinding feedbackItem, RelativeLayout accelerationTimeCenter,
      ImageView mineVipIcon, TextView mineVipText, TextView openVipButton,
      ImageView vipFlagEndView, ImageView vipFlagFirstView, LinearLayout vipFlagLayout,
      TextView vipFlagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewGetPremium = cardViewGetPremium;
    this.rootLayout = rootLayout;
    this.aboutItem = aboutItem;
    this.guideItem = guideItem;
    this.rateItem = rateItem;
    this.feedbackItem = feedbackItem;
    this.accelerationTimeCenter = accelerationTimeCenter;
    this.mineVipIcon = mineVipIcon;
    this.mineVipText = mineVipText;
    this.openVipButton = openVipButton;
    this.vipFlagEndView = vipFlagEndView;
    this.vipFlagFirstView = vipFlagFirstView;
    this.vipFlagLayout = vipFlagLayout;
    this.vipFlagText = vipFlagText;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no parent
    // layout params.
    return (PersonalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant only for a view tree inflated from personal_fragment; the result is cast to
    // PersonalFragmentBinding.
    return (PersonalFragmentBinding) bind(component, view, R.layout.personal_fragment);
  }
}
