/*
 * Concrete subclass of AccessibilityAgreementBinding. It maps seven view ids plus the root into an
 * eight-slot array and casts each slot into the parent constructor. It tracks a single dirty flag
 * that is set on invalidation and cleared when bindings execute. It has no variables, so
 * executeBindings writes nothing to the views.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class AgreementDialogBinding extends AccessibilityAgreementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array.
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.bottom_space_view, 3);
    sViewsWithIds.put(R.id.bottom_view, 4);
    sViewsWithIds.put(R.id.cancel_btn, 5);
    sViewsWithIds.put(R.id.center_line, 6);
    sViewsWithIds.put(R.id.ok_btn, 7);
  }

  private long mDirtyFlags = -1L;

  public AgreementDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

  }
  private AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map by id: 3 bottom_space_view, 4 bottom_view, 5 cancel_btn, 6 center_line, 0 the root
    // as containerLayout, 7 ok_btn, 2 tvContent and 1 tv_title. This follows the superclass order,
    // which puts okButton before contentText.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the root view's own tag, then setRootTag(root) stores this binding on it.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing anything, since the class declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
