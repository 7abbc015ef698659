/*
 * Binds the item_toto_param_key layout: a FrameLayout root holding one TextView found by the
 * tvTotoParamKey id. inflate builds the tree and hands its root to bind. bind either wraps both
 * views or throws with the resource name when the text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class TotoParamKeyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView paramKey;

  private TotoParamKeyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView paramKey) {
    this.rootView = rootView;
    this.paramKey = paramKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotoParamKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotoParamKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root is returned; when requested, the root is
    // attached by the addView below.
    View root = inflater.inflate(R.layout.item_toto_param_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotoParamKeyItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The only lookup, so when the block is left by break, id always holds R.id.tvTotoParamKey.
      id = R.id.tvTotoParamKey;
      TextView paramKey = ViewBindings.findChildViewById(rootView, id);
      if (paramKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TotoParamKeyItemBinding((FrameLayout) rootView, paramKey);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
