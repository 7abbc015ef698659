/*
 * Binds the ph_native_ad_layout view tree to typed fields for a native ad row. inflate creates the
 * tree and hands its root to bind, which looks up fifteen child views by resource ID and stores
 * them together with the root. Because the fields are public and final, callers fill in the ad's
 * title, description, call-to-action, icons and MediaView directly through them. A missing child
 * stops binding with an exception that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.telriro.premiumhelper.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adYellowBadge;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageButton image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View listItemDivider;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ImageView starsIcon;

  @NonNull
  public final LinearLayout sponsoredContainer;

  @NonNull
  public final TextView title;

  /**
   * This is the same object as rootView, cast to RelativeLayout in bind. It exposes the root
   * publicly, while rootView is private and is reached only through getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The constructor arguments follow a different order from the lookups in bind, and several share
   * the type TextView, View or ImageView. A swapped argument in the call at the end of bind would
   * still compile and would bind the wrong view.
   */
  private NativeAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView adYellowBadge,
      @NonNull TextView callToAction, @NonNull LinearLayout ctaContainer,
      @NonNull TextView description, @NonNull ImageView downloadIcon, @NonNull ImageButton image,
      @NonNull FrameLayout imageContainer, @NonNull View leftLine, @NonNull View listItemDivider,
      @NonNull RelativeLayout colorLayout, @NonNull MediaView mediaView, @NonNull View rightLine,
     @NonNull ImageView starsIcon, @NonNull LinearLayout sponsoredContainer,
      @NonNull TextView title, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.adYellowBadge = adYellowBadge;
    this.callToAction = callToAction;
    this.ctaContainer = ctaContainer;
    this.description = description;
    this.downloadIcon = downloadIcon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.leftLine = leftLine;
    this.listItemDivider = listItemDivider;
    this.colorLayout = colorLayout;
    this.mediaView = mediaView;
    this.rightLine = rightLine;
    this.starsIcon = starsIcon;
    this.sponsoredContainer = sponsoredContainer;
    this.title = title;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The root is attached
    // afterwards only if attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.ph_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its resource ID to id first, so a break leaves id holding the first ID
    // that was not found. The checks run in this order, which decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.list_item_divider;
      View listItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemDivider == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_item_image_layout;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.list_item_image_left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.list_item_image_right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // The root itself needs no lookup: the cast makes rootLayout the root view. It fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.list_item_layout_color;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_callToAction;
      TextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_cta_Container;
      LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_sponsoredContainer;
      LinearLayout sponsoredContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredContainer == null) {
        break missingId;
      }

      id = R.id.list_item_nativeAd_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.list_item_nativead_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.list_item_nativead_stars;
      ImageView starsIcon = ViewBindings.findChildViewById(rootView, id);
      if (starsIcon == null) {
        break missingId;
      }

      id = R.id.nativeAd_ad_yellow_badge;
      TextView adYellowBadge = ViewBindings.findChildViewById(rootView, id);
      if (adYellowBadge == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new NativeAdLayoutBinding((RelativeLayout) rootView, adYellowBadge, callToAction,
          ctaContainer, description, downloadIcon, image, imageContainer, leftLine, listItemDivider,
          colorLayout, mediaView, rightLine, starsIcon, sponsoredContainer, title, rootLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, the
    // message ends in id/native_ad_media when the media view is absent, so it can be read in a
    // crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
