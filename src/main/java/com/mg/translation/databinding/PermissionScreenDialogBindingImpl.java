/*
 * Builds a PermissionScreenDialogBinding from an inflated permission_screen_dialog tree and
 * records whether bindings are pending. Five ids sit in slots 1 to 5, and mapBindings returns a
 * 6-slot array. Slot 0 is stored in this class's own rootLayout field, while the other slots are
 * cast into the superclass fields. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class PermissionScreenDialogBindingImpl extends PermissionScreenDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor's casts depend on these numbers: slot 3 becomes contentText, 2 becomes
        // titleText, and 5 becomes openButton.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.content_textview, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.open_btn, 5);
    }

    /**
     * Private to this subclass and holds slot 0; the superclass has no field for the outermost
     * view.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public PermissionScreenDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 = five mapped ids plus slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PermissionScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag, links the binding to the root, then invalidates; when the constructor
        // returns, the flag is 1 and a rebind has been requested.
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
        // Returns true whatever id is passed; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never leads to a rebind.
        return false;
    }
}
