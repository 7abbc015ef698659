/*
 * Binds a layout rooted in a RelativeLayout to the five view fields it inherits, with no includes
 * and no observed fields. Ids map to slots 1 to 5, and the root sits in slot 0 and is also kept in
 * mRootView. The dirty flag only cycles between invalidateAll, which sets it, and executeBindings,
 * which clears it.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class UserInfoBindingImpl extends MgAccountLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userinfo_datetime_textview, 1);
        sViewsWithIds.put(R.id.invite_btn, 2);
        sViewsWithIds.put(R.id.invite_state, 3);
        sViewsWithIds.put(R.id.fuli_qq_btn, 4);
        sViewsWithIds.put(R.id.userinfo_loginout_button, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mRootView;

    public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base-constructor order: slots 4 and 2, both RelativeLayouts, come
        // first, then slots 3 and 1, both TextViews, then the Button in slot 5. Swapping two views
        // of the same type would not fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here, before setRootTag stores this binding on it.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions to force a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single dirty bit so hasPendingBindings reports true until the scheduled
            // pass clears it.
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
