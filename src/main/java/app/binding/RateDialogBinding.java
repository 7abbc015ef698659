/*
 * Binds the default rate dialog layout, a CardView root holding a guideline, dismiss, negative and
 * positive image buttons, a subtitle and a title. The inflate overloads inflate the layout, attach
 * it if asked and pass the root to bind. bind resolves all six children by id before constructing
 * the binding, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

/**
 * View binding for the ph_default_dialog_rate layout.
 */
public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind requires the guideline like any other child, so a layout without this id makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The dismiss, negative and positive controls are ImageViews, not Buttons.
   */
  @NonNull
  public final ImageView rateDialogDismissButton;

  @NonNull
  public final ImageView rateDialogNegativeButton;

  @NonNull
  public final ImageView rateDialogPositiveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RateDialogBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView rateDialogDismissButton, @NonNull ImageView rateDialogNegativeButton,
      @NonNull ImageView rateDialogPositiveButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rateDialogDismissButton = rateDialogDismissButton;
    this.rateDialogNegativeButton = rateDialogNegativeButton;
    this.rateDialogPositiveButton = rateDialogPositiveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ph_default_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in constructor order and each stores its id first, so a break leaves id on the
    // first missing view in this order.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rate_dialog_dismiss_button;
      ImageView rateDialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogDismissButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_negative_button;
      ImageView rateDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_positive_button;
      ImageView rateDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (rateDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes after every lookup, so a missing child is reported before a root
      // of the wrong type throws ClassCastException.
      return new RateDialogBinding((CardView) rootView, guideline, rateDialogDismissButton,
          rateDialogNegativeButton, rateDialogPositiveButton, subtitle, title);
    }
    // Example: if rate_dialog_positive_button is missing, the three lookups before it succeed, id
    // holds its resource id, and the message ends with the full name getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
