/*
 * Concrete subclass of ContrastItemViewBinding that maps five view ids plus the root into a
 * six-slot array and casts each slot into the parent's constructor. Dirty tracking uses one flag
 * word guarded by the object lock. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it as nonzero, and executeBindings clears it without touching any
 * view.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class ContrastItemDetailBinding extends ContrastItemViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array.
  static {
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_dest, 3);
    sViewsWithIds.put(R.id.iv_arrow_right, 4);
    sViewsWithIds.put(R.id.bottm_sapce, 5);
  }

  private long mDirtyFlags = -1L;

  public ContrastItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

  }
  private ContrastItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (bottm_sapce) becomes contentLayout, 1 (iv_icon) startIcon, 4 (iv_arrow_right)
    // endIcon, 0 the root itemLayout, 2 (tv_title) titleText and 3 (tv_dest) subtitleText. A view
    // of a different type at any of these ids makes its cast throw.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.itemLayout.setTag(null);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count passed to super is 0, so there is no observable
    // slot whose change could matter.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
