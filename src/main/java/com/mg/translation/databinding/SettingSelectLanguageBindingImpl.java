/*
 * Fills SettingSelectLanguageBinding from a setting_select_language tree and tracks pending
 * bindings. Three ids take slots 1 to 3, and mapBindings returns a 4-slot array. Slot 0, the
 * outermost RelativeLayout, goes to the superclass rootLayout. No expressions run: executeBindings
 * only sets mDirtyFlags to 0, while invalidateAll sets it to 1 and asks for a rebind.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SettingSelectLanguageBindingImpl extends SettingSelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 (search_edittext) becomes searchEditText, and slot 3 (recyclerview) becomes
        // recyclerView.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.search_edittext, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public SettingSelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 = three mapped ids plus slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (EditText) bindings[2]
        , (RelativeLayout) bindings[0]
        );
        // The superclass constructor has already assigned rootLayout, so its tag is cleared
        // through the inherited field before the binding is tied to the root and the first rebind
        // requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never triggers a rebind.
        return false;
    }
}
