/*
 * Maps the mode_item_view tree into its four typed fields through a four-entry slot array. It
 * declares no observed fields, and executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class ModeItemViewBindingImpl extends ModeItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_flag_view, 1);
        sViewsWithIds.put(R.id.textview, 2);
        sViewsWithIds.put(R.id.content_textview, 3);
    }

    public ModeItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.textview at slot 2 becomes title, and R.id.content_textview at slot 3 becomes
        // content. The root at slot 0 becomes container, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // container is the slot-0 root, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions to force a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit, and any nonzero value makes hasPendingBindings report
            // true.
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
        // Stores nothing and reports true for every variableId and value.
        return true;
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
