/*
 * Declares the typed handle for the fragment_image layout, which holds a CameraX PreviewView, a
 * FocusImageView, a FullTranslationView, two RelativeLayouts, two TextViews and nine ImageViews.
 * The constructor only stores the views it is handed, and the subclass decides which inflated view
 * fills which field. All inflate and bind overloads end in the library with
 * R.layout.fragment_image, so each returns a binding whose final fields are set once.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.module.image.camera.FocusImageView;
import com.mg.translation.floatview.FullTranslationView;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final FullTranslationView translationView;

  /**
   * This is the only nullable view field: FragmentImageBindingImpl always passes null here, so
   * callers must check before use.
   */
  @Nullable
  public final RelativeLayout extraLayout;

  @NonNull
  public final ImageView lightBtn;

  @NonNull
  public final ImageView photoBtn;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView rePhotoBtn;

  @NonNull
  public final ImageView resultDuizhaoBtn;

  /**
   * Root of the inflated layout; it receives slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final ImageView selectPictureImage;

  /**
   * Filled from the view with id translation_source_dest_text, which the subclass casts to an
   * ImageView.
   */
  @NonNull
  public final ImageView translationSourceDestImage;

  @NonNull
  public final TextView translationSourceText;

  @NonNull
  public final TextView translationToText;

  /**
   * Parameter order must match the subclass's super call exactly. The arguments are positional and
   * several share the type ImageView, so swapping two would bind the wrong views with no compile
   * error.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout bottomLayout, FocusImageView focusView,
      FullTranslationView translationView, RelativeLayout extraLayout, ImageView lightBtn,
      ImageView photoBtn, ImageView previewImage, PreviewView previewView, ImageView rePhotoBtn,
      ImageView resultDuizhaoBtn, RelativeLayout rootLayout, ImageView scanLine,
      ImageView selectPictureImage, ImageView translationSourceDestImage,
      TextView translationSourceText, TextView translationToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.focusView = focusView;
    this.translationView = translationView;
    this.extraLayout = extraLayout;
    this.lightBtn = lightBtn;
    this.photoBtn = photoBtn;
    this.previewImage = previewImage;
    this.previewView = previewView;
    this.rePhotoBtn = rePhotoBtn;
    this.resultDuizhaoBtn = resultDuizhaoBtn;
    this.rootLayout = rootLayout;
    this.scanLine = scanLine;
    this.selectPictureImage = selectPictureImage;
    this.translationSourceDestImage = translationSourceDestImage;
    this.translationSourceText = translationSourceText;
    this.translationToText = translationToText;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, com.mg.chat.R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, com.mg.chat.R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing fragment_image view instead of inflating one.
    return (FragmentImageBinding)bind(component, view, com.mg.chat.R.layout.fragment_image);
  }
}
