/*
 * Maps the activity_guide layout's views into ActivityGuideBinding. mapBindings fills six slots:
 * slot 0 is the root LinearLayout and slots 1 to 5 are the ids in the table. The private
 * constructor casts them to the parent's field types. dirtyFlags is the only later state;
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it under this
 * object's lock.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.svgaImageView, 3);
        sViewsWithIds.put(R.id.title_textview, 4);
        sViewsWithIds.put(R.id.start_btn, 5);
    }

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.title) fills the parameter stored in titleLabel and slot 4
        // (R.id.title_textview) the one stored in titleTextView, so each field holds the view with
        // that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // There is no private root field here; the root is the parent's rootLayout, which the
        // super call has already set.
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
        // Any variable id is accepted and ignored.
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
