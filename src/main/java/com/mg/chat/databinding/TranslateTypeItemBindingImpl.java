/*
 * Concrete binding for translate_type_item_view in which the RelativeLayout root is itself the
 * base class's layout field, so this class keeps no separate root reference. mapBindings fills a
 * three-slot array: slot 0 is the root, slot 1 the text view and slot 2 the flag image. The rebind
 * cycle does nothing beyond setting and clearing the dirty flag.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class TranslateTypeItemBindingImpl extends TranslateTypeItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        TranslateTypeItemBindingImpl.sViewsWithIds.put(R.id.textview, 1);
        // The highest slot is 2, so mapBindings is asked for 3 slots including the root.
        TranslateTypeItemBindingImpl.sViewsWithIds.put(R.id.buy_flag_view, 2);
    }

    public TranslateTypeItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TranslateTypeItemBindingImpl.sIncludes, TranslateTypeItemBindingImpl.sViewsWithIds));
    }

    private TranslateTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as layout. Slots 2 and 1 go to the ImageView and TextView
        // parameters, and each cast must match the view's real type in the layout.
        super(bindingComponent, root, 0, ((ImageView)bindings[2]), ((RelativeLayout)bindings[0]), ((TextView)bindings[1]));
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag through the layout field, since that field holds the root.
        // setRootTag then ties the root back to this binding.
        this.layout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings. hasPendingBindings stays true until it
        // runs.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Stores nothing and reports any id as handled.
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }
}
