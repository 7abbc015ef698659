/*
 * Concrete binding that fills TranslationResultSettingBinding's twelve view fields for a layout
 * whose root is a RelativeLayout. Twelve ids get slots 1 to 12 and mapBindings fills a
 * thirteen-slot array. The constructor passes the slots to the base in its parameter order and
 * keeps slot 0 privately as root. It then clears the root's tag, records itself on the view and
 * schedules one empty binding pass, which mDirtyFlags tracks.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslationSettingBindingImpl extends TranslationResultSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the ids listed here are captured; a view added to the layout without an entry here
        // and a matching constructor argument cannot be reached through this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translation_setting_root_layout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.auto_textsize_switch, 4);
        sViewsWithIds.put(R.id.auto_textsize_layout, 5);
        sViewsWithIds.put(R.id.auto_remove_imageview, 6);
        sViewsWithIds.put(R.id.auto_textsize_textview, 7);
        sViewsWithIds.put(R.id.auto_add_imageview, 8);
        sViewsWithIds.put(R.id.default_textsize_layout, 9);
        sViewsWithIds.put(R.id.default_remove_imageview, 10);
        sViewsWithIds.put(R.id.default_textsize_textview, 11);
        sViewsWithIds.put(R.id.default_add_imageview, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout root;

    public TranslationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private TranslationSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, auto_add_imageview is slot 8 and is passed first, so it becomes
        // autoAddImageView, while translation_setting_root_layout in slot 1 is passed last and
        // becomes settingRootLayout.
        super(
                bindingComponent, view, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (Switch) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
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

    /**
     * Reads under the same lock that invalidateAll and executeBindings use when they write, so a
     * call from another thread sees the latest flag.
     */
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

    /**
     * Runs from the rebind that invalidateAll requests; with no expressions to evaluate, its only
     * effect is marking the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
