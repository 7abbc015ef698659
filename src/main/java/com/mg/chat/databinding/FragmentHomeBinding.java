/*
 * Holds final typed references to 29 views of the fragment_home layout and offers static factories
 * that produce them. inflate creates the views from R.layout.fragment_home, optionally under a
 * parent, while bind wraps a tree that was already inflated from that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking versions, which do
 * the work through ViewDataBinding. FragmentHomeBindingImpl in this document finds each view by id
 * and feeds it to the protected constructor in that constructor's parameter order. The root view
 * of the layout is not among these fields.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The three home_member views are the last ids mapped in FragmentHomeBindingImpl: the flag view
   * is slot 27, the text view slot 28 and this end view slot 29.
   */
  @NonNull
  public final ImageView homeMemberEndView;

  @NonNull
  public final ImageView homeMemberFlagView;

  @NonNull
  public final TextView homeMemberTextView;

  @NonNull
  public final ImageView mainCenterView;

  /**
   * Typed as ImageButton although its layout id is main_help_imageview (slot 4). The cast in
   * FragmentHomeBindingImpl throws ClassCastException if that layout element is ever not an
   * ImageButton.
   */
  @NonNull
  public final ImageButton mainHelpButton;

  @NonNull
  public final ImageView mainIconView;

  @NonNull
  public final LinearLayout mainModeView;

  @NonNull
  public final ImageView mainOcrView;

  /**
   * Also an ImageButton, taken from id main_remove_ad_imageview at slot 5, and subject to the same
   * cast rule as mainHelpButton.
   */
  @NonNull
  public final ImageButton mainRemoveAdButton;

  @NonNull
  public final TextView mainSourceTitleView;

  @NonNull
  public final RelativeLayout mainSourceView;

  @NonNull
  public final RelativeLayout mainStyleLayout;

  @NonNull
  public final TextView mainStyleTextView;

  @NonNull
  public final TextView mainToTitleView;

  @NonNull
  public final RelativeLayout mainToView;

  @NonNull
  public final RelativeLayout mainTopView;

  /**
   * A LinearLayout, not a button widget, bound from id open_accessibility_btn at slot 16.
   */
  @NonNull
  public final LinearLayout openAccessibilityButton;

  /**
   * An ImageView bound from id start_btn at slot 18; startView below is its separate LinearLayout
   * from id start_view at slot 17.
   */
  @NonNull
  public final ImageView startButton;

  @NonNull
  public final LinearLayout startView;

  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final TextView translateStyleTextView;

  /**
   * The only ConstraintLayout field, taken from id translate_view at slot 6.
   */
  @NonNull
  public final ConstraintLayout translateRootView;

  @NonNull
  public final RelativeLayout translationMemberLayout;

  @NonNull
  public final TextView translationModeTextView;

  @NonNull
  public final LinearLayout translationSettingRootLayout;

  @NonNull
  public final ImageView translationSourceImageView;

  @NonNull
  public final TextView translationSourceTextView;

  @NonNull
  public final ImageView translationToImageView;

  @NonNull
  public final TextView translationToTextView;

  /**
   * Parameters are not in layout slot order, so a subclass must pass views in exactly this
   * sequence. Swapping two arguments of the same type, such as two TextViews, still compiles but
   * binds the wrong view to a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeMemberEndView, ImageView homeMemberFlagView, TextView homeMemberTextView,
      ImageView mainCenterView, ImageButton mainHelpButton, ImageView mainIconView,
      LinearLayout mainModeView, ImageView mainOcrView, ImageButton mainRemoveAdButton,
      TextView mainSourceTitleView, RelativeLayout mainSourceView, RelativeLayout mainStyleLayout,
      TextView mainStyleTextView, TextView mainToTitleView, RelativeLayout mainToView,
      RelativeLayout mainTopView, LinearLayout openAccessibilityButton, ImageView startButton,
      LinearLayout startView, LinearLayout toolbarRoot, TextView translateStyleTextView,
      ConstraintLayout translateRootView, RelativeLayout translationMemberLayout,
      TextView translationModeTextView, LinearLayout translationSettingRootLayout,
      ImageView translationSourceImageView, TextView translationSourceTextView,
      ImageView translationToImageView, TextView translationToTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMemberEndView = homeMemberEndView;
    this.homeMemberFlagView = homeMemberFlagView;
    this.homeMemberTextView = homeMemberTextView;
    this.mainCenterView = mainCenterView;
    this.mainHelpButton = mainHelpButton;
    this.mainIconView = mainIconView;
    this.mainModeView = mainModeView;
    this.mainOcrView = mainOcrView;
    this.mainRemoveAdButton = mainRemoveAdButton;
    this.mainSourceTitleView = mainSourceTitleView;
    this.mainSourceView = mainSourceView;
    this.mainStyleLayout = mainStyleLayout;
    this.mainStyleTextView = mainStyleTextView;
    this.mainToTitleView = mainToTitleView;
    this.mainToView = mainToView;
    this.mainTopView = mainTopView;
    this.openAccessibilityButton = openAccessibilityButton;
    this.startButton = startButton;
    this.startView = startView;
    this.toolbarRoot = toolbarRoot;
    this.translateStyleTextView = translateStyleTextView;
    this.translateRootView = translateRootView;
    this.translationMemberLayout = translationMemberLayout;
    this.translationModeTextView = translationModeTextView;
    this.translationSettingRootLayout = translationSettingRootLayout;
    this.translationSourceImageView = translationSourceImageView;
    this.translationSourceTextView = translationSourceTextView;
    this.translationToImageView = translationToImageView;
    this.translationToTextView = translationToTextView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no parent
    // layout params.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant only for a view tree inflated from fragment_home; the result is cast to
    // FragmentHomeBinding.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}
