/*
 * Concrete binding for translation_result_text_view with no variables and no observed fields. A
 * static table gives thirteen view ids slots 1 to 13, mapBindings walks the inflated tree into a
 * fourteen-slot array with the root in slot 0, and the constructor casts the slots into the base
 * constructor's parameter order. It then clears the root's tag, records itself on the view and
 * calls invalidateAll, so the only binding pass clears mDirtyFlags and touches no view.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslationResultTextBindingImpl extends TranslationResultTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each shared id has a slot one lower than in the alert dialog binding, because that
        // layout has an extra id-mapped container in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_dialog_top_imageview, 1);
        sViewsWithIds.put(R.id.translation_source_country_text, 2);
        sViewsWithIds.put(R.id.center_imageview, 3);
        sViewsWithIds.put(R.id.translation_to_country_text, 4);
        sViewsWithIds.put(R.id.translation_source_copy_btn, 5);
        sViewsWithIds.put(R.id.translation_result_close_btn, 6);
        sViewsWithIds.put(R.id.translation_result_source_textview, 7);
        sViewsWithIds.put(R.id.line_center_view, 8);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 9);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 10);
        sViewsWithIds.put(R.id.translation_result_translate_btn, 11);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
    }

    private long mDirtyFlags = -1L;

    public TranslationResultTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private TranslationResultTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, translation_result_source_textview maps to slot 7, which is cast to
        // EditText and passed eighth, so it lands in sourceEditText. If that view's type changed
        // in the layout, this cast would throw ClassCastException.
        super(
                bindingComponent, view, 0
                , (ImageView) bindings[3]
                , (View) bindings[8]
                , (ProgressBar) bindings[13]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (EditText) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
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
