/*
 * Concrete binding that extends TextFragmentBinding. The constructor maps the inflated tree into
 * 25 slots (root at 0, 24 id-bearing views at 1 to 24), casts each slot to its widget type, and
 * passes them to the parent constructor in that constructor's parameter order. The layout has no
 * variables, so rebinding only toggles mDirtyFlags between 1 and 0.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class TranslateBindingImpl extends TextFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match an index read in the private constructor; for example
        // R.id.cameraBtn goes to slot 15, which becomes the first view argument, cast to
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_root, 1);
        sViewsWithIds.put(R.id.main_top_view, 2);
        sViewsWithIds.put(R.id.main_icon_imageview, 3);
        sViewsWithIds.put(R.id.text_image_btn, 4);
        sViewsWithIds.put(R.id.main_remove_ad_imageview, 5);
        sViewsWithIds.put(R.id.text_language_view, 6);
        sViewsWithIds.put(R.id.main_source_view, 7);
        sViewsWithIds.put(R.id.translation_source_textview, 8);
        sViewsWithIds.put(R.id.main_center_view, 9);
        sViewsWithIds.put(R.id.main_to_view, 10);
        sViewsWithIds.put(R.id.translation_to_textview, 11);
        sViewsWithIds.put(R.id.translate_top_layout, 12);
        sViewsWithIds.put(R.id.text_edittext_view, 13);
        sViewsWithIds.put(R.id.text_edittext_btn, 14);
        sViewsWithIds.put(R.id.cameraBtn, 15);
        sViewsWithIds.put(R.id.clearBtn, 16);
        sViewsWithIds.put(R.id.voiceBtnOriginal, 17);
        sViewsWithIds.put(R.id.copyBtnOriginal, 18);
        sViewsWithIds.put(R.id.translate_bottom_layout, 19);
        sViewsWithIds.put(R.id.translate_view, 20);
        sViewsWithIds.put(R.id.translate_edittext_view, 21);
        sViewsWithIds.put(R.id.voiceBtnTranslated, 22);
        sViewsWithIds.put(R.id.copyBtnTranslated, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so a pending binding is reported before invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    public TranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root's slot 0 plus the 24 ids registered above; a smaller count would leave
        // higher slots out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 15 comes first, then
        // 16, 18, 23 and so on. A view whose real type differs from its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[23]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageButton) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (ProgressBar) bindings[24]
            , (TextView) bindings[14]
            , (EditText) bindings[13]
            , (ImageButton) bindings[4]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            );
        // Slot 0 is always the root view, cast to ConstraintLayout, and is kept privately rather
        // than exposed by the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first frame's executeBindings sees a dirty binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist, so there is nothing to evaluate beyond clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
