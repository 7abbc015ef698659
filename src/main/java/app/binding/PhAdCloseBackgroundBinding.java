/*
 * Wraps the ph_ad_close_background layout, whose FrameLayout root is the only bound view. It is
 * exposed both as container and through getRoot. bind does no child lookups, so it fails only on a
 * null root or on a root that is not a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telriro.premiumhelper.R;

public final class PhAdCloseBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PhAdCloseBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_ad_close_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhAdCloseBackgroundBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored and break the
    // @NonNull promise of getRoot and container.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself and needs no lookup, so it cannot be missing.
    FrameLayout container = (FrameLayout) rootView;

    return new PhAdCloseBackgroundBinding((FrameLayout) rootView, container);
  }
}
