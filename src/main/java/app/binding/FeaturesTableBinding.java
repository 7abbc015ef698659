/*
 * Binds the features table layout, a ScrollView root holding a basic text, a premium text and five
 * feature rows, each a check image plus a text. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the twelve children by id and builds the binding only when every
 * one is found. A missing child stops bind with a NullPointerException that names its id, and the
 * root itself is reused as the scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.premiumhelper.R;

/**
 * View binding for the ph_features_table layout.
 */
public final class FeaturesTableBinding implements ViewBinding {
  /**
   * Holds the same object as scrollView, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView basicText;

  /**
   * Checks and texts come in pairs numbered 1 to 5, each with its own id, so another row needs its
   * own field, constructor argument and lookup in bind.
   */
  @NonNull
  public final ImageView feature1Check;

  @NonNull
  public final AppCompatTextView feature1Text;

  @NonNull
  public final ImageView feature2Check;

  @NonNull
  public final AppCompatTextView feature2Text;

  @NonNull
  public final ImageView feature3Check;

  @NonNull
  public final AppCompatTextView feature3Text;

  @NonNull
  public final ImageView feature4Check;

  @NonNull
  public final AppCompatTextView feature4Text;

  @NonNull
  public final ImageView feature5Check;

  @NonNull
  public final AppCompatTextView feature5Text;

  @NonNull
  public final TextView premiumText;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot refer to the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  private FeaturesTableBinding(@NonNull ScrollView rootView, @NonNull TextView basicText,
      @NonNull ImageView feature1Check, @NonNull AppCompatTextView feature1Text,
      @NonNull ImageView feature2Check, @NonNull AppCompatTextView feature2Text,
      @NonNull ImageView feature3Check, @NonNull AppCompatTextView feature3Text,
      @NonNull ImageView feature4Check, @NonNull AppCompatTextView feature4Text,
      @NonNull ImageView feature5Check, @NonNull AppCompatTextView feature5Text,
      @NonNull TextView premiumText, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.basicText = basicText;
    this.feature1Check = feature1Check;
    this.feature1Text = feature1Text;
    this.feature2Check = feature2Check;
    this.feature2Text = feature2Text;
    this.feature3Check = feature3Check;
    this.feature3Text = feature3Text;
    this.feature4Check = feature4Check;
    this.feature4Text = feature4Text;
    this.feature5Check = feature5Check;
    this.feature5Text = feature5Text;
    this.premiumText = premiumText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.ph_features_table, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view; when several
    // views are absent, the earliest in this order is reported, starting with basic_text.
    missingId: {
      id = R.id.basic_text;
      TextView basicText = ViewBindings.findChildViewById(rootView, id);
      if (basicText == null) {
        break missingId;
      }

      id = R.id.feature_1_check;
      ImageView feature1Check = ViewBindings.findChildViewById(rootView, id);
      if (feature1Check == null) {
        break missingId;
      }

      id = R.id.feature_1_text;
      AppCompatTextView feature1Text = ViewBindings.findChildViewById(rootView, id);
      if (feature1Text == null) {
        break missingId;
      }

      id = R.id.feature_2_check;
      ImageView feature2Check = ViewBindings.findChildViewById(rootView, id);
      if (feature2Check == null) {
        break missingId;
      }

      id = R.id.feature_2_text;
      AppCompatTextView feature2Text = ViewBindings.findChildViewById(rootView, id);
      if (feature2Text == null) {
        break missingId;
      }

      id = R.id.feature_3_check;
      ImageView feature3Check = ViewBindings.findChildViewById(rootView, id);
      if (feature3Check == null) {
        break missingId;
      }

      id = R.id.feature_3_text;
      AppCompatTextView feature3Text = ViewBindings.findChildViewById(rootView, id);
      if (feature3Text == null) {
        break missingId;
      }

      id = R.id.feature_4_check;
      ImageView feature4Check = ViewBindings.findChildViewById(rootView, id);
      if (feature4Check == null) {
        break missingId;
      }

      id = R.id.feature_4_text;
      AppCompatTextView feature4Text = ViewBindings.findChildViewById(rootView, id);
      if (feature4Text == null) {
        break missingId;
      }

      id = R.id.feature_5_check;
      ImageView feature5Check = ViewBindings.findChildViewById(rootView, id);
      if (feature5Check == null) {
        break missingId;
      }

      id = R.id.feature_5_text;
      AppCompatTextView feature5Text = ViewBindings.findChildViewById(rootView, id);
      if (feature5Text == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, which can only happen
      // after all twelve lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      return new FeaturesTableBinding((ScrollView) rootView, basicText, feature1Check, feature1Text,
          feature2Check, feature2Text, feature3Check, feature3Text, feature4Check, feature4Text,
          feature5Check, feature5Text, premiumText, scrollView);
    }
    // Example: if feature_3_text is missing, the six lookups before it succeed, id stays
    // R.id.feature_3_text, and the message ends with its full resource name in
    // package:id/feature_3_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
