/*
 * Holds typed references to the thirteen child views of the max_exit_ad_native_layout layout and
 * to its FrameLayout root, so callers reach them as fields instead of looking each one up. Both
 * inflate variants build the view tree and pass its root to bind, while bind alone wraps a tree
 * that already exists. bind is the only caller of the private constructor. It resolves each child
 * by id in a fixed order and stops at the first one absent, throwing with that id's resource name,
 * so every instance it returns has all fields filled.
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

import com.telriro.premiumhelper.R;

public final class MaxExitAdNativeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a FrameLayout; bind casts the passed view to
   * FrameLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView notificationView;

  @NonNull
  public final LinearLayout optionsView;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the references; all checks happen in bind before this runs, so on that path no
   * null view reaches these fields.
   */
  private MaxExitAdNativeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView notificationView,
      @NonNull LinearLayout optionsView, @NonNull TextView advertiserText,
      @NonNull TextView bodyText, @NonNull Button ctaButton,
      @NonNull ConstraintLayout headingLayout, @NonNull ImageView iconImage,
      @NonNull FrameLayout mediaViewContainer, @NonNull ConstraintLayout nativeAdLayout,
      @NonNull FrameLayout progressLayout, @NonNull RatingBar ratingBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.notificationView = notificationView;
    this.optionsView = optionsView;
    this.advertiserText = advertiserText;
    this.bodyText = bodyText;
    this.ctaButton = ctaButton;
    this.headingLayout = headingLayout;
    this.iconImage = iconImage;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.progressLayout = progressLayout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxExitAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxExitAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent still supplies the root's
    // layout params, and the addView below does the attaching, so root is always the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.max_exit_ad_native_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the views below rootView and not rootView
   * itself, and returns null when no view has the id.
   */
  @NonNull
  public static MaxExitAdNativeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break; the
    // block is left normally only through the return at its end.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // Example: if the first two lookups succeed and this one returns null, id still holds
      // R.id.ad_options_view when the break lands after the block, and the message names that
      // resource.
      id = R.id.ad_options_view;
      LinearLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
      if (advertiserText == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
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

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new MaxExitAdNativeBinding((FrameLayout) rootView, adChoicesContainer, notificationView,
          optionsView, advertiserText, bodyText, ctaButton, headingLayout, iconImage,
          mediaViewContainer, nativeAdLayout, progressLayout, ratingBar, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
