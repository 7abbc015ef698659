/*
 * Builds the concrete fragment_home binding by walking the inflated view tree once. It collects
 * the root and 29 views with ids into a 30-slot array and passes them to FragmentHomeBinding's
 * constructor. There are no variables or observed fields, so the rebind cycle is bookkeeping only:
 * invalidateAll marks one dirty bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is set. Every read or write of the dirty flags takes
 * the instance lock.
 */
package com.mg.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.chat.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root, so
     * the ids fill slots 1 to 29. For example, R.id.start_btn maps to 18, and bindings[18] becomes
     * startButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_root, 1);
        sViewsWithIds.put(R.id.main_top_view, 2);
        sViewsWithIds.put(R.id.main_icon_imageview, 3);
        sViewsWithIds.put(R.id.main_help_imageview, 4);
        sViewsWithIds.put(R.id.main_remove_ad_imageview, 5);
        sViewsWithIds.put(R.id.translate_view, 6);
        sViewsWithIds.put(R.id.main_source_title_textview, 7);
        sViewsWithIds.put(R.id.main_source_view, 8);
        sViewsWithIds.put(R.id.translation_source_textview, 9);
        sViewsWithIds.put(R.id.translation_source_imageView, 10);
        sViewsWithIds.put(R.id.main_center_view, 11);
        sViewsWithIds.put(R.id.main_to_title_textview, 12);
        sViewsWithIds.put(R.id.main_to_view, 13);
        sViewsWithIds.put(R.id.translation_to_textview, 14);
        sViewsWithIds.put(R.id.translation_to_imageView, 15);
        sViewsWithIds.put(R.id.open_accessibility_btn, 16);
        sViewsWithIds.put(R.id.start_view, 17);
        sViewsWithIds.put(R.id.start_btn, 18);
        sViewsWithIds.put(R.id.main_mode_view, 19);
        sViewsWithIds.put(R.id.translation_mode_textview, 20);
        sViewsWithIds.put(R.id.translation_setting_root_layout, 21);
        sViewsWithIds.put(R.id.main_style_layout, 22);
        sViewsWithIds.put(R.id.main_ocr_imageview, 23);
        sViewsWithIds.put(R.id.main_style_textview, 24);
        sViewsWithIds.put(R.id.translate_style_textview, 25);
        sViewsWithIds.put(R.id.translation_member_layout, 26);
        sViewsWithIds.put(R.id.home_member_flag_view, 27);
        sViewsWithIds.put(R.id.home_member_textview, 28);
        sViewsWithIds.put(R.id.home_member_end_view, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is one root slot plus the 29 id slots above. It must stay larger than every index
        // in sViewsWithIds, or that view has no slot in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentHomeBinding's parameter order, not slot order. The first,
        // homeMemberEndView, is bindings[29], and the next, homeMemberFlagView, is bindings[27].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The root RelativeLayout at slot 0 is kept privately. Clearing its tag removes the marker
        // mapBindings used to identify it, and setRootTag then stores this binding on the root so
        // it can be found from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so assigning it instead of OR-ing loses
                // nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any id as set without storing anything; no variable is read anywhere in this
            // binding.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observed field exists and no
        // change marks a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. Nothing is evaluated, so a rebind leaves every view as the
            // layout set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
