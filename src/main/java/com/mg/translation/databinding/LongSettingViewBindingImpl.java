/*
 * Fills LongSettingViewBinding's view fields from an inflated tree and keeps the pending-binding
 * state that the data binding runtime checks. The static table maps thirteen view ids to slots 1
 * to 13. The public constructor asks ViewDataBinding.mapBindings for a 14-slot array, and the
 * private constructor casts each slot to its field, with slot 0 being the root container.
 * executeBindings writes no view properties; it only clears mDirtyFlags, which invalidateAll sets
 * to 1 and hasPendingBindings reads.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class LongSettingViewBindingImpl extends LongSettingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor: close_btn at 3
        // becomes closeButton, and main_center_view at 8 becomes mainCenterGuideline.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.main_source_title_textview, 4);
        sViewsWithIds.put(R.id.main_source_view, 5);
        sViewsWithIds.put(R.id.translation_source_textview, 6);
        sViewsWithIds.put(R.id.translation_source_imageview, 7);
        sViewsWithIds.put(R.id.main_center_view, 8);
        sViewsWithIds.put(R.id.main_h_view, 9);
        sViewsWithIds.put(R.id.main_to_title_textview, 10);
        sViewsWithIds.put(R.id.main_to_view, 11);
        sViewsWithIds.put(R.id.translation_to_textview, 12);
        sViewsWithIds.put(R.id.translation_to_imageview, 13);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public LongSettingViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the array length: thirteen mapped ids in slots 1 to 13, plus slot 0 for the root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LongSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Argument order must match
        // LongSettingViewBinding's constructor; for example, bindings[1] (rootView) goes to
        // rootLayout and bindings[0] goes to containerLayout.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[13]
        , (TextView) bindings[12]
        );
        // Clears the root container's tag after mapping, then setRootTag ties this binding to the
        // root view. invalidateAll runs last, so the first rebind is requested only once all
        // fields are set.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Synchronized like every other access to mDirtyFlags, so an invalidate and a rebind on
        // different threads see a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
}
