/*
 * Binds the ph_activity_warm_splash layout, whose RelativeLayout root holds the same three splash
 * ids as the plain splash layout plus a screen_shader view. inflate builds the tree and hands its
 * root to bind, which resolves the four children in order and constructs the binding only when all
 * four are found. The first id not found is turned into its resource name and thrown. Unlike the
 * plain splash binding, the root has no separate public field and is reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

public final class PhActivityWarmSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progress;

  /**
   * Found by the screen_shader id. It is the last lookup in bind, so its absence is reported only
   * when the three splash views are all present.
   */
  @NonNull
  public final LinearLayoutCompat screenShader;

  @NonNull
  public final TextView titleText;

  private PhActivityWarmSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoImage, @NonNull ProgressBar progress,
      @NonNull LinearLayoutCompat screenShader, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.progress = progress;
    this.screenShader = screenShader;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhActivityWarmSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhActivityWarmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the RelativeLayout root is returned; when requested, the
    // root is attached by the addView below.
    View root = inflater.inflate(R.layout.ph_activity_warm_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhActivityWarmSplashBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ph_splash_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ph_splash_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ph_splash_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Example: with logo, progress and title found but no screen_shader view, id is left at
      // R.id.screen_shader and the message names it.
      id = R.id.screen_shader;
      LinearLayoutCompat screenShader = ViewBindings.findChildViewById(rootView, id);
      if (screenShader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PhActivityWarmSplashBinding((RelativeLayout) rootView, logoImage, progress,
          screenShader, titleText);
    }
    // The resource name makes the error identify which of the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
