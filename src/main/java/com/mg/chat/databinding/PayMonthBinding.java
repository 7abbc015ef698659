/*
 * Binds a layout whose root RelativeLayout holds a TextView and a Button, and hands both views to
 * the BuyItemBinding base class. It declares no variables or observed fields, so its dirty flag
 * only records whether a rebind is pending. The constructor calls invalidateAll, which sets the
 * flag and requests a rebind, and executeBindings later clears the flag.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class PayMonthBinding extends BuyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indices for mapBindings: slot 0 is the root, 1 is the price_name TextView and 2 is
        // the pay_month Button, and the private constructor casts them in that order.
        sViewsWithIds.put(R.id.price_name, 1);
        sViewsWithIds.put(R.id.pay_month, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first pass;
     * invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PayMonthBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots cover the root plus the two registered ids; sIncludes is null because no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PayMonthBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
              , (Button) bindings[2]
              , (TextView) bindings[1]
              );
        // initialize components
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return True while any binding is still marked dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
