/*
 * Connects ToastViewBinding to an inflated translation_toast_view tree and tracks whether a rebind
 * is pending. One id maps to slot 1, and mapBindings returns a 2-slot array. Slot 1 becomes the
 * superclass textView, and slot 0, the outer LinearLayout, stays in this class's rootLayout.
 * Binding sets no view values, so the dirty flag is the only state: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class ToastViewBindingImpl extends ToastViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }

    /**
     * Slot 0; the superclass has no field for the outer layout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public ToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 = one mapped id plus slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToastViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag, attaches the binding to the root, then requests the first rebind once
        // every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, and again after each
        // invalidateAll.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never causes a rebind.
        return false;
    }
}
