/*
 * Maps an inflated fragment_image tree into sixteen slots and hands them to FragmentImageBinding's
 * constructor in its field order. The layout has no includes, variables or observed fields, so the
 * binding work is empty. invalidateAll sets the single dirty bit 0x1, requestRebind schedules a
 * pass, and executeBindings just clears the bit.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class FragmentImageBindingImpl extends FragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which constructor argument each view becomes; slot 0, the
        // root, needs no entry. For example, graphic_overlay takes slot 4 and is cast to
        // FullTranslationView for translationView, and translation_source_dest_text takes slot 7
        // and becomes the ImageView translationSourceDestImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.preview_image, 3);
        sViewsWithIds.put(R.id.graphic_overlay, 4);
        sViewsWithIds.put(R.id.scan_line, 5);
        sViewsWithIds.put(R.id.translation_source_textview, 6);
        sViewsWithIds.put(R.id.translation_source_dest_text, 7);
        sViewsWithIds.put(R.id.translation_to_textview, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.light_btn, 10);
        sViewsWithIds.put(R.id.result_duizhao_btn, 11);
        sViewsWithIds.put(R.id.photo_btn, 12);
        sViewsWithIds.put(R.id.re_photo_btn, 13);
        sViewsWithIds.put(R.id.select_picture_imageview, 14);
        sViewsWithIds.put(R.id.focus_view, 15);
    }

    public FragmentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is one more than the highest slot listed, leaving room for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the fifth argument, extraLayout,
        // is passed null rather than a slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.mg.chat.module.image.camera.FocusImageView) bindings[15]
            , (com.mg.translation.floatview.FullTranslationView) bindings[4]
            , (android.widget.RelativeLayout) null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root in its place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings runs, even though there is nothing to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
