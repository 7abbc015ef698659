/*
 * Concrete binding for fragment_mine. It finds its views in one pass over the inflated hierarchy
 * and hands them to the base constructor. A static table maps each view id to a slot in the
 * bindings array, and slot 0 holds the root RelativeLayout. The layout has no variables or
 * observed fields, so binding state reduces to a dirty flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.mg.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 32, because the
        // array has 33 entries and slot 0 is reserved for the root, so any new id must take an
        // unused slot in that range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_top_view, 1);
        sViewsWithIds.put(R.id.mine_head_icon, 2);
        sViewsWithIds.put(R.id.name_textview, 3);
        sViewsWithIds.put(R.id.mine_top_point_view, 4);
        sViewsWithIds.put(R.id.mine_vip_view, 5);
        sViewsWithIds.put(R.id.mine_vip_icon, 6);
        sViewsWithIds.put(R.id.mine_vip_textview, 7);
        sViewsWithIds.put(R.id.open_vip_btn, 8);
        sViewsWithIds.put(R.id.vip_flag_end_view, 9);
        sViewsWithIds.put(R.id.vip_flag_layout, 10);
        sViewsWithIds.put(R.id.vip_flag_first_view, 11);
        sViewsWithIds.put(R.id.vip_flag_textview, 12);
        sViewsWithIds.put(R.id.mine_count_view, 13);
        sViewsWithIds.put(R.id.mine_count_icon, 14);
        sViewsWithIds.put(R.id.guide_view, 15);
        sViewsWithIds.put(R.id.mine_guide_icon, 16);
        sViewsWithIds.put(R.id.setting_view, 17);
        sViewsWithIds.put(R.id.mine_setting_icon, 18);
        sViewsWithIds.put(R.id.score_view, 19);
        sViewsWithIds.put(R.id.mine_score_icon, 20);
        sViewsWithIds.put(R.id.like_view, 21);
        sViewsWithIds.put(R.id.mine_like_icon, 22);
        sViewsWithIds.put(R.id.update_view, 23);
        sViewsWithIds.put(R.id.mine_update_icon, 24);
        sViewsWithIds.put(R.id.red_imageview, 25);
        sViewsWithIds.put(R.id.update_end_imageview, 26);
        sViewsWithIds.put(R.id.share_view, 27);
        sViewsWithIds.put(R.id.mine_share_icon, 28);
        sViewsWithIds.put(R.id.feedback_view, 29);
        sViewsWithIds.put(R.id.mine_feedback_icon, 30);
        sViewsWithIds.put(R.id.about_view, 31);
        sViewsWithIds.put(R.id.mine_about_icon, 32);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 covers the 32 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds; for example, aboutView reads
        // bindings[31], which is where R.id.about_view is mapped. A 0 is passed for the local
        // field count because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so that
        // DataBindingUtil can find the binding again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the scheduled pass can take the same
        // monitor when it runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so a scheduled rebind leaves every view as it is.
            mDirtyFlags = 0;
        }
    }
}
