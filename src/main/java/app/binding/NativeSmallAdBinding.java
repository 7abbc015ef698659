/*
 * Binds the small native ad layout to typed fields for its ad notification, body, call-to-action
 * button, icon, sponsored label and title, and reuses the ConstraintLayout root as the ad
 * container. Both inflate overloads end in bind, which looks up the six children by id. bind
 * constructs the binding only when all six are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

/**
 * View binding for the ph_applovin_native_small_ad_view layout.
 */
public final class NativeSmallAdBinding implements ViewBinding {
  /**
   * Holds the same object as nativeAdContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  private NativeSmallAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adNotificationView, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull ConstraintLayout nativeAdContainer,
      @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ph_applovin_native_small_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Unlike NativeMediumAdBinding, there is no ad choices or media lookup here; each step stores
    // its id before searching, so a break leaves id on the missing view.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups and before the icon, label and title are checked.
      ConstraintLayout nativeAdContainer = (ConstraintLayout) rootView;

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      return new NativeSmallAdBinding((ConstraintLayout) rootView, adNotificationView, nativeAdBody,
          nativeAdCallToAction, nativeAdContainer, nativeAdIcon, nativeAdSponsoredLabel,
          nativeAdTitle);
    }
    // Example: if native_ad_title is the only missing view, every earlier step succeeds, id holds
    // R.id.native_ad_title, and its full package:id/native_ad_title name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
