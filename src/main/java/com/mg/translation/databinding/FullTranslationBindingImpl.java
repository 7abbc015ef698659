/*
 * Concrete binding for full_translation_view that carries no variables and observes no fields. The
 * layout has no other id-mapped views, so mapBindings fills a one-slot array holding just the root
 * FrameLayout, which becomes the public root field. The constructor then clears the root's tag,
 * records the binding on the view and schedules a first binding pass that does nothing.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FullTranslationBindingImpl extends FullTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public FullTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private FullTranslationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0
                , (FrameLayout) bindings[0]
        );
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
