/*
 * Binds the about screen's inflated views to typed fields. The public constructor has the library
 * walk the view tree into an eight-slot array keyed by the id table, and the private constructor
 * casts each slot and hands it to AboutFragmentBinding. The class holds no variables or
 * observables, so its only state is one dirty-flag word. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public class AboutBinding extends AboutFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array.
  static {
    // Slot 0 is not in this table, and the constructor reads it as the ConstraintLayout. The seven
    // ids here fill slots 1 to 7, which is why mapBindings is asked for 8 slots.
    sViewsWithIds.put(R.id.right_ear, 1);
    sViewsWithIds.put(R.id.layout_user_agreement, 2);
    sViewsWithIds.put(R.id.layout_privacy_agreement, 3);
    sViewsWithIds.put(R.id.layout_consent, 4);
    sViewsWithIds.put(R.id.layout_app_version, 5);
    sViewsWithIds.put(R.id.tv_version, 6);
    sViewsWithIds.put(R.id.phShimmerBannerAdView, 7);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces that with 1. So a
   * new binding reports pending work until executeBindings runs and writes 0.
   */
  private long mDirtyFlags = -1L;

  public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

  }
  private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[2]
        , (PhShimmerBannerAdView) bindings[7]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        );
    this.rootLayout.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
