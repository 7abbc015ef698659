package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

/**
 * Typed view holder for R.layout.help_diaglog_view, the help popup: its OK button, filled once by
 * HelpDiaglogViewBindingImpl.
 */
public abstract class HelpDiaglogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView okBtn;

  protected HelpDiaglogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }

  /** Inflates help_diaglog_view into root, attaching it when attachToRoot is true. */
  @NonNull
  public static HelpDiaglogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HelpDiaglogViewBinding) inflateInternal(inflater, R.layout.help_diaglog_view, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Binds a view that was inflated from help_diaglog_view. */
  public static HelpDiaglogViewBinding bind(@NonNull View view) {
    return (HelpDiaglogViewBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.help_diaglog_view);
  }
}
