/*
 * Maps the longclick_view tree onto LongclickViewBinding's fields and tracks whether a rebind is
 * pending. Six ids take slots 1 to 6, and mapBindings fills a 7-slot array. The private
 * constructor casts the slots into the superclass fields and keeps slot 0 in its own rootLayout3
 * field. No view properties are set: executeBindings just resets mDirtyFlags to 0 after
 * invalidateAll has set it to 1.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class LongclickViewBindingImpl extends LongclickViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes must match the private constructor's casts: long_screen_view at 3 becomes
        // screenView, and long_image_view at 4 becomes imageView.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.long_home_view, 2);
        sViewsWithIds.put(R.id.long_screen_view, 3);
        sViewsWithIds.put(R.id.long_image_view, 4);
        sViewsWithIds.put(R.id.long_setting_view, 5);
        sViewsWithIds.put(R.id.centerView, 6);
    }

    /**
     * Slot 0, the outer RelativeLayout; the superclass has no field for it.
     */
    @NonNull
    private final RelativeLayout rootLayout3;
    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    public LongclickViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 = six mapped ids plus slot 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LongclickViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root. invalidateAll
        // comes last, so the first rebind is requested only after every field is assigned.
        this.rootLayout3.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
