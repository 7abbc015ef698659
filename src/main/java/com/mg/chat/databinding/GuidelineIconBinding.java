/*
 * Binds a three-view layout (a root ConstraintLayout, a Guideline and an ImageView) through the
 * ActivitySplashBinding constructor. It declares no variables or observed fields, so its dirty
 * flag only records that a rebind is due, and executeBindings clears it.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class GuidelineIconBinding extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the Guideline and slot 2 the ImageView in the super call; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.guidelinetop, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
    }

    public GuidelineIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the two ids above plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }

    private GuidelineIconBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.ImageView) bindings[2]
        );
        // initialize components
        this.splashRoot.setTag(null);
        // After the mapping tag on the inherited splashRoot is cleared above, the root view's tag
        // is set to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones start value to 0x1 and schedules the first pass.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
