/*
 * Holds typed references to the views of the fragment_mine layout and provides the static entry
 * points that create a binding for it. Each view is stored in a public final field that is
 * assigned once in the protected constructor, so callers read views directly instead of calling
 * findViewById. The inflate and bind overloads that take no component look up DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * R.layout.fragment_mine to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return
 * a concrete subclass that supplies the actual view instances.
 */
package com.mg.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.R;

/**
 * Abstract, so callers get instances only through inflate or bind; the public final fields below
 * are what fragment code reads and writes views through.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout aboutView;
    @NonNull
    public final android.widget.RelativeLayout feedbackView;
    @NonNull
    public final android.widget.RelativeLayout guideView;
    @NonNull
    public final android.widget.RelativeLayout likeView;
    @NonNull
    public final android.widget.LinearLayout mainTopView;
    @NonNull
    public final android.widget.ImageView mineAboutIcon;
    @NonNull
    public final android.widget.ImageView mineCountIcon;
    @NonNull
    public final android.widget.RelativeLayout mineCountView;
    @NonNull
    public final android.widget.ImageView mineFeedbackIcon;
    @NonNull
    public final android.widget.ImageView mineGuideIcon;
    @NonNull
    public final android.widget.ImageView mineHeadIcon;
    @NonNull
    public final android.widget.ImageView mineLikeIcon;
    @NonNull
    public final android.widget.ImageView mineScoreIcon;
    @NonNull
    public final android.widget.ImageView mineSettingIcon;
    @NonNull
    public final android.widget.ImageView mineShareIcon;
    @NonNull
    public final android.widget.ImageView mineTopPointView;
    @NonNull
    public final android.widget.ImageView mineUpdateIcon;
    @NonNull
    public final android.widget.ImageView mineVipIcon;
    @NonNull
    public final TextView mineVipTextview;
    @NonNull
    public final android.widget.RelativeLayout mineVipView;
    @NonNull
    public final TextView nameTextview;
    @NonNull
    public final TextView openVipBtn;
    /**
     * Declared as a TextView, not an ImageView, so casting it to ImageView elsewhere would throw
     * ClassCastException.
     */
    @NonNull
    public final TextView redImageview;
    @NonNull
    public final android.widget.RelativeLayout scoreView;
    @NonNull
    public final android.widget.RelativeLayout settingView;
    @NonNull
    public final android.widget.RelativeLayout shareView;
    @NonNull
    public final android.widget.ImageView updateEndImageview;
    @NonNull
    public final android.widget.RelativeLayout updateView;
    @NonNull
    public final android.widget.ImageView vipFlagEndView;
    @NonNull
    public final android.widget.ImageView vipFlagFirstView;
    @NonNull
    public final android.widget.LinearLayout vipFlagLayout;
    @NonNull
    public final TextView vipFlagTextview;

    /**
     * A subclass must pass the views in exactly this parameter order, because each one is assigned
     * to the field of the same position. _localFieldCount tells ViewDataBinding how many
     * observable fields to track; FragmentMineBindingImpl passes 0.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout aboutView
        , android.widget.RelativeLayout feedbackView
        , android.widget.RelativeLayout guideView
        , android.widget.RelativeLayout likeView
        , android.widget.LinearLayout mainTopView
        , android.widget.ImageView mineAboutIcon
        , android.widget.ImageView mineCountIcon
        , android.widget.RelativeLayout mineCountView
        , android.widget.ImageView mineFeedbackIcon
        , android.widget.ImageView mineGuideIcon
        , android.widget.ImageView mineHeadIcon
        , android.widget.ImageView mineLikeIcon
        , android.widget.ImageView mineScoreIcon
        , android.widget.ImageView mineSettingIcon
        , android.widget.ImageView mineShareIcon
        , android.widget.ImageView mineTopPointView
        , android.widget.ImageView mineUpdateIcon
        , android.widget.ImageView mineVipIcon
        , TextView mineVipTextview
        , android.widget.RelativeLayout mineVipView
        , TextView nameTextview
        , TextView openVipBtn
        , TextView redImageview
        , android.widget.RelativeLayout scoreView
        , android.widget.RelativeLayout settingView
        , android.widget.RelativeLayout shareView
        , android.widget.ImageView updateEndImageview
        , android.widget.RelativeLayout updateView
        , android.widget.ImageView vipFlagEndView
        , android.widget.ImageView vipFlagFirstView
        , android.widget.LinearLayout vipFlagLayout
        , TextView vipFlagTextview
    ) {
        // Java requires the base constructor to run first, so the views are only assigned after
        // ViewDataBinding has recorded the root and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.feedbackView = feedbackView;
        this.guideView = guideView;
        this.likeView = likeView;
        this.mainTopView = mainTopView;
        this.mineAboutIcon = mineAboutIcon;
        this.mineCountIcon = mineCountIcon;
        this.mineCountView = mineCountView;
        this.mineFeedbackIcon = mineFeedbackIcon;
        this.mineGuideIcon = mineGuideIcon;
        this.mineHeadIcon = mineHeadIcon;
        this.mineLikeIcon = mineLikeIcon;
        this.mineScoreIcon = mineScoreIcon;
        this.mineSettingIcon = mineSettingIcon;
        this.mineShareIcon = mineShareIcon;
        this.mineTopPointView = mineTopPointView;
        this.mineUpdateIcon = mineUpdateIcon;
        this.mineVipIcon = mineVipIcon;
        this.mineVipTextview = mineVipTextview;
        this.mineVipView = mineVipView;
        this.nameTextview = nameTextview;
        this.openVipBtn = openVipBtn;
        this.redImageview = redImageview;
        this.scoreView = scoreView;
        this.settingView = settingView;
        this.shareView = shareView;
        this.updateEndImageview = updateEndImageview;
        this.updateView = updateView;
        this.vipFlagEndView = vipFlagEndView;
        this.vipFlagFirstView = vipFlagFirstView;
        this.vipFlagLayout = vipFlagLayout;
        this.vipFlagTextview = vipFlagTextview;
    }

    /**
     * With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
     * With attachToRoot false, root only supplies layout params, which is the usual choice for a
     * Fragment's onCreateView.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated path that takes an explicit component; every other inflate overload ends up here
     * or in the two-argument variant below.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root element's layout_ attributes are not resolved against
     * any container.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned hierarchy is not attached anywhere and has no
        // parent-derived layout params.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * For a view that has already been inflated from fragment_mine, for example one returned by a
     * Fragment's onCreateView, this wraps the existing views instead of inflating new ones.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to this
        // layout's type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
