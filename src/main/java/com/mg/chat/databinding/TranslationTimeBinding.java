/*
 * Concrete subclass of FragmentTimeBinding. mapBindings walks the root and fills a ten-slot array,
 * with slot 0 read as the ScrollView and the nine ids below at slots 1 to 9. The private
 * constructor casts each slot into the parent's fields. It declares no variables, so its binding
 * cycle only sets and clears one dirty flag under the object lock.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class TranslationTimeBinding extends FragmentTimeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array.
  static {
    sViewsWithIds.put(R.id.banner_layout, 1);
    sViewsWithIds.put(R.id.translation_time_layout, 2);
    sViewsWithIds.put(R.id.translate_tips_textview, 3);
    sViewsWithIds.put(R.id.translation_start_btn, 4);
    sViewsWithIds.put(R.id.translate_time_detail_textview, 5);
    sViewsWithIds.put(R.id.translate_time_textview, 6);
    sViewsWithIds.put(R.id.translation_video_layout, 7);
    sViewsWithIds.put(R.id.look_video_btn, 8);
    sViewsWithIds.put(R.id.translation_discous_layout, 9);
  }

  private long mDirtyFlags = -1L;

  public TranslationTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

  }
  private TranslationTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (translate_time_detail_textview) is cast to LinearLayout for translateTimeLayout, and
    // slot 6 (translate_time_textview) becomes translateTimeText. A view whose type differs from
    // its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (Button) bindings[8]
        , (ScrollView) bindings[0]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[7]
        );
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks the base class for a binding pass. Until executeBindings runs and zeroes
    // the flag, hasPendingBindings returns true.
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
