/*
 * Holds typed references to the thirteen views of R.layout.fragment_feedback: two EditText fields,
 * a commit button, five numbered buttons, three numbered TextViews, a count TextView and a
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads given no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the protected
 * constructor, so a view cannot be swapped after binding.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public abstract class FeedbackBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final Button personalButton10;

  @NonNull
  public final Button personalButton6;

  @NonNull
  public final Button personalButton7;

  @NonNull
  public final Button personalButton8;

  @NonNull
  public final Button personalButton9;

  @NonNull
  public final TextView personalTextView6;

  @NonNull
  public final TextView personalTextView7;

  @NonNull
  public final TextView personalTextView8;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters run in alphabetical field order, not slot order, and a subclass must pass views
   * in exactly this order. Five of the arguments are Buttons, so swapping two of them compiles and
   * runs but puts the wrong widget into a field.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView count, EditText etContact, EditText etDesc, Button personalButton10,
      Button personalButton6, Button personalButton7, Button personalButton8, Button personalButton9,
      TextView personalTextView6, TextView personalTextView7, TextView personalTextView8,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.count = count;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.personalButton10 = personalButton10;
    this.personalButton6 = personalButton6;
    this.personalButton7 = personalButton7;
    this.personalButton8 = personalButton8;
    this.personalButton9 = personalButton9;
    this.personalTextView6 = personalTextView6;
    this.personalTextView7 = personalTextView7;
    this.personalTextView8 = personalTextView8;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null root, attachToRoot false), so binding.getRoot() must be added to a
    // parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; in either case root supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing fragment_feedback view tree instead of inflating one, and casts the
    // returned ViewDataBinding to this type.
    return (FeedbackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_feedback);
  }
}
