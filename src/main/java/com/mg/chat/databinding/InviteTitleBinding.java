/*
 * Fills InviteFragmentBinding's view fields from a 10-slot array built by
 * ViewDataBinding.mapBindings. It also keeps the outer RelativeLayout in a private field of its
 * own. After construction it tags the root with this binding and marks itself dirty. Its rebind
 * cycle only sets and clears a flag, because it has no variables or expressions.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class InviteTitleBinding extends InviteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 through 9, leaving slot 0 for the root RelativeLayout read in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.inputInviteTextview, 3);
        sViewsWithIds.put(R.id.invate_tops_textview, 4);
        sViewsWithIds.put(R.id.count_view, 5);
        sViewsWithIds.put(R.id.userinfo_kaivip_textview, 6);
        sViewsWithIds.put(R.id.count_textview, 7);
        sViewsWithIds.put(R.id.userinfo_invite_textview, 8);
        sViewsWithIds.put(R.id.userinfo_loginout_button, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;


    public InviteTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 10 covers the nine mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InviteTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order. For example, bindings[2] (back_btn) fills
        // backButton first, while bindings[7] (count_textview) comes second for countTextView.
        // Reordering the ids in the static table would require matching changes here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (Button) bindings[9]
            );
        // The root is not one of the parent's fields, so it is stored locally before its binding
        // tag is cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag is the whole job.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
