/*
 * Concrete binding for bottom_item_view: the constructor finds all six views in one pass and casts
 * them into the parent's fields. After that the class only tracks one dirty flag, since it has no
 * variables or observed fields. invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class BottomItemViewBindingImpl extends BottomItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are assigned here and slot 0 holds the root, which is why mapBindings is
        // asked for 6 entries.
        sViewsWithIds.put(R.id.check_flag_view, 1);
        sViewsWithIds.put(R.id.buy_flag_view, 2);
        sViewsWithIds.put(R.id.textview, 3);
        sViewsWithIds.put(R.id.source_imageview, 4);
        sViewsWithIds.put(R.id.source_textview, 5);
    }

    public BottomItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view with id textview lands in bindings[3] and is passed last, becoming
        // textView; a cast that does not match the view's real type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        // The root's plain tag is cleared, then setRootTag links this binding to the root view.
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
