/*
 * Concrete binding for float_capture that finds its views once and holds no bound variables. The
 * constructor maps the inflated tree into a three-slot array, hands slots 1 and 2 to the base
 * fields, keeps slot 0 as the RelativeLayout root, and schedules one binding pass. mDirtyFlags
 * records whether that pass is still pending.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class FloatCaptureBindingImpl extends FloatCaptureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id its slot in the array that mapBindings fills: iv_capture goes to slot
        // 1 and becomes captureImageView, and prpgressbar goes to slot 2 and becomes
        // progressImageView, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_capture, 1);
        sViewsWithIds.put(R.id.prpgressbar, 2);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs; 1 means a
     * pass is scheduled and 0 means it has run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout root;

    public FloatCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FloatCaptureBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object obj, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
