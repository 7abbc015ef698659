/*
 * Declares twenty-six views of the fragment_conversation layout as public final fields, with
 * static inflate and bind entry points for that layout. A subclass supplies the views to the
 * protected constructor, which stores them once, so the fields stay fixed for the binding's life.
 * The inflate overloads pass DataBindingUtil's default component to inflateWithComponent, which
 * inflates R.layout.fragment_conversation through ViewDataBinding.inflateInternal. bind hands an
 * existing view to ViewDataBinding.bind. The RecyclerView and LottieAnimationView types come from
 * the AndroidX RecyclerView and Lottie libraries.
 */
package com.mg.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mg.chat.R;

 public abstract class FragmentConversationBinding extends ViewDataBinding {

 /**
  * topLayout and bottomLayout take the first two constructor arguments, both LinearLayouts, so
  * only their order in the subclass call decides which view is which.
  */
 @NonNull
 public final LinearLayout topLayout;
 @NonNull
 public final LinearLayout bottomLayout;
 /**
  * One of two RelativeLayout fields; the other, footerLayout, is the seventeenth argument, so
  * exchanging the two still compiles.
  */
 @NonNull
 public final RelativeLayout headerLayout;

 @NonNull
public final ImageView headerIcon;
 @NonNull
 public final TextView headerTitle;
/**
 * The only RecyclerView argument, sixth in order; passing another view type here fails at compile
 * time, unlike the many LinearLayout and ImageView slots.
 */
@NonNull
public final RecyclerView messageList;
@NonNull
public final LinearLayout emptyLayout;
@NonNull
public final ImageView emptyIcon;
/**
 * loadingIcon is a plain ImageView and loadingAnimation a LottieAnimationView; they are the ninth
 * and tenth arguments.
 */
@NonNull
public final ImageView loadingIcon;
@NonNull
public final LottieAnimationView loadingAnimation;
@NonNull
public final LinearLayout inputLayout;
@NonNull
public final TextView inputText;
@NonNull
public final LinearLayout sendLayout;
@NonNull
public final TextView sendLabel;
@NonNull
public final ImageView sendIcon;
/**
 * attachButton and footerCameraButton are the two ImageButton arguments, sixteenth and
 * twenty-second, and can be exchanged without a compile error.
 */
@NonNull
public final ImageButton attachButton;
@NonNull
public final RelativeLayout footerLayout;
@NonNull
public final LinearLayout footerStartLayout;
@NonNull
public final ImageView footerStartIcon;
@NonNull
public final ImageView footerEndIcon;
@NonNull
public final LinearLayout footerStartContainer;
@NonNull
public final ImageButton footerCameraButton;
/**
 * The second LottieAnimationView, the twenty-third argument; it shares a type with
 * loadingAnimation, so only position keeps them apart.
 */
@NonNull
public final LottieAnimationView footerAnimation;
@NonNull
public final LinearLayout footerEndContainer;
@NonNull
public final TextView footerEndLabel;
/**
 * The last argument, an ImageView like footerEndIcon just before it.
 */
@NonNull
public final ImageView footerEndBadge;

    /**
     * Each argument is stored in the field declared at the same position, from topLayout first to
     * footerEndBadge last. Only types check the call, and there are eight LinearLayout, seven
     * ImageView and four TextView arguments. A subclass can therefore shift views between fields
     * without a compile error, so its argument list must follow this order exactly.
     */
    protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
         , LinearLayout _old_content_old_content__content_InLandscape
         , LinearLayout _old_content_old_content__content_InLandscape2
         , RelativeLayout _old_add_ai_layout_old_add_ai_layout__add_ai_layout_InLandscape
         , ImageView _old_delete_ai_chat_ai_icon_old_delete_ai_chat_ai_icon__delete_ai_chat_ai_icon_InLandscape
        , TextView _old_delete_ai_chat_ai_name_old_delete_ai_chat_ai_name__delete_ai_chat_ai_name_InLandscape
        , RecyclerView _old_content1_old_content1__content1_InLandscape
        , LinearLayout _old_empty_ai_chat_error_old_empty_ai_chat_error__empty_ai_chat_error_InLandscape
        , ImageView _old_ai_chat_error_icon_old_ai_chat_error_icon__ai_chat_error_icon_InLandscape
        , ImageView _old_loading_animation_old_loading_animation__loading_animation_InLandscape
        , LottieAnimationView _old_loading_lottie_old_loading_lottie__loading_lottie_InLandscape
        , LinearLayout _old_input_layout_old_input_layout__input_layout_InLandscape
        , TextView _old_chat_entry_old_chat_entry__chat_entry_InLandscape
        , LinearLayout _old_send_btn_old_send_btn__send_btn_InLandscape
        , TextView _old_send_text_old_send_text__send_text_InLandscape
        , ImageView _old_send_arrow_text_old_send_arrow_text__send_arrow_text_InLandscape
        , ImageButton _old_empty_ai_chat_attachment_old_empty_ai_chat_attachment__empty_ai_chat_attachment_InLandscape
         , RelativeLayout _old_empty_ai_chat_attachment_old_empty_ai_chat_attachment__empty_ai_chat_attachment_InLandscapeNew
         , LinearLayout _old_empty_ai_chat_attachment_old_empty_ai_chat_attachment__empty_ai_chat_attachment_InLandscapeNew1
         , ImageView _old_msg_action3_icon_msg_action3_icon__msg_action3_icon_InLandscape
        , ImageView _old_msg_action3_toggle_msg_action3_toggle__msg_action3_toggle_InLandscape
        , LinearLayout _old_msg_action3_item_msg_action3_item__msg_action3_item_InLandscape
        , ImageButton _old_action_camera_icon_action_camera_icon__action_camera_icon_InLandscape
         ,LottieAnimationView _old_share_icon_action_camera_icon__action_camera_icon_InLandscape
        , LinearLayout _old_msg_action1_item_msg_action1_item__msg_action1_item_InLandscape
        , TextView _old_msg_action1_text_msg_action1_text__msg_action1_text_InLandscape
        , ImageView _old_msg_action1_toggle_msg_action1_toggle__msg_action1_toggle_InLandscape
        ) {
        // _localFieldCount tells the base class how many observable fields it may track; the views
        // passed here are not registered there.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = _old_content_old_content__content_InLandscape;
        this.bottomLayout = _old_content_old_content__content_InLandscape2;
        this.headerLayout = _old_add_ai_layout_old_add_ai_layout__add_ai_layout_InLandscape;
        this.headerIcon = _old_delete_ai_chat_ai_icon_old_delete_ai_chat_ai_icon__delete_ai_chat_ai_icon_InLandscape;
        this.headerTitle = _old_delete_ai_chat_ai_name_old_delete_ai_chat_ai_name__delete_ai_chat_ai_name_InLandscape;
        this.messageList = _old_content1_old_content1__content1_InLandscape;
        this.emptyLayout = _old_empty_ai_chat_error_old_empty_ai_chat_error__empty_ai_chat_error_InLandscape;
        this.emptyIcon = _old_ai_chat_error_icon_old_ai_chat_error_icon__ai_chat_error_icon_InLandscape;
        this.loadingIcon = _old_loading_animation_old_loading_animation__loading_animation_InLandscape;
        this.loadingAnimation = _old_loading_lottie_old_loading_lottie__loading_lottie_InLandscape;
        this.inputLayout = _old_input_layout_old_input_layout__input_layout_InLandscape;
        this.inputText = _old_chat_entry_old_chat_entry__chat_entry_InLandscape;
        this.sendLayout = _old_send_btn_old_send_btn__send_btn_InLandscape;
        this.sendLabel = _old_send_text_old_send_text__send_text_InLandscape;
        this.sendIcon = _old_send_arrow_text_old_send_arrow_text__send_arrow_text_InLandscape;
        this.attachButton = _old_empty_ai_chat_attachment_old_empty_ai_chat_attachment__empty_ai_chat_attachment_InLandscape;
        this.footerLayout = _old_empty_ai_chat_attachment_old_empty_ai_chat_attachment__empty_ai_chat_attachment_InLandscapeNew;
        this.footerStartLayout = _old_empty_ai_chat_attachment_old_empty_ai_chat_attachment__empty_ai_chat_attachment_InLandscapeNew1;
        this.footerStartIcon = _old_msg_action3_icon_msg_action3_icon__msg_action3_icon_InLandscape;
        this.footerEndIcon = _old_msg_action3_toggle_msg_action3_toggle__msg_action3_toggle_InLandscape;
        this.footerStartContainer = _old_msg_action3_item_msg_action3_item__msg_action3_item_InLandscape;
        this.footerCameraButton = _old_action_camera_icon_action_camera_icon__action_camera_icon_InLandscape;
        this.footerAnimation = _old_share_icon_action_camera_icon__action_camera_icon_InLandscape;
        this.footerEndContainer = _old_msg_action1_item_msg_action1_item__msg_action1_item_InLandscape;
        this.footerEndLabel = _old_msg_action1_text_msg_action1_text__msg_action1_text_InLandscape;
        this.footerEndBadge = _old_msg_action1_toggle_msg_action1_toggle__msg_action1_toggle_InLandscape;
    }

    @Deprecated
    @NonNull
    public static FragmentConversationBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentConversationBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // root supplies layout params for the inflated views and, when attachToRoot is true, also
        // becomes their parent.
        return (FragmentConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentConversationBinding bindWithComponent(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The view must already be inflated from fragment_conversation; the result is cast to this
        // abstract type.
        return (FragmentConversationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_conversation);
    }
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConversationBinding bind(@NonNull View view) {
        // Shorthand for bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
