/*
 * Gives typed access to the twenty views of the fragment_text layout and provides the static entry
 * points that create or attach a binding for it. The views are kept in public final fields
 * assigned once by the protected constructor, whose parameter order a subclass must follow. The
 * inflate and bind overloads that take no component look up DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass R.layout.fragment_text to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.mg.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass that
 * supplies the views.
 */
public abstract class FragmentTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ImageView cameraBtn;
    @NonNull
    public final android.widget.ImageView clearnBtn;
    @NonNull
    public final android.widget.ImageView copyBtn;
    @NonNull
    public final android.widget.ImageView mainCenterView;
    /**
     * Declared as an ImageButton, as is mainRemoveAdImageview, while the other icon fields are
     * plain ImageViews; code that casts these fields must use the matching type.
     */
    @NonNull
    public final android.widget.ImageButton mainHelpImageview;
    @NonNull
    public final android.widget.ImageView mainIconImageview;
    @NonNull
    public final android.widget.ImageButton mainRemoveAdImageview;
    @NonNull
    public final android.widget.RelativeLayout mainSourceView;
    @NonNull
    public final android.widget.RelativeLayout mainToView;
    @NonNull
    public final android.widget.RelativeLayout mainTopView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Declared as a TextView even though it sits next to the EditText field.
     */
    @NonNull
    public final TextView textEdittextBtn;
    /**
     * This is the only EditText in the binding, so it is the only field here whose getText()
     * returns an Editable.
     */
    @NonNull
    public final android.widget.EditText textEdittextView;
    @NonNull
    public final android.widget.RelativeLayout textLanguageView;
    @NonNull
    public final android.widget.LinearLayout toolbarRoot;
    /**
     * Declared as a TextView, not an EditText, so EditText-specific methods need the layout to
     * change first.
     */
    @NonNull
    public final TextView translateEdittextView;
    @NonNull
    public final android.widget.RelativeLayout translateView;
    @NonNull
    public final TextView translationSourceTextview;
    @NonNull
    public final TextView translationToTextview;

    /**
     * A subclass must supply the twenty views in this exact order, because each parameter is
     * assigned to the field of the same position; _localFieldCount sets how many observable fields
     * ViewDataBinding tracks.
     */
    protected FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView cameraBtn
        , android.widget.ImageView clearnBtn
        , android.widget.ImageView copyBtn
        , android.widget.ImageView mainCenterView
        , android.widget.ImageButton mainHelpImageview
        , android.widget.ImageView mainIconImageview
        , android.widget.ImageButton mainRemoveAdImageview
        , android.widget.RelativeLayout mainSourceView
        , android.widget.RelativeLayout mainToView
        , android.widget.RelativeLayout mainTopView
        , android.widget.ProgressBar progressBar
        , TextView textEdittextBtn
        , android.widget.EditText textEdittextView
        , android.widget.RelativeLayout textLanguageView
        , android.widget.LinearLayout toolbarRoot
        , TextView translateEdittextView
        , android.widget.RelativeLayout translateView
        , TextView translationSourceTextview
        , TextView translationToTextview
    ) {
        // Java requires the base constructor to run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cameraBtn = cameraBtn;
        this.clearnBtn = clearnBtn;
        this.copyBtn = copyBtn;
        this.mainCenterView = mainCenterView;
        this.mainHelpImageview = mainHelpImageview;
        this.mainIconImageview = mainIconImageview;
        this.mainRemoveAdImageview = mainRemoveAdImageview;
        this.mainSourceView = mainSourceView;
        this.mainToView = mainToView;
        this.mainTopView = mainTopView;
        this.progressBar = progressBar;
        this.textEdittextBtn = textEdittextBtn;
        this.textEdittextView = textEdittextView;
        this.textLanguageView = textLanguageView;
        this.toolbarRoot = toolbarRoot;
        this.translateEdittextView = translateEdittextView;
        this.translateView = translateView;
        this.translationSourceTextview = translationSourceTextview;
        this.translationToTextview = translationToTextview;
    }

    /**
     * With a non-null root and attachToRoot true, LayoutInflater adds the result to root; with
     * false, root only provides layout params.
     */
    @NonNull
    public static FragmentTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_text selects which layout is inflated; the component may be null.
        return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are not resolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached hierarchy.
        return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, null, false, component);
    }
    @NonNull
    public static FragmentTextBinding bind(@NonNull View view) {
        // Wraps views already inflated from fragment_text rather than inflating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this layout's type.
        return (FragmentTextBinding)bind(component, view, R.layout.fragment_text);
    }
}
