/*
 * Typed binding for the fragment_text layout, holding twenty-four of its views as final public
 * fields. These are eight ImageViews, two ImageButtons, seven RelativeLayouts, one LinearLayout,
 * four TextViews, an EditText and a ProgressBar. Instances are obtained only through the static
 * factories. Each factory either binds a view tree already inflated from fragment_text or inflates
 * it, passing R.layout.fragment_text to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * and casting the result. Nothing here sets text, images or visibility, so callers drive these
 * views directly through the fields.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public abstract class TextFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView backImage;
    @androidx.annotation.NonNull
    public final ImageView voiceImage;
    @androidx.annotation.NonNull
    public final ImageView cameraImage;
    @androidx.annotation.NonNull
    public final ImageView shareImage;
    @androidx.annotation.NonNull
    public final ImageView copyImage;
    @androidx.annotation.NonNull
    public final ImageView speakImage;
    @androidx.annotation.NonNull
    public final ImageButton sendButton;
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout toolbarLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout bottomLayout;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final TextView titleTextView;
    @androidx.annotation.NonNull
    public final EditText inputEditText;
    @androidx.annotation.NonNull
    public final ImageButton clearButton;
    @androidx.annotation.NonNull
    public final RelativeLayout inputLayout;
    @androidx.annotation.NonNull
    public final LinearLayout actionsLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout footerLayout;
    @androidx.annotation.NonNull
    public final TextView counterTextView;
    @androidx.annotation.NonNull
    public final RelativeLayout listLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout emptyLayout;
    @androidx.annotation.NonNull
    public final TextView detailTextView;
    @androidx.annotation.NonNull
    public final TextView statusTextView;
    @androidx.annotation.NonNull
    public final ImageView leftImage;
    @androidx.annotation.NonNull
    public final ImageView rightImage;

    /**
     * Subclasses must pass the views in exactly this parameter order. Many parameters share a type
     * (eight ImageView, seven RelativeLayout), so swapping two of them would still compile but
     * bind the wrong views. The constructor only copies each argument into its field and checks
     * nothing.
     */
    protected TextFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView voiceImage, ImageView cameraImage, ImageView shareImage, ImageView copyImage, ImageView speakImage, ImageButton sendButton, RelativeLayout contentLayout, RelativeLayout toolbarLayout, RelativeLayout bottomLayout, ProgressBar progressBar, TextView titleTextView, EditText inputEditText, ImageButton clearButton, RelativeLayout inputLayout, LinearLayout actionsLayout, RelativeLayout footerLayout, TextView counterTextView, RelativeLayout listLayout, RelativeLayout emptyLayout, TextView detailTextView, TextView statusTextView, ImageView leftImage, ImageView rightImage) {
        // localFieldCount tells the base how many observable fields to track for change listeners.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.voiceImage = voiceImage;
        this.cameraImage = cameraImage;
        this.shareImage = shareImage;
        this.copyImage = copyImage;
        this.speakImage = speakImage;
        this.sendButton = sendButton;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.inputEditText = inputEditText;
        this.clearButton = clearButton;
        this.inputLayout = inputLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.counterTextView = counterTextView;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.detailTextView = detailTextView;
        this.statusTextView = statusTextView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public static TextFragmentBinding bindView(@androidx.annotation.NonNull View view) {
        // Binds without inflating, using DataBindingUtil's default component, which may be null.
        // The view must come from fragment_text.
        return TextFragmentBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFragmentBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the library maps R.layout.fragment_text to a
        // TextFragmentBinding subclass. The result is this type, not an unrelated binding.
        return (TextFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_text);
    }

    @androidx.annotation.NonNull
    public static TextFragmentBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container and the view is not attached.
        return TextFragmentBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextFragmentBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent. When it is false,
        // parent only supplies layout parameters for the root.
        return TextFragmentBinding.inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextFragmentBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // All inflate overloads end here, so any change to how fragment_text is inflated belongs
        // in this one call.
        return (TextFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextFragmentBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (TextFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text, null, false, bindingComponent);
    }
}
