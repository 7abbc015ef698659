/*
 * Binds the game overlay layout to the CanvasViewBinding base, supplying a GameView and a settings
 * ImageView that are found by id. The constructor maps the tree into three slots, passes slots 1
 * and 2 to the base and keeps slot 0 as the FrameLayout root. It then clears the root's tag,
 * records itself on the view and requests one pass; the dirty-flag methods below only track
 * whether that pass has run.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;
import com.mg.translation.view.GameView;

public class GameOverlayBinding extends CanvasViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 1);
        // These slot numbers decide the constructor casts: the view with id overlay must be a
        // GameView and setting_btn must be an ImageView, or the casts throw ClassCastException.
        sViewsWithIds.put(R.id.setting_btn, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout root;

    public GameOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private GameOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0
                , (GameView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
