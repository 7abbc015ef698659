/*
 * Binds the item_toto_param_value layout: a LinearLayout root holding two TextViews found by the
 * tvTotoParamName and tvTotoParamWeight ids. inflate builds the tree and passes its root to bind.
 * bind resolves the name first and the weight second, throws with the resource name of the first
 * missing one, and otherwise wraps both with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class TotoParamValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paramName;

  @NonNull
  public final TextView paramWeight;

  private TotoParamValueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paramName,
      @NonNull TextView paramWeight) {
    this.rootView = rootView;
    this.paramName = paramName;
    this.paramWeight = paramWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotoParamValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotoParamValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root is returned; when requested, the root is
    // attached by the addView below.
    View root = inflater.inflate(R.layout.item_toto_param_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotoParamValueItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The name is checked before the weight, so when both are absent the error names
      // tvTotoParamName.
      id = R.id.tvTotoParamName;
      TextView paramName = ViewBindings.findChildViewById(rootView, id);
      if (paramName == null) {
        break missingId;
      }

      // Reached only after the name was found; a missing weight leaves id at
      // R.id.tvTotoParamWeight.
      id = R.id.tvTotoParamWeight;
      TextView paramWeight = ViewBindings.findChildViewById(rootView, id);
      if (paramWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TotoParamValueItemBinding((LinearLayout) rootView, paramName, paramWeight);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
