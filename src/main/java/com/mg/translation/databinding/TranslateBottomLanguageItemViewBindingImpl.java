/*
 * Concrete binding for the language item layout. A static table maps nine view ids to slots in the
 * array that mapBindings fills from the root. The private constructor casts those slots into the
 * parent's typed fields, and slot 0 holds the LinearLayoutCompat root. The layout binds no
 * variables or observable fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslateBottomLanguageItemViewBindingImpl extends TranslateBottomLanguageItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.buy_flag_view is stored at 8, and bindings[8] becomes buyFlagView. Slot 0 is not
        // listed here because it is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title_textview, 1);
        sparseIntArray.put(R.id.layout, 2);
        sparseIntArray.put(R.id.textview, 3);
        sparseIntArray.put(R.id.english_title, 4);
        sparseIntArray.put(R.id.source_imageview, 5);
        sparseIntArray.put(R.id.source_textview, 6);
        sparseIntArray.put(R.id.english_textview, 7);
        sparseIntArray.put(R.id.buy_flag_view, 8);
        sparseIntArray.put(R.id.download_view, 9);
    }

    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootLayout;

    public TranslateBottomLanguageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the array size: the root at index 0 plus the nine id-mapped views at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private TranslateBottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // -1 marks every bit dirty until invalidateAll below overwrites the flags with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root layout, then setRootTag stores this binding on the root view
        // so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change is reported as needing
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no binding expressions to evaluate and push
            // into the views.
            mDirtyFlags = 0;
        }
    }
}
