/*
 * Builds the concrete personal_fragment binding. mapBindings fills a 16-slot array with the
 * ScrollView root, an inner LinearLayout, four included item-row bindings and ten views with ids,
 * and the constructor links the item bindings to this one. Five dirty bits drive rebinding. Bits
 * 0x1 to 0x8 are set when an item binding reports a change. Bit 0x10, set by invalidateAll, makes
 * executeBindings load each row's icon and string resource and push them into that row's binding.
 * Invalidation, the pending check, the lifecycle owner and binding execution all fan out to the
 * four items.
 */
package com.mg.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.chat.R;

import androidx.appcompat.content.res.AppCompatResources;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at slot 1 contains four includes of personal_item_menu, whose
        // bindings go to slots 2 to 5. The 16 is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"personal_item_menu", "personal_item_menu", "personal_item_menu", "personal_item_menu"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.personal_item_menu,
                R.layout.personal_item_menu,
                R.layout.personal_item_menu,
                R.layout.personal_item_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of the plain views and their slots 6 to 15. Slots 0 and 1, the ScrollView root and
        // the LinearLayout hosting the includes, have no entries here.
        sViewsWithIds.put(R.id.clRoot, 6);
        sViewsWithIds.put(R.id.cardViewGetPremium, 7);
        sViewsWithIds.put(R.id.ivMyAccelerationTimeCenter, 8);
        sViewsWithIds.put(R.id.mine_vip_icon, 9);
        sViewsWithIds.put(R.id.mine_vip_textview, 10);
        sViewsWithIds.put(R.id.open_vip_btn, 11);
        sViewsWithIds.put(R.id.vip_flag_end_view, 12);
        sViewsWithIds.put(R.id.vip_flag_layout, 13);
        sViewsWithIds.put(R.id.vip_flag_first_view, 14);
        sViewsWithIds.put(R.id.vip_flag_textview, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = root + host LinearLayout + 4 includes + 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per item binding, matching ids 0 to 3 in
        // onFieldChange. The include order differs from field order: guideItem is slot 2, rateItem
        // 3, feedbackItem 4 and aboutItem 5.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mg.chat.databinding.PersonalItemMenuBinding) bindings[5]
            , (com.mg.chat.databinding.PersonalItemMenuBinding) bindings[2]
            , (com.mg.chat.databinding.PersonalItemMenuBinding) bindings[3]
            , (com.mg.chat.databinding.PersonalItemMenuBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Links each item binding to this one, so a rebind requested by an item goes through this
        // binding's requestRebind.
        setContainedBinding(this.aboutItem);
        setContainedBinding(this.guideItem);
        setContainedBinding(this.rateItem);
        setContainedBinding(this.feedbackItem);
        // Slots 0 and 1 have no public field. Their mapping tags are cleared, and setRootTag then
        // stores this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone and drops any pending item bits; that one bit makes the next
                // executeBindings reload all four icons and texts. Each item is invalidated as
                // well before the single rebind request below.
                mDirtyFlags = 0x10L;
        }
        guideItem.invalidateAll();
        rateItem.invalidateAll();
        feedbackItem.invalidateAll();
        aboutItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each item; one item with pending work makes this whole
        // binding pending.
        if (guideItem.hasPendingBindings()) {
            return true;
        }
        if (rateItem.hasPendingBindings()) {
            return true;
        }
        if (feedbackItem.hasPendingBindings()) {
            return true;
        }
        if (aboutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing anything; executeBindings reads only resources,
        // never a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class handles the owner for this binding first, then the same owner is passed
        // to every item binding.
        super.setLifecycleOwner(lifecycleOwner);
        guideItem.setLifecycleOwner(lifecycleOwner);
        rateItem.setLifecycleOwner(lifecycleOwner);
        feedbackItem.setLifecycleOwner(lifecycleOwner);
        aboutItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 select the about, guide, rate and feedback items in that order; any
        // other id is ignored. A true result tells the base class the change matters, and the base
        // class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutItem((com.mg.chat.databinding.PersonalItemMenuBinding) object, fieldId);
            case 1 :
                return onChangeGuideItem((com.mg.chat.databinding.PersonalItemMenuBinding) object, fieldId);
            case 2 :
                return onChangeRateItem((com.mg.chat.databinding.PersonalItemMenuBinding) object, fieldId);
            case 3 :
                return onChangeFeedbackItem((com.mg.chat.databinding.PersonalItemMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutItem(com.mg.chat.databinding.PersonalItemMenuBinding AboutItem, int fieldId) {
        // Only fieldId 0 sets the about bit 0x1; any other field id changes no flag and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGuideItem(com.mg.chat.databinding.PersonalItemMenuBinding GuideItem, int fieldId) {
        // Worked case: a guide change with fieldId 0 ORs 0x2 into the flags and returns true,
        // while fieldId 5 returns false and marks nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRateItem(com.mg.chat.databinding.PersonalItemMenuBinding RateItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Same rule for the rate item, using bit 0x4.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFeedbackItem(com.mg.chat.databinding.PersonalItemMenuBinding FeedbackItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Same rule for the feedback item, using bit 0x8.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable aboutItemDrawableCache = null;
        java.lang.String guideItemTextCache1 = null;
        android.graphics.drawable.Drawable guideItemDrawableCache = null;
        android.graphics.drawable.Drawable rateItemDrawableCache = null;
        java.lang.String rateItemTextCache = null;
        java.lang.String aboutItemTextCache1 = null;
        android.graphics.drawable.Drawable feedbackItemDrawableCache = null;
        java.lang.String feedbackItemTextCache = null;

        // Resources are read only when 0x10 is set. A pass started by an item bit alone, for
        // example dirtyFlags 0x2 after a guide change, skips both blocks and only runs the items'
        // bindings below.
        if ((dirtyFlags & 0x10L) != 0) {


                // Drawables come from AppCompatResources.getDrawable with the root view's context,
                // and strings from the root view's resources.
                aboutItemDrawableCache = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.about_icon);
                // read mine_about_str
                aboutItemTextCache1 = getRoot().getResources().getString(R.string.mine_about_str);


                guideItemDrawableCache = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.guide_icon);
                // read mine_guide_str
                guideItemTextCache1 = getRoot().getResources().getString(R.string.mine_guide_str);


                rateItemDrawableCache = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.like_icon);
                // read rate_us
                rateItemTextCache = getRoot().getResources().getString(R.string.rate_us);


                feedbackItemDrawableCache = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_feedback_icon);
                // read mine_feedback_str
                feedbackItemTextCache = getRoot().getResources().getString(R.string.mine_feedback_str);
        }
        // Applies the values loaded above under the same bit; when the bit is clear the locals
        // stay null and nothing is pushed.
        if ((dirtyFlags & 0x10L) != 0) {

            this.aboutItem.setDrawable(aboutItemDrawableCache);
            this.aboutItem.setText(aboutItemTextCache1);
            this.guideItem.setDrawable(guideItemDrawableCache);
            this.guideItem.setText(guideItemTextCache1);
            this.rateItem.setDrawable(rateItemDrawableCache);
            this.rateItem.setText(rateItemTextCache);
            this.feedbackItem.setDrawable(feedbackItemDrawableCache);
            this.feedbackItem.setText(feedbackItemTextCache);
        }
        // Every item runs its own pending bindings on each pass, whatever bits were set, so values
        // pushed above reach the row views now rather than on a later rebind.
        executeBindingsOn(guideItem);
        executeBindingsOn(rateItem);
        executeBindingsOn(feedbackItem);
        executeBindingsOn(aboutItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AboutItem
        flag 1 (0x2L): GuideItem
        flag 2 (0x4L): RateItem
        flag 3 (0x8L): FeedbackItem
        flag 4 (0x10L): null
    flag mapping end*/
}
