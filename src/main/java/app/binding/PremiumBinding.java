/*
 * Binds the activity_premium screen's views to typed fields. inflate creates the tree, and bind
 * looks up twelve child views by ID. Two of these are included sub-layouts, which are bound in
 * turn through FeaturesTableBinding.bind and HeaderBinding.bind, so callers reach their children
 * through nested bindings. The result carries the price, offer and terms texts, the buttons, the
 * progress bar and two spacing views. Binding stops at the first missing ID and throws with its
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView ctaButton;

  /**
   * Holds the binding built from the features_layout view rather than the view itself, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final FeaturesTableBinding featuresLayout;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final TextView offerInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView priceCurrent;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final Space spaceAboveFeatures;

  @NonNull
  public final Space spaceBelowHeader;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView terms;

  /**
   * The parameter order differs from both the field order and the lookup order in bind. With seven
   * TextView parameters, an argument swapped at the call site would still compile.
   */
  private PremiumBinding(@NonNull ConstraintLayout rootView, @NonNull Space spaceAboveFeatures,
      @NonNull Space spaceBelowHeader, @NonNull ImageView closeButton, @NonNull TextView ctaButton,
      @NonNull FeaturesTableBinding featuresLayout, @NonNull HeaderBinding headerLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView startButton,
      @NonNull TextView offerInfo, @NonNull TextView priceCurrent,
      @NonNull TextView priceOld, @NonNull TextView terms) {
    this.rootView = rootView;
    this.spaceAboveFeatures = spaceAboveFeatures;
    this.spaceBelowHeader = spaceBelowHeader;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.featuresLayout = featuresLayout;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.offerInfo = offerInfo;
    this.priceCurrent = priceCurrent;
    this.priceOld = priceOld;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so the layout root, not the parent, is
    // returned and bound. The parent then only provides layout parameters, and it must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, including the two included layouts, so on a break it names
    // the first view not found.
    missingId: {
      id = R.id.between_header_and_features;
      Space spaceAboveFeatures = ViewBindings.findChildViewById(rootView, id);
      if (spaceAboveFeatures == null) {
        break missingId;
      }

      id = R.id.between_x_and_header;
      Space spaceBelowHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowHeader == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnCta;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.features_layout;
      // The view is found as a plain View and then passed to FeaturesTableBinding.bind, which
      // gives typed access to the included layout's children. The null check runs first, so that
      // bind is never given null.
      View featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }
      FeaturesTableBinding binding_featuresLayout = FeaturesTableBinding.bind(featuresLayout);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_like_pro_try_limited_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tvOfferInfo;
      TextView offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceCurrent;
      TextView priceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrent == null) {
        break missingId;
      }

      id = R.id.tvPriceOld;
      TextView priceOld = ViewBindings.findChildViewById(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view exception.
      return new PremiumBinding((ConstraintLayout) rootView, spaceAboveFeatures,
          spaceBelowHeader, closeButton, ctaButton, binding_featuresLayout, binding_headerLayout,
          progressBar, startButton, offerInfo, priceCurrent, priceOld, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
