/*
 * Concrete binding for translate_bottom_layout. The static table maps seven view ids to slots 1
 * through 7, and mapBindings fills an eight-slot array whose slot 0 is the root; the constructor
 * then passes those slots to the parent in its parameter order. A dirty flag marks a pending
 * rebind, set on construction and cleared by executeBindings, which has no expressions to
 * evaluate.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class TranslateBottomLayoutBindingImpl extends TranslateBottomLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the bindings array
  static {
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.source_textview, 2);
    sViewsWithIds.put(R.id.main_center_view, 3);
    sViewsWithIds.put(R.id.to_textview, 4);
    sViewsWithIds.put(R.id.close_btn, 5);
    sViewsWithIds.put(R.id.edittext, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  private long mDirtyFlags = -1L;

  public TranslateBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 8 must cover the highest slot in sViewsWithIds, which is 7, plus slot 0 for
    // the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TranslateBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map by position: R.id.edittext is slot 6 and becomes editText, while R.id.rootView is
    // slot 1 and becomes containerLayout, not rootLayout, which is slot 0.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[5]
        , (EditText) bindings[6]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 marks the single pending rebind; requestRebind then schedules
        // executeBindings.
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
    }
    return false;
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
