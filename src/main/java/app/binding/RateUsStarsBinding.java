/*
 * Binds the ph_rate_us_stars layout, rooted at a CardView, to typed fields for a rating dialog.
 * inflate creates the tree, and bind finds the title, description, hint, the positive, negative
 * and feedback buttons, the dismiss button, the reactions list and a guideline by ID. Eleven of
 * the twelve lookups are required, and a missing one stops binding with an exception naming its
 * ID. Only stars_container is optional, so its field may be null while every other field is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class RateUsStarsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView hintArrow;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * It is typed only as View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final RecyclerView reactionsList;

  /**
   * This field is nullable because bind does not check the stars_container lookup. Code that uses
   * it must test for null, unlike the other fields.
   */
  @Nullable
  public final ConstraintLayout starsContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is not the lookup order in bind, and many parameters share the TextView or
   * ImageView type. The final constructor call must list its arguments in exactly this order, or
   * views are silently swapped.
   */
  private RateUsStarsBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView dismissButton, @NonNull ImageView hintArrow, @NonNull TextView hint,
      @NonNull ConstraintLayout mainContainer, @NonNull View negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView sendFeedback,
      @NonNull RecyclerView reactionsList, @Nullable ConstraintLayout starsContainer,
      @NonNull Guideline guideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dismissButton = dismissButton;
    this.hintArrow = hintArrow;
    this.hint = hint;
    this.mainContainer = mainContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.sendFeedback = sendFeedback;
    this.reactionsList = reactionsList;
    this.starsContainer = starsContainer;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView root itself. Attaching happens
    // below only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ph_rate_us_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsStarsBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so a break leaves it naming the first missing required
    // view.
    missingId: {
      id = R.id.btnSendFeedback;
      TextView sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.ivArrowHint;
      ImageView hintArrow = ViewBindings.findChildViewById(rootView, id);
      if (hintArrow == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rate_dialog_dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_negative_button;
      View negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.rate_dialog_positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView reactionsList = ViewBindings.findChildViewById(rootView, id);
      if (reactionsList == null) {
        break missingId;
      }

      id = R.id.star5guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // There is no null check here. If stars_container is absent, binding still succeeds with a
      // null starsContainer. The id set here is overwritten by the next lookup, so it never
      // appears in the error message.
      id = R.id.stars_container;
      ConstraintLayout starsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Because of the cast to CardView, a layout whose root is another type throws
      // ClassCastException here.
      return new RateUsStarsBinding((CardView) rootView, description, dismissButton, hintArrow,
          hint, mainContainer, negativeButton, positiveButton, sendFeedback, reactionsList,
          starsContainer, guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
