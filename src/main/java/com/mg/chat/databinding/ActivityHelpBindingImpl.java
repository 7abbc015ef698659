/*
 * Wires the activity_help view tree into its typed fields and keeps a dirty-flag word that drives
 * rebinding. The static tables assign binding slots: 0 is the root RelativeLayout, 1 is the
 * included top_head_view, and 2 to 5 are the views with ids. mapBindings fills a six-entry array
 * from these tables, and the private constructor casts each entry into a field. The header is
 * registered as a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also act on it, so the header rebinds whenever this binding does.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mg.chat.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the parent view that holds the include, and slot 1 receives the header's
        // binding object rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"top_head_view"},new int[]{1},new int[]{R.layout.top_head_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_area_view, 2);
        sViewsWithIds.put(R.id.text_input_view, 3);
        sViewsWithIds.put(R.id.text_full_view, 4);
        sViewsWithIds.put(R.id.phShimmerBannerAdView, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mRootView;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, index 0, which is the header binding watched by onFieldChange.
        // Slots are passed in the base constructor's parameter order: text_full_view at slot 4
        // becomes textFull, and text_input_view at slot 3 becomes textInput.
        super(bindingComponent, root, 1
            , (com.mg.chat.databinding.TopHeadViewBinding) bindings[1]
            , (com.telriro.ads.banner.PhShimmerBannerAdView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        setContainedBinding(this.topHeadView);
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }
    // Invalidate all binding expressions to force a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so that a full rebind also refreshes the header's own
        // expressions.
        this.topHeadView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so both bindings follow one lifecycle.
        this.topHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeadView((com.mg.chat.databinding.TopHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeadView(com.mg.chat.databinding.TopHeadViewBinding TopHeadView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true. Any other id leaves the flags
            // unchanged and returns false.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs regardless of which dirty bit was set, so bits 0x1 and 0x2 both lead to the same
        // header pass.
        ViewDataBinding.executeBindingsOn(topHeadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
