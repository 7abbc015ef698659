/*
 * Fills TranslateModeViewBinding's RecyclerView and tip TextView from a three-slot array. The
 * outer RelativeLayout is kept in a private field of this class. The constructor clears the root's
 * layout tag, tags the root with this binding and requests a first rebind. After that, the binding
 * only tracks one dirty flag that executeBindings resets.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.chat.R;

public class TranslateModeTipBinding extends TranslateModeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tip_textview is slot 1 and recyclerview is slot 2; slot 0 is the RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tip_textview, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public TranslateModeTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 matches the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TranslateModeTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView first, so bindings[2] comes before bindings[1] even
        // though the tip text has the lower slot.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is stored here because the parent declares no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with 0x1 before asking for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is all executeBindings does, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
