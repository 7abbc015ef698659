/*
 * Maps fragment_vip's root and three id'd views into typed fields and keeps one dirty bit.
 * Construction runs mapBindings, casts each slot, then invalidates, and the later rebind only
 * clears the flag because no expressions exist.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

/**
 * Data binding for R.layout.fragment_vip (the older subscription sheet): the product grid, its
 * progress bar and the buy button. It declares no variables.
 */
public class FragmentVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; these slots are what
     * the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.buy_btn, 3);
    }

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final Button buyBtn;

    /**
     * All bits are set at first, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the three id'd views, so adding an id to the layout also
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerview = (RecyclerView) bindings[1];
        this.progressbar = (ProgressBar) bindings[2];
        this.buyBtn = (Button) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, yet nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only clears the flag, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }
}
