/*
 * Binds an item layout with eight identified views and a LinearLayoutCompat root, handing the
 * eight views to the BottomLanguageItemBinding base it extends. mapBindings walks the inflated
 * tree once and fills a nine-slot array. Slot 0 is the root, and slots 1 to 8 come from the id
 * table in the static block. The private constructor then casts each slot and passes the views in
 * the base constructor's order. With no variables or observed fields, the dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no view is changed.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class DownloadItemBindingImpl extends BottomLanguageItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. The slot numbers must stay within 1 to 8, because
        // mapBindings is sized for 9 slots with the root in slot 0.
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.title_textview, 1);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.layout, 2);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.textview, 3);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.english_title, 4);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.source_imageview, 5);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.source_textview, 6);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.buy_flag_view, 7);
        DownloadItemBindingImpl.sViewsWithIds.put(R.id.download_view, 8);
    }

    public DownloadItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 is the root plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, DownloadItemBindingImpl.sIncludes, DownloadItemBindingImpl.sViewsWithIds));
    }

    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 7 (buy_flag_view) goes first and slot 1
        // (title_textview) last. Each cast must match the view's real type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, ((ImageView)bindings[7]), ((ImageView)bindings[8]), ((TextView)bindings[4]), ((RelativeLayout)bindings[2]), ((ImageView)bindings[5]), ((TextView)bindings[6]), ((TextView)bindings[3]), ((TextView)bindings[1]));
        this.mDirtyFlags = -1L;
        this.rootLayout2 = (LinearLayoutCompat)bindings[0];
        // Clears the root's layout tag now that mapping is done. setRootTag then ties the root
        // back to this binding.
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Stores nothing and reports any id as handled.
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
