/*
 * Maps a 26-view layout onto the typed fields it inherits. The static table assigns slots 1 to 25
 * to view ids, and slot 0 holds the root. mapBindings fills a 26-entry array, and the private
 * constructor casts each entry, one by one, into the base constructor. There are no includes and
 * no observed fields, so invalidateAll sets the dirty flag and executeBindings clears it without
 * touching any view.
 */
package com.mg.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

public class TranslatorBindingImpl extends FragmentConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_root, 1);
        sViewsWithIds.put(R.id.main_top_view, 2);
        sViewsWithIds.put(R.id.main_icon_imageview, 3);
        sViewsWithIds.put(R.id.main_remove_ad_imageview, 4);
        sViewsWithIds.put(R.id.text_clear_btn, 5);
        sViewsWithIds.put(R.id.conversation_recyclerView, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.fl_adplaceholder, 8);
        sViewsWithIds.put(R.id.off_line_row, 9);
        sViewsWithIds.put(R.id.tv_loading, 10);
        sViewsWithIds.put(R.id.chatImg, 11);
        sViewsWithIds.put(R.id.chattext, 12);
        sViewsWithIds.put(R.id.btn, 13);
        sViewsWithIds.put(R.id.bgOption, 14);
        sViewsWithIds.put(R.id.from_side_id, 15);
        sViewsWithIds.put(R.id.langFromBtn, 16);
        sViewsWithIds.put(R.id.flagFrom, 17);
        sViewsWithIds.put(R.id.langFromText, 18);
        sViewsWithIds.put(R.id.spinImg1, 19);
        sViewsWithIds.put(R.id.voice_center_view, 20);
        sViewsWithIds.put(R.id.langToBtn, 21);
        sViewsWithIds.put(R.id.flagTo, 22);
        sViewsWithIds.put(R.id.langToText, 23);
        sViewsWithIds.put(R.id.spinImg2, 24);
        sViewsWithIds.put(R.id.to_side_id, 25);
    }

    public TranslatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot index used in the table (25), so adding an id needs
        // both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TranslatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 0 to 25 is passed exactly once, in the base constructor's parameter order
        // rather than slot order. For example, R.id.from_side_id at slot 15 is cast to
        // LottieAnimationView and passed as the tenth argument. A cast that disagrees with the
        // inflated view's class throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            );
        // Clears the tag on the inherited headerLayout view; setRootTag then records this binding
        // on root.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions to force a re-bind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit and asks for a rebind. Because executeBindings only resets
            // the flag, that pass changes no view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported as dirtying this binding.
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
