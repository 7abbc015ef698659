/*
 * Binds a layout of eleven id'd views under a RelativeLayout root for MainPermissionBinding. The
 * public constructor fills a twelve-slot array through mapBindings: slot 0 is the root and slots 1
 * to 11 follow the id table. The private constructor then passes those views to the parent and
 * keeps the root itself privately. Its only later state is dirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class AccessibilityPermissionBindingImpl extends MainPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the bindings array, so every number must be distinct and
        // stay below the size 12 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_textview, 1);
        sViewsWithIds.put(R.id.content_textview, 2);
        sViewsWithIds.put(R.id.float_view, 3);
        sViewsWithIds.put(R.id.float_title_textview, 4);
        sViewsWithIds.put(R.id.float_content_textview, 5);
        sViewsWithIds.put(R.id.float_imageview, 6);
        sViewsWithIds.put(R.id.accessibility_view, 7);
        sViewsWithIds.put(R.id.accessibility_title_textview, 8);
        sViewsWithIds.put(R.id.accessibility_content_textview, 9);
        sViewsWithIds.put(R.id.accessibility_imageview, 10);
        sViewsWithIds.put(R.id.setting_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AccessibilityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccessibilityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of table order, slot 9 first and slot 11 last, because they
        // must follow the parent constructor's parameter order; a wrong slot throws a
        // ClassCastException or, for a same-typed view, fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that inflation left on the root, then setRootTag stores this binding on
        // the root view so later lookups of that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set dirtyFlags to all ones; this leaves it at 1 and
        // requests a rebind.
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
        // Accepts any variable id and stores nothing, so it always returns true.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
