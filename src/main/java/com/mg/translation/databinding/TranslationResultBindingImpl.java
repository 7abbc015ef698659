/*
 * Binds eight views, the root plus those found by the ids listed below, to the constructor of
 * AccessibilityOrdinaryViewBinding. It then keeps only a dirty flag, since it has no variables or
 * observed fields. Construction maps and casts the views once; invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslationResultBindingImpl extends AccessibilityOrdinaryViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 come from these ids and slot 0 holds the root, giving mapBindings its count
        // of 8.
        sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 2);
        sViewsWithIds.put(R.id.prpgressbar, 3);
        sViewsWithIds.put(R.id.line_center_view, 4);
        sViewsWithIds.put(R.id.translation_result_source_textview, 5);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 6);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 7);
    }

    public TranslationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TranslationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views positionally, in slot order 4, 3, 0, 1, 7, 5, 6, 2; for
        // example, the view with id prpgressbar is slot 3 and is passed second, cast to ImageView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
        );
        // rootLayout is the parent's field for slot 0; its plain tag is cleared before setRootTag
        // links this binding to the root.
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
        // No variables exist, so every id returns true with nothing stored.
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
