/*
 * Binds the header layout, a ConstraintLayout root with a crown image, a subtitle and a title, to
 * typed fields. The inflate overloads inflate the layout, attach it only when asked and then defer
 * to bind. bind finds the three children by id and throws a NullPointerException naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

/**
 * View binding for the ph_header layout.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView subtitle;

  /**
   * The title is an AppCompatTextView while the subtitle is a plain TextView; if the view under
   * tvTitle has another type, the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView title;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crown,
      @NonNull TextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.crown = crown;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching is done in the step below and needs a
    // non-null parent when it is requested.
    View root = inflater.inflate(R.layout.ph_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The field names differ from the ids: crown comes from imvCrown, subtitle from tvSubTitle and
    // title from tvTitle. A break leaves id on the missing view, for example R.id.tvSubTitle when
    // only the subtitle is absent.
    missingId: {
      id = R.id.imvCrown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, crown, subtitle, title);
    }
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
