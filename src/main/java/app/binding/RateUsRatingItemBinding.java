/*
 * Binds the item_view_rate_us_rating layout: a ConstraintLayout root with a reaction ImageView and
 * a plain View found by the resizer id. inflate builds the tree and forwards its root to bind.
 * bind fetches both children in order and, for the first one absent, throws with that resource's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class RateUsRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reactionImage;

  /**
   * Typed only as View, so any widget class carrying the resizer id satisfies the lookup.
   */
  @NonNull
  public final View resizer;

  private RateUsRatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reactionImage, @NonNull View resizer) {
    this.rootView = rootView;
    this.reactionImage = reactionImage;
    this.resizer = resizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root is returned; when requested, the
    // root is attached by the addView below.
    View root = inflater.inflate(R.layout.item_view_rate_us_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsRatingItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Example: if ivReaction is absent, the break leaves id at R.id.ivReaction and resizer is
      // never looked up.
      id = R.id.ivReaction;
      ImageView reactionImage = ViewBindings.findChildViewById(rootView, id);
      if (reactionImage == null) {
        break missingId;
      }

      id = R.id.resizer;
      View resizer = ViewBindings.findChildViewById(rootView, id);
      if (resizer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RateUsRatingItemBinding((ConstraintLayout) rootView, reactionImage, resizer);
    }
    // The resource name of the failed id goes into the message so the missing view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
