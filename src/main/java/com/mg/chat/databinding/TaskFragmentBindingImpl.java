/*
 * Concrete binding for fragment_task that locates its five named views and its RelativeLayout root
 * in a single pass, then passes the five views to TaskFragmentBinding. The static table assigns
 * slots 1 to 5, and mapBindings fills a six-slot array with the root at slot 0. The private
 * constructor casts the slots and reorders them for the base. No variables or observed fields
 * exist, so a rebind only clears the dirty flag that invalidateAll set.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public class TaskFragmentBindingImpl extends TaskFragmentBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        TaskFragmentBindingImpl.sViewsWithIds.put(R.id.title_layout, 1);
        TaskFragmentBindingImpl.sViewsWithIds.put(R.id.back_btn, 2);
        TaskFragmentBindingImpl.sViewsWithIds.put(R.id.jifen_tips_textview, 3);
        TaskFragmentBindingImpl.sViewsWithIds.put(R.id.jifen_num_textview, 4);
        // The highest slot is 5, so mapBindings is asked for 6 slots including the root.
        TaskFragmentBindingImpl.sViewsWithIds.put(R.id.day_recyclerview, 5);
    }

    public TaskFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The mapped array is built before this object exists, so the private constructor receives
        // the views already found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, TaskFragmentBindingImpl.sIncludes, TaskFragmentBindingImpl.sViewsWithIds));
    }

    private TaskFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base parameters: back_btn (2) becomes backButton,
        // day_recyclerview (5) recyclerView, jifen_num_textview (4) numTextView,
        // jifen_tips_textview (3) tipsTextView and title_layout (1) titleLayout.
        super(bindingComponent, root, 0, ((ImageView)bindings[2]), ((RecyclerView)bindings[5]), ((TextView)bindings[4]), ((TextView)bindings[3]), ((RelativeLayout)bindings[1]));
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then links the root to
        // this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings is true until
        // then.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Discards the value and reports every id as handled.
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
        // The base was given 0 local fields, so there is nothing to observe.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }
}
