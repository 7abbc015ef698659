/*
 * Turns a view inflated from one of this module's layouts into its binding object. getLayoutId
 * maps a root view's tag to a layout resource id, and getDataBinder maps a resource id plus the
 * root view to a binding. getDataBinder first turns the id into a local number through LAYOUT_IDS,
 * then switches on that number and checks the view's tag before it constructs the binding. A
 * layout this mapper does not know yields 0 or null, and collectDependencies names the library
 * mapper that answers besides this one. The tables are static, filled once when their class loads,
 * and only read afterwards.
 */
package com.mg.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.chat.databinding.ActivityGuideBindingImpl;
import com.mg.chat.databinding.CameraScanBinding;
import com.mg.chat.databinding.AboutBinding;
import com.mg.chat.databinding.AccessibilityPermissionBindingImpl;
import com.mg.chat.databinding.ActivityHelpBindingImpl;
import com.mg.chat.databinding.ActivityTextBindingImpl;
import com.mg.chat.databinding.AgreementDialogBinding;
import com.mg.chat.databinding.BuyFragmentBindingImpl;
import com.mg.chat.databinding.ContentBannerAdBindingImpl;
import com.mg.chat.databinding.ContrastFragmentBindingImpl;
import com.mg.chat.databinding.ContrastItemDetailBinding;
import com.mg.chat.databinding.DialogUnlockFeaturesBindingImpl;
import com.mg.chat.databinding.DownloadItemBindingImpl;
import com.mg.chat.databinding.FeedbackBindingImpl;
import com.mg.chat.databinding.FragmentHomeBindingImpl;
import com.mg.chat.databinding.FragmentMineBindingImpl;
import com.mg.chat.databinding.FragmentVipBinding;
import com.mg.chat.databinding.GuidelineIconBinding;
import com.mg.chat.databinding.HelpDiaglogViewBindingImpl;
import com.mg.chat.databinding.InviteTitleBinding;
import com.mg.chat.databinding.MainActivityBindingImpl;
import com.mg.chat.databinding.ModeItemViewBindingImpl;
import com.mg.chat.databinding.PayMonthBinding;
import com.mg.chat.databinding.PersonalFragmentBindingImpl;
import com.mg.chat.databinding.PersonalItemMenuBindingImpl;
import com.mg.chat.databinding.SearchFragmentBindingImpl;
import com.mg.chat.databinding.TaskFragmentBindingImpl;
import com.mg.chat.databinding.ToolbarBinding;
import com.mg.chat.databinding.TranslateBindingImpl;
import com.mg.chat.databinding.TranslateModeTipBinding;
import com.mg.chat.databinding.TranslateTypeItemBindingImpl;
import com.mg.chat.databinding.TranslationTimeBinding;
import com.mg.chat.databinding.TranslatorBindingImpl;
import com.mg.chat.databinding.UserInfoBindingImpl;
import com.mg.chat.databinding.WebActivityWithSettingsBinding;
import com.mg.chat.databinding.WebFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the com.mg.chat layouts to their binding classes, as the data-binding compiler would.
 * Each layout is listed in three places that must agree: LAYOUT_IDS, the switch in getDataBinder,
 * and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 37 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. So 0 in getDataBinder means the layout is not this module's.
   */
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_22 = 22;

  private static final int LAYOUT_ID_23 = 23;

  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_25 = 25;

  private static final int LAYOUT_ID_26 = 26;

  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_37 = 37;

  /**
   * Maps resource id to local number. The capacity of 37 equals the number of entries put below,
   * so the array doesn't grow while the static block fills it.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(37);

  static {
    // Each resource id must be put once. A second put under the same id replaces the first number,
    // and getDataBinder would then reach only the later case.
    LAYOUT_IDS.put(R.layout.about_fragment, LAYOUT_ID_1);
    LAYOUT_IDS.put(R.layout.accessibility_agreement, LAYOUT_ID_2);
    LAYOUT_IDS.put(R.layout.activity_base_full, LAYOUT_ID_3);
    LAYOUT_IDS.put(R.layout.activity_help, LAYOUT_ID_4);
    LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ID_5);
    LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ID_6);
    LAYOUT_IDS.put(R.layout.activity_text, LAYOUT_ID_7);
    LAYOUT_IDS.put(R.layout.activity_web, LAYOUT_ID_8);
    LAYOUT_IDS.put(R.layout.bottom_language_item_view, LAYOUT_ID_9);
    LAYOUT_IDS.put(R.layout.buy_fragment, LAYOUT_ID_10);
    LAYOUT_IDS.put(R.layout.buy_item_view, LAYOUT_ID_11);
    LAYOUT_IDS.put(R.layout.contrast_fragment, LAYOUT_ID_12);
    LAYOUT_IDS.put(R.layout.contrast_item_view, LAYOUT_ID_13);
    LAYOUT_IDS.put(R.layout.dialog_unlock_features, LAYOUT_ID_14);
    LAYOUT_IDS.put(R.layout.fragment_conversation, LAYOUT_ID_15);
    LAYOUT_IDS.put(R.layout.fragment_feedback, LAYOUT_ID_16);
    LAYOUT_IDS.put(R.layout.fragment_home, LAYOUT_ID_17);
    LAYOUT_IDS.put(R.layout.fragment_invite, LAYOUT_ID_18);
    LAYOUT_IDS.put(R.layout.fragment_mine, LAYOUT_ID_19);
    LAYOUT_IDS.put(R.layout.fragment_select_language, LAYOUT_ID_20);
    LAYOUT_IDS.put(R.layout.fragment_task, LAYOUT_ID_21);
    LAYOUT_IDS.put(R.layout.fragment_text, LAYOUT_ID_22);
    LAYOUT_IDS.put(R.layout.fragment_time, LAYOUT_ID_23);
    LAYOUT_IDS.put(R.layout.help_diaglog_view, LAYOUT_ID_24);
    LAYOUT_IDS.put(R.layout.main_permission_view, LAYOUT_ID_25);
    LAYOUT_IDS.put(R.layout.mg_account_layout, LAYOUT_ID_26);
    LAYOUT_IDS.put(R.layout.mode_item_view, LAYOUT_ID_27);
    LAYOUT_IDS.put(R.layout.personal_fragment, LAYOUT_ID_28);
    LAYOUT_IDS.put(R.layout.personal_item_menu, LAYOUT_ID_29);
    LAYOUT_IDS.put(R.layout.top_head_view, LAYOUT_ID_30);
    LAYOUT_IDS.put(R.layout.translate_mode_view, LAYOUT_ID_31);
    LAYOUT_IDS.put(R.layout.translate_type_item_view, LAYOUT_ID_32);
    // The numbers need only be distinct and each match a case below. Their order relative to the
    // layout names has no effect, so activity_guide takes 33 after translate_type_item_view's 32.
    LAYOUT_IDS.put(R.layout.activity_guide, LAYOUT_ID_33);
    LAYOUT_IDS.put(R.layout.fragment_image, LAYOUT_ID_34);
    LAYOUT_IDS.put(R.layout.web_activity, LAYOUT_ID_35);
    LAYOUT_IDS.put(R.layout.fragment_web, LAYOUT_ID_36);
    LAYOUT_IDS.put(R.layout.fragment_vip, LAYOUT_ID_37);
  }

  /**
   * Returns a one-entry list holding the library's base adapters mapper, so ids and layouts owned
   * by that library are answered there rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0, "_all", so every other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Worked path: for R.layout.fragment_home, LAYOUT_IDS gives 17. The root view's tag must be
   * "layout/fragment_home_0", and the result is a new FragmentHomeBindingImpl over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id never put in LAYOUT_IDS reads as 0 and goes straight to the null at the end, without
    // the view's tag being read.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag, not the id alone, decides the match. It takes the form "layout/<layout
      // name>_0".
      final Object tag = view.getTag();
      // A known layout id with an untagged root is treated as an error and throws, unlike an
      // unknown id, which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. Passing a view of another layout with this id throws
      // IllegalArgumentException that names the expected layout and the tag received.
      switch(localizedLayoutId) {
        // No case needs a break: every block either returns a new binding or throws, so control
        // never falls into the next case.
        case  LAYOUT_ID_1: {
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_2: {
          if ("layout/accessibility_agreement_0".equals(tag)) {
            return new AgreementDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_agreement is invalid. Received: " + tag);
        }
        // The binding class here is ContentBannerAdBindingImpl, not a class named after
        // activity_base_full. In this switch the class, not the layout name, decides what the
        // caller receives.
        case  LAYOUT_ID_3: {
          if ("layout/activity_base_full_0".equals(tag)) {
            return new ContentBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_4: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_6: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new GuidelineIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_7: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        // activity_web and web_activity (case 35) both construct WebActivityWithSettingsBinding,
        // so a change to that binding class affects both layouts.
        case  LAYOUT_ID_8: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebActivityWithSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_9: {
          if ("layout/bottom_language_item_view_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_language_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_10: {
          if ("layout/buy_fragment_0".equals(tag)) {
            return new BuyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_11: {
          if ("layout/buy_item_view_0".equals(tag)) {
            return new PayMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_12: {
          if ("layout/contrast_fragment_0".equals(tag)) {
            return new ContrastFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contrast_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_13: {
          if ("layout/contrast_item_view_0".equals(tag)) {
            return new ContrastItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contrast_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_14: {
          if ("layout/dialog_unlock_features_0".equals(tag)) {
            return new DialogUnlockFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_features is invalid. Received: " + tag);
        }
        // Worked path from a tag: getLayoutId("layout/fragment_conversation_0") gives
        // R.layout.fragment_conversation. LAYOUT_IDS turns that into 15, and this case returns
        // TranslatorBindingImpl.
        case  LAYOUT_ID_15: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new TranslatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_16: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_17: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_18: {
          if ("layout/fragment_invite_0".equals(tag)) {
            return new InviteTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_19: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_20: {
          if ("layout/fragment_select_language_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_21: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new TaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_22: {
          if ("layout/fragment_text_0".equals(tag)) {
            return new TranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_23: {
          if ("layout/fragment_time_0".equals(tag)) {
            return new TranslationTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_24: {
          if ("layout/help_diaglog_view_0".equals(tag)) {
            return new HelpDiaglogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_diaglog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_25: {
          if ("layout/main_permission_view_0".equals(tag)) {
            return new AccessibilityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_permission_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_26: {
          if ("layout/mg_account_layout_0".equals(tag)) {
            return new UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mg_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_27: {
          if ("layout/mode_item_view_0".equals(tag)) {
            return new ModeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_28: {
          if ("layout/personal_fragment_0".equals(tag)) {
            return new PersonalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_29: {
          if ("layout/personal_item_menu_0".equals(tag)) {
            return new PersonalItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_30: {
          if ("layout/top_head_view_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_31: {
          if ("layout/translate_mode_view_0".equals(tag)) {
            return new TranslateModeTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_mode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_32: {
          if ("layout/translate_type_item_view_0".equals(tag)) {
            return new TranslateTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_type_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_33: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // fragment_image gets CameraScanBinding. The case and the layout both carry number 34, so
        // the putter at fragment_image's line and this label must change together.
        case  LAYOUT_ID_34: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new CameraScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_35: {
          if ("layout/web_activity_0".equals(tag)) {
            return new WebActivityWithSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_36: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // The highest number. A layout added after fragment_vip would take 38 in the constants, in
        // LAYOUT_IDS and here, with its tag added to InnerLayoutIdLookup.
        case  LAYOUT_ID_37: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
      }
    }
    // Null for layout ids this module does not own. That lets the caller look in the dependency
    // mapper instead of failing here.
    return null;
  }

  /**
   * Returns null for every id and every view array, whether or not the layout is in LAYOUT_IDS.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout has a merge root, so there is no multi-root binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A view with no tag is not a binding root. It gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup is kept in an Integer so that an unknown tag's null is checked first. Returning a
    // null Integer as int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds this module's BR names. Being a nested static class, it loads only on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, "_all", is the only entry, so convertBrIdToString names nothing else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag to resource id, the reverse of the tag check in getDataBinder. It also loads only on
   * first use, here by getLayoutId; its capacity of 37 matches the 37 tags put below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Entry order has no effect in a HashMap. What matters is that each tag string equals the
      // one its case compares, e.g. "layout/fragment_vip_0" leads to R.layout.fragment_vip, then
      // 37, then FragmentVipBinding.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/web_activity_0", R.layout.web_activity);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/accessibility_agreement_0", R.layout.accessibility_agreement);
      sKeys.put("layout/activity_base_full_0", R.layout.activity_base_full);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/bottom_language_item_view_0", R.layout.bottom_language_item_view);
      sKeys.put("layout/buy_fragment_0", R.layout.buy_fragment);
      sKeys.put("layout/buy_item_view_0", R.layout.buy_item_view);
      sKeys.put("layout/contrast_fragment_0", R.layout.contrast_fragment);
      sKeys.put("layout/contrast_item_view_0", R.layout.contrast_item_view);
      sKeys.put("layout/dialog_unlock_features_0", R.layout.dialog_unlock_features);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_text_0", R.layout.fragment_text);
      sKeys.put("layout/fragment_time_0", R.layout.fragment_time);
      sKeys.put("layout/help_diaglog_view_0", R.layout.help_diaglog_view);
      sKeys.put("layout/main_permission_view_0", R.layout.main_permission_view);
      sKeys.put("layout/mg_account_layout_0", R.layout.mg_account_layout);
      sKeys.put("layout/mode_item_view_0", R.layout.mode_item_view);
      sKeys.put("layout/personal_fragment_0", R.layout.personal_fragment);
      sKeys.put("layout/personal_item_menu_0", R.layout.personal_item_menu);
      sKeys.put("layout/top_head_view_0", R.layout.top_head_view);
      sKeys.put("layout/translate_mode_view_0", R.layout.translate_mode_view);
      sKeys.put("layout/translate_type_item_view_0", R.layout.translate_type_item_view);
    }
  }
}
