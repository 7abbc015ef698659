/*
 * Maps the dialog_unlock_features layout into DialogUnlockFeaturesBinding. mapBindings fills
 * sixteen slots: slot 0 holds the ConstraintLayout root and slots 1 to 15 come from the id table.
 * The private constructor casts each slot to the type of the matching parent parameter. Only
 * dirtyFlags changes afterwards; invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it under the same lock.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class DialogUnlockFeaturesBindingImpl extends DialogUnlockFeaturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must be distinct and lie between 1 and 15, since 16 slots are requested and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlock_top_bg, 1);
        sViewsWithIds.put(R.id.msg_close, 2);
        sViewsWithIds.put(R.id.unlock_title, 3);
        sViewsWithIds.put(R.id.unlock_desc, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.fun_1, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.fun_2, 8);
        sViewsWithIds.put(R.id.image3, 9);
        sViewsWithIds.put(R.id.fun_3, 10);
        sViewsWithIds.put(R.id.unlock_subscribe_btn, 11);
        sViewsWithIds.put(R.id.video_ad_layout, 12);
        sViewsWithIds.put(R.id.video_btn, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.msg_close_click, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUnlockFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogUnlockFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the parent's parameter order, not the table order. For example,
        // fun1Text gets slot 6 (R.id.fun_1), image1 gets slot 5 (R.id.image1), and msgCloseClick
        // gets slot 15 (R.id.msg_close_click), cast to plain View.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root is a different ConstraintLayout from videoAdLayout, slot 0 against slot 12, and
        // is kept only in this private field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, since the local field count is 0, so no field change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
