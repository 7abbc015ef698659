/*
 * Builds the concrete MainActivityBinding from an inflated tree. mapBindings fills a 4-slot array
 * with the root and the three views whose ids are listed below, and the private constructor passes
 * them to the superclass. With no variables or observed fields, the rebind cycle only sets and
 * clears one dirty bit under the instance lock.
 */
package com.mg.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.chat.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the pager, the banner ad view and the navigation view; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.container_pager, 1);
        sViewsWithIds.put(R.id.phShimmerBannerAdView, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root slot plus the three id slots, one past the highest index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the navigation view at slot 3 is passed before
        // the banner ad view at slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (com.telriro.ads.banner.PhShimmerBannerAdView) bindings[2]
            );
        // rootLayout is the ConstraintLayout root from slot 0. Its mapping tag is cleared, and
        // setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the flags with the single bit 0x1, which
                // is enough for hasPendingBindings to report true.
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
            // Clearing the flag is the whole rebind, since nothing is evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
