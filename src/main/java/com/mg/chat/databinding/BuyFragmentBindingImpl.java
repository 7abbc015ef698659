/*
 * Concrete binding for buy_fragment that finds its views in one walk of the inflated tree. It
 * keeps the NestedScrollView root privately and hands the RecyclerView to the base class. It has
 * no variables or observed fields, so its rebind cycle only moves mDirtyFlags between set and
 * cleared. invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public class BuyFragmentBindingImpl extends BuyFragmentBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final NestedScrollView scrollView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the list's view id to slot 1 of the bindings array. Slot 0 holds the root, which is
        // why mapBindings below is asked for 2 slots.
        BuyFragmentBindingImpl.sViewsWithIds.put(R.id.inapp_inventory, 1);
    }

    public BuyFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, BuyFragmentBindingImpl.sIncludes, BuyFragmentBindingImpl.sViewsWithIds));
    }

    private BuyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RecyclerView)bindings[1]));
        // Starts with every bit set, so the binding counts as pending until invalidateAll
        // overwrites the flag with 1.
        this.mDirtyFlags = -1L;
        this.scrollView = (NestedScrollView)bindings[0];
        // Clears the layout tag that placed the root in slot 0, now that mapping is done.
        // setRootTag then links the root view back to this binding.
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Ignores the value and reports every variable id as handled.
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
        // The base was given 0 local fields, so nothing is observed and no change ever triggers a
        // rebind here.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
