/*
 * Binds the exit native ad layout, whose root is a NativeAdView, to typed references for twelve
 * child views. Both inflate overloads inflate the layout and end in bind, and a root that is
 * already inflated can go to bind directly. bind resolves every child by id before it calls the
 * private constructor, so an instance exists only when all twelve were found. The first missing id
 * stops bind with a NullPointerException that names it. The fields are final and are set once, by
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.premiumhelper.R;

/**
 * View binding for the ph_exit_native_ad_layout layout.
 */
public final class ExitNativeAdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NativeAdView, so callers
   * get the ad view without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * This id is a LinearLayout in this layout, while NativeMediumAdBinding expects a FrameLayout
   * with the same id; code shared by both bindings can only rely on a common supertype.
   */
  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Private, so only bind creates instances, and it does so only after every argument has been
   * found non-null.
   */
  private ExitNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout headingLayout, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull ImageView nativeAdIcon,
      @NonNull ConstraintLayout nativeAdLayout, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull FrameLayout progressLayout, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adNotificationView = adNotificationView;
    this.headingLayout = headingLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.progressLayout = progressLayout;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params; the inflater is always
    // told not to attach, and attaching happens only in the step below.
    View root = inflater.inflate(R.layout.ph_exit_native_ad_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout with a missing child fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ExitNativeAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found; the lookups follow the constructor's argument order, and when several views are
    // absent only the first one in that order is reported.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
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

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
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

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // root of the wrong type, which throws ClassCastException here.
      return new ExitNativeAdBinding((NativeAdView) rootView, adChoicesContainer, adNotificationView,
          headingLayout, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdLayout,
          nativeAdMedia, nativeAdSponsoredLabel, nativeAdTitle, progressLayout, ratingBar);
    }
    // Reached only through a break. For example, if native_ad_media is absent, the seven lookups
    // before it succeed, id holds R.id.native_ad_media, and getResourceName returns its full
    // package:id/native_ad_media name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
