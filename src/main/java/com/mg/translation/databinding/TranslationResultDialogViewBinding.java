/*
 * Gives typed access to fifteen views of translation_result_dialog_view: seven ImageViews, three
 * TextViews, an EditText, a ProgressBar, a RelativeLayout, a ConstraintLayout and one plain View.
 * It also offers static factories that inflate that layout or wrap a tree already inflated from
 * it. Overloads without a component fetch the default component and delegate to deprecated
 * overloads, which pass the layout id to ViewDataBinding and cast the returned binding to this
 * type. Every view is stored once in a final field, so the references stay fixed for the binding's
 * lifetime.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationResultDialogViewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView closeButton;
    /**
     * Typed only as View, so callers get just the base View API on it without a cast.
     */
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout resultContainer;
    @androidx.annotation.NonNull
    public final ImageView speakButton;
    @androidx.annotation.NonNull
    public final ImageView copyButton;
    /**
     * Typed as EditText, so its text can be edited and read back through getText.
     */
    @androidx.annotation.NonNull
    public final EditText inputEditText;
    @androidx.annotation.NonNull
    public final ImageView clearButton;
    @androidx.annotation.NonNull
    public final ImageView favoriteButton;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final ImageView shareButton;
    @androidx.annotation.NonNull
    public final TextView sourceTextView;
    @androidx.annotation.NonNull
    public final TextView translatedTextView;

    /**
     * There are fifteen positional parameters, seven of them ImageView. Swapping two of those
     * still compiles but stores the wrong view in a field, so any caller must keep exactly this
     * order.
     */
    protected TranslationResultDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , View dividerView
        , ProgressBar progressBar
        , ImageView iconView
        , RelativeLayout contentLayout
        , ConstraintLayout resultContainer
        , ImageView speakButton
        , ImageView copyButton
        , EditText inputEditText
        , ImageView clearButton
        , ImageView favoriteButton
        , TextView titleView
        , ImageView shareButton
        , TextView sourceTextView
        , TextView translatedTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.resultContainer = resultContainer;
        this.speakButton = speakButton;
        this.copyButton = copyButton;
        this.inputEditText = inputEditText;
        this.clearButton = clearButton;
        this.favoriteButton = favoriteButton;
        this.titleView = titleView;
        this.shareButton = shareButton;
        this.sourceTextView = sourceTextView;
        this.translatedTextView = translatedTextView;
    }

    /**
     * Inflates with no parent, using the default component, which is null unless one was
     * registered app-wide.
     */
    @androidx.annotation.NonNull
    public static TranslationResultDialogViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @androidx.annotation.NonNull
    public static TranslationResultDialogViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through as an Object, and the binding returned by ViewDataBinding is
     * cast to this type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationResultDialogViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TranslationResultDialogViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_dialog_view, root, attachToRoot, component));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslationResultDialogViewBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((TranslationResultDialogViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translation_result_dialog_view, null, false, component));
    }

    /**
     * Wraps a tree already inflated from translation_result_dialog_view rather than inflating a
     * new one.
     */
    public static TranslationResultDialogViewBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TranslationResultDialogViewBinding bindView(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (TranslationResultDialogViewBinding)ViewDataBinding.bind(component, view, R.layout.translation_result_dialog_view);
    }
}
