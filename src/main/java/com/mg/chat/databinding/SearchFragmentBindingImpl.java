/*
 * Binds a screen made of a search EditText, a RecyclerView and a banner ad view under a
 * ConstraintLayout root. It supplies those three views to the SelectLanguageFragmentBinding base
 * it extends. The public constructor has mapBindings fill a four-slot array from the root tag and
 * the id table. The private constructor casts the slots, keeps the root privately and starts the
 * first rebind. Binding does no work: invalidateAll only sets the dirty flag and executeBindings
 * only clears it.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public class SearchFragmentBindingImpl extends SelectLanguageFragmentBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        SearchFragmentBindingImpl.sViewsWithIds.put(R.id.search_edittext, 1);
        SearchFragmentBindingImpl.sViewsWithIds.put(R.id.recyclerview, 2);
        // Slot 3 is the highest. With the root in slot 0, that gives the 4 slots requested from
        // mapBindings.
        SearchFragmentBindingImpl.sViewsWithIds.put(R.id.phShimmerBannerAdView, 3);
    }

    public SearchFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, SearchFragmentBindingImpl.sIncludes, SearchFragmentBindingImpl.sViewsWithIds));
    }

    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is the reverse of slot order: slot
        // 3 is the banner view, slot 2 the list, slot 1 the search field. A mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, ((PhShimmerBannerAdView)bindings[3]), ((RecyclerView)bindings[2]), ((EditText)bindings[1]));
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Removes the layout tag the root carried for mapping. setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules executeBindings. Until that runs,
        // hasPendingBindings returns true.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // The value is discarded and every id is reported as handled.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view depends on a variable.
            this.mDirtyFlags = 0L;
        }
    }
}
