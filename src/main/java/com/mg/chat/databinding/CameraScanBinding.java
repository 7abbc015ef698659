/*
 * Fills the view fields declared by FragmentImageBinding for a camera scan screen whose layout has
 * no binding expressions. A static table tells ViewDataBinding.mapBindings which slot of a
 * 17-entry array each view with an id goes into. The private constructor then casts those slots
 * into the parent constructor's order, tags the root and marks the binding dirty. The dirty-flag
 * methods only track whether executeBindings has run since the last invalidateAll, because
 * executeBindings has nothing to apply beyond clearing the flag.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;
import com.mg.chat.module.image.camera.FocusImageView;
import com.mg.translation.floatview.FullTranslationView;

public class CameraScanBinding extends FragmentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 16; no id uses slot 0, which is later read back as the root
     * RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.preview_image, 3);
        sViewsWithIds.put(R.id.graphic_overlay, 4);
        sViewsWithIds.put(R.id.scan_line, 5);
        sViewsWithIds.put(R.id.language_change_layout, 6);
        sViewsWithIds.put(R.id.translation_source_textview, 7);
        sViewsWithIds.put(R.id.translation_source_dest_text, 8);
        sViewsWithIds.put(R.id.translation_to_textview, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.light_btn, 11);
        sViewsWithIds.put(R.id.result_duizhao_btn, 12);
        sViewsWithIds.put(R.id.photo_btn, 13);
        sViewsWithIds.put(R.id.re_photo_btn, 14);
        sViewsWithIds.put(R.id.select_picture_imageview, 15);
        sViewsWithIds.put(R.id.focus_view, 16);
    }


    public CameraScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 17 covers slots 0 through 16: the 16 mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CameraScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // bindings[2] (back_btn) comes first and bindings[10] (bottom_layout) second, so each cast
        // must stay lined up with its parameter. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (FocusImageView) bindings[16]
            , (FullTranslationView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (PreviewView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clearing the root's tag removes the marker mapBindings used, and setRootTag then stores
        // this binding on the root so a later lookup from that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier value, including the all-ones starting value, with
                // the single flag 0x1.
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
        // Accepts every id and stores nothing, because there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock used by invalidateAll is what lets
        // hasPendingBindings turn false once a rebind has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
