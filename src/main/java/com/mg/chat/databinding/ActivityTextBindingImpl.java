/*
 * Builds the concrete activity_text binding by mapping the inflated tree into four slots, with the
 * included top_head_view layout as its own child binding. Dirty state is one long guarded by this
 * object's lock: bit 0x2 marks a full refresh and bit 0x1 marks a change reported by the header
 * binding. Since the layout has no variables, a rebind only clears the bits and runs the header's
 * pending bindings.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class ActivityTextBindingImpl extends ActivityTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, the top_head_view layout, whose binding goes to
        // slot 1; slots 2 and 3 come from the container and banner ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_head_view"},
            new int[] {1},
            new int[] {R.layout.top_head_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.phShimmerBannerAdView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header binding, which onFieldChange observes as
        // field id 0.
        super(bindingComponent, root, 1
            , (com.mg.chat.databinding.TopHeadViewBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.telriro.ads.banner.PhShimmerBannerAdView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks topHeadView as contained in this binding, which is why invalidateAll,
        // hasPendingBindings and setLifecycleOwner all forward to it.
        setContainedBinding(this.topHeadView);
        // Stores this binding as the root view's tag, so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit; the field
        // initializer has already run by the time this body executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHead((com.mg.chat.databinding.TopHeadViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    private boolean onChangeTopHead(com.mg.chat.databinding.TopHeadViewBinding TopHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topHeadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
