/*
 * Binds the translation alert dialog layout to the TranslationResultDialogViewBinding base. The
 * static block gives fourteen view ids slots 1 through 14, and mapBindings fills a fifteen-slot
 * array with the root in slot 0. The constructor casts each slot to the type the base constructor
 * expects and passes the slots in that constructor's parameter order, which differs from slot
 * order. It then clears contentLayout's tag, records itself on the root view and schedules one
 * pass whose only work is resetting mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslationAlertDialogBinding extends TranslationResultDialogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size passed to mapBindings must be one more than the highest slot here, which
        // is 14, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
        sViewsWithIds.put(R.id.result_dialog_top_imageview, 2);
        sViewsWithIds.put(R.id.translation_source_country_text, 3);
        sViewsWithIds.put(R.id.center_imageview, 4);
        sViewsWithIds.put(R.id.translation_to_country_text, 5);
        sViewsWithIds.put(R.id.translation_source_copy_btn, 6);
        sViewsWithIds.put(R.id.translation_result_close_btn, 7);
        sViewsWithIds.put(R.id.translation_result_source_textview, 8);
        sViewsWithIds.put(R.id.line_center_view, 9);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 10);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 11);
        sViewsWithIds.put(R.id.translation_result_translate_btn, 12);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
    }

    private long mDirtyFlags = -1L;

    public TranslationAlertDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private TranslationAlertDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order: center_imageview is slot 4 and goes
        // first, the RelativeLayout root in slot 0 goes fifth, and the ConstraintLayout with id
        // translation_alert_dialog_root_view in slot 1 goes sixth.
        super(
                bindingComponent, view, 0,
                (ImageView) bindings[4]
                , (View) bindings[9]
                , (ProgressBar) bindings[14]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (EditText) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clearing this plain tag removes any layout tag left after mapping, and it must happen
        // before setRootTag stores the binding on the root view.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object obj, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
