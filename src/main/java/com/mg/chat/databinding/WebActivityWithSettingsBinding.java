/*
 * Fills WebActivityBinding from a four-slot array in which slot 1 is the binding of an included
 * top_head_view layout, rather than a plain view. The constructor registers that included binding
 * as a contained child and keeps the RelativeLayout root locally. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to the child. A change reported by the child
 * sets dirty flag 0x1, and invalidateAll sets 0x2.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mg.chat.R;

public class WebActivityWithSettingsBinding extends WebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the slot count. setIncludes says the view in slot 0 holds an include
        // tagged top_head_view, whose binding goes to slot 1 and is inflated from
        // R.layout.top_head_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"top_head_view"}, new int[]{1}, new int[]{R.layout.top_head_view});
        // space_view and settings take slots 2 and 3, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 2);
        sViewsWithIds.put(R.id.settings, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WebActivityWithSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers the root at 0, the included binding at 1 and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebActivityWithSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 reserves local field 0 for watching the included binding, which
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (TopHeadViewBinding) bindings[1]
            , (FrameLayout) bindings[3]
            , (View) bindings[2]
            );
        // Registering the child as contained makes this binding its container, so the child's
        // rebind requests go through this binding.
        this.setContainedBinding(topHeadView);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 rather than 0x1, because 0x1 is reserved for changes reported by
                // topHeadView.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run again on the next pass.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (topHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        topHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header; no other id is handled, so any other id
                // returns false.
                return onChangeTopHeadView((TopHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeadView(TopHeadViewBinding TopHeadView, int fieldId) {
        // Only fieldId 0 is treated as a change. For example, a report with fieldId 0 sets flag
        // 0x1 and returns true, while any other fieldId is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Once its own flags are cleared, this binding runs the child's pending bindings in the
        // same pass.
        ViewDataBinding.executeBindingsOn(topHeadView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topHeadView
        flag 1 (0x2L): null
    flag mapping end*/
}
