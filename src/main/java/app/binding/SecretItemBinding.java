/*
 * Binds the item_secret_layout layout: a ConstraintLayout root with two TextViews, a title and a
 * description. inflate builds the tree and passes its root to bind. bind looks both views up by
 * id, throws naming the first one absent, and otherwise wraps them with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class SecretItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the tvItemDescription id; it is looked up before the title.
   */
  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  private SecretItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescription, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned; when requested, the root is
    // attached by the addView below.
    View root = inflater.inflate(R.layout.item_secret_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The description is looked up before the title, so a layout lacking both reports
      // tvItemDescription.
      id = R.id.tvItemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // Reached only when the description was found; a missing title leaves id at
      // R.id.tvItemTitle.
      id = R.id.tvItemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SecretItemBinding((ConstraintLayout) rootView, itemDescription, itemTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
