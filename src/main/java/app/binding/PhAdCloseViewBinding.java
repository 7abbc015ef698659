/*
 * Binds the ph_ad_close_view layout: a CardView root holding a confirm_exit_text view, a close
 * container and a close progress bar. inflate builds the tree and passes its root to bind. bind
 * finds the three children in order and fails with the resource name of the first missing id.
 * Otherwise it builds the binding, storing the root both as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhAdCloseViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final ProgressBar closeProgress;

  @NonNull
  public final TextView confirmExitText;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final CardView container;

  /**
   * bind passes arguments in this signature's order, which differs from its lookup order, where
   * the confirm text is found first.
   */
  private PhAdCloseViewBinding(@NonNull CardView rootView, @NonNull FrameLayout closeContainer,
      @NonNull ProgressBar closeProgress, @NonNull TextView confirmExitText,
      @NonNull CardView container) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeProgress = closeProgress;
    this.confirmExitText = confirmExitText;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhAdCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the CardView root is returned; when requested, the root is
    // attached by the addView below.
    View root = inflater.inflate(R.layout.ph_ad_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // confirm_exit_text is checked first, so when several children are missing, this is the one
      // named in the error.
      id = R.id.confirm_exit_text;
      TextView confirmExitText = ViewBindings.findChildViewById(rootView, id);
      if (confirmExitText == null) {
        break missingId;
      }

      id = R.id.ph_ad_close_container;
      FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.ph_ad_close_progress;
      ProgressBar closeProgress = ViewBindings.findChildViewById(rootView, id);
      if (closeProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      CardView container = (CardView) rootView;

      return new PhAdCloseViewBinding((CardView) rootView, closeContainer, closeProgress,
          confirmExitText, container);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
