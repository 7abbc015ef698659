/*
 * Concrete binding for translation_result_capture that finds its three views once during
 * construction. Afterwards it only tracks a dirty flag, since it has no variables or observed
 * fields. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings is true in between.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslationResultCaptureBindingImpl extends TranslationResultCaptureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id overlay fills slot 1 and setting_btn fills slot 2; slot 0 holds the
        // root, so mapBindings gets a count of 3.
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.setting_btn, 2);
    }

    public TranslationResultCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TranslationResultCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 1 to FullTranslationView requires the view at id overlay to be of that
        // type, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.mg.translation.floatview.FullTranslationView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
        );
        // Clears the root's plain tag, then setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
