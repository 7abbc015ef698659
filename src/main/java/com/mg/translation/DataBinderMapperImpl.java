/*
 * Maps layout resources to their data binding classes in both directions. In the forward
 * direction, a view's layout resource id is first turned into a small local id through LAYOUT_IDS.
 * The root view's tag is then checked against the one tag string expected for that layout, and the
 * matching binding class is built around the view. InnerLayoutIdLookup answers the reverse
 * question, from tag to layout id. Layouts not listed here produce null, and collectDependencies
 * names the library mapper so the data binding runtime can consult it as well. Binding variable
 * ids go through InnerBrLookup, which knows only id 0.
 */
package com.mg.translation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.databinding.AccessibilityEditTextViewBindingImpl;
import com.mg.translation.databinding.AccessibilityFullTranslationViewBindingImpl;
import com.mg.translation.databinding.AccessibilityViewBindingImpl;
import com.mg.translation.databinding.BottomItemViewBindingImpl;
import com.mg.translation.databinding.FloatCaptureBindingImpl;
import com.mg.translation.databinding.FullTranslationBindingImpl;
import com.mg.translation.databinding.GameOverlayBinding;
import com.mg.translation.databinding.LongSettingViewBindingImpl;
import com.mg.translation.databinding.LongclickViewBindingImpl;
import com.mg.translation.databinding.PermissionScreenDialogBindingImpl;
import com.mg.translation.databinding.SettingSelectLanguageBindingImpl;
import com.mg.translation.databinding.ToastViewBindingImpl;
import com.mg.translation.databinding.TranslateBottomLanguageItemViewBindingImpl;
import com.mg.translation.databinding.TranslateBottomLayoutBindingImpl;
import com.mg.translation.databinding.TranslationAlertDialogBinding;
import com.mg.translation.databinding.TranslationCloseViewBindingImpl;
import com.mg.translation.databinding.TranslationDialogViewBindingImpl;
import com.mg.translation.databinding.TranslationDownloadViewBindingImpl;
import com.mg.translation.databinding.TranslationResultBindingImpl;
import com.mg.translation.databinding.TranslationResultCaptureBindingImpl;
import com.mg.translation.databinding.TranslationResultTextBindingImpl;
import com.mg.translation.databinding.TranslationSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not handle.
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

  /**
   * Capacity 22 fits the 22 entries put in the static block below; each layout resource appears
   * only once, so no key is overwritten.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(22);

  static {
    // The order of these puts only fixes which local id each layout gets. The same ids select the
    // cases in getDataBinder, so any layout added here needs a matching case there.
    LAYOUT_IDS.put(R.layout.accessibility_edittext_view, LAYOUT_ID_1);
    LAYOUT_IDS.put(R.layout.accessibility_full_translation_view, LAYOUT_ID_2);
    LAYOUT_IDS.put(R.layout.accessibility_ordinary_view, LAYOUT_ID_3);
    LAYOUT_IDS.put(R.layout.accessibility_view, LAYOUT_ID_4);
    LAYOUT_IDS.put(R.layout.bottom_item_view, LAYOUT_ID_5);
    LAYOUT_IDS.put(R.layout.canvas_view, LAYOUT_ID_6);
    LAYOUT_IDS.put(R.layout.float_capture, LAYOUT_ID_7);
    LAYOUT_IDS.put(R.layout.full_translation_view, LAYOUT_ID_8);
    LAYOUT_IDS.put(R.layout.long_setting_view, LAYOUT_ID_9);
    LAYOUT_IDS.put(R.layout.longclick_view, LAYOUT_ID_10);
    LAYOUT_IDS.put(R.layout.permission_screen_dialog, LAYOUT_ID_11);
    LAYOUT_IDS.put(R.layout.setting_select_language, LAYOUT_ID_12);
    LAYOUT_IDS.put(R.layout.translate_bottom_language_item_view, LAYOUT_ID_13);
    LAYOUT_IDS.put(R.layout.translate_bottom_layout, LAYOUT_ID_14);
    LAYOUT_IDS.put(R.layout.translation_close_view, LAYOUT_ID_15);
    LAYOUT_IDS.put(R.layout.translation_dialog_view, LAYOUT_ID_16);
    LAYOUT_IDS.put(R.layout.translation_download_view, LAYOUT_ID_17);
    LAYOUT_IDS.put(R.layout.translation_result_capture, LAYOUT_ID_18);
    LAYOUT_IDS.put(R.layout.translation_result_dialog_view, LAYOUT_ID_19);
    LAYOUT_IDS.put(R.layout.translation_result_setting_view, LAYOUT_ID_20);
    LAYOUT_IDS.put(R.layout.translation_result_text_view, LAYOUT_ID_21);
    LAYOUT_IDS.put(R.layout.translation_toast_view, LAYOUT_ID_22);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list of one, holding the data binding library's baseAdapters mapper; no other mapper is
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so only the name "_all" resolves.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Unknown layout ids map to 0 and skip straight to the final return of null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper owns must carry a tag on its root view; a null tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string. Because the comparison uses equals, a tag of
        // another type also fails. Anything else throws IllegalArgumentException naming the layout
        // and the tag received. The class returned is fixed per layout and does not always follow
        // the layout's name.
        case  LAYOUT_ID_1: {
          if ("layout/accessibility_edittext_view_0".equals(tag)) {
            return new AccessibilityEditTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_edittext_view is invalid. Received: " + tag);
        }
        // Cases 1, 2, 4, 5, 7 and 9 through 18 build the binding class named after their layout;
        // the remaining cases differ, as noted at each.
        case  LAYOUT_ID_2: {
          if ("layout/accessibility_full_translation_view_0".equals(tag)) {
            return new AccessibilityFullTranslationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_full_translation_view is invalid. Received: " + tag);
        }
        // accessibility_ordinary_view is bound with TranslationResultBindingImpl rather than a
        // class named after the layout.
        case  LAYOUT_ID_3: {
          if ("layout/accessibility_ordinary_view_0".equals(tag)) {
            return new TranslationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_ordinary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_4: {
          if ("layout/accessibility_view_0".equals(tag)) {
            return new AccessibilityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_5: {
          if ("layout/bottom_item_view_0".equals(tag)) {
            return new BottomItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_item_view is invalid. Received: " + tag);
        }
        // canvas_view yields GameOverlayBinding, a class without the Impl suffix that most other
        // cases use.
        case  LAYOUT_ID_6: {
          if ("layout/canvas_view_0".equals(tag)) {
            return new GameOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for canvas_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_7: {
          if ("layout/float_capture_0".equals(tag)) {
            return new FloatCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_capture is invalid. Received: " + tag);
        }
        // full_translation_view yields FullTranslationBindingImpl, without the View part of the
        // layout name.
        case  LAYOUT_ID_8: {
          if ("layout/full_translation_view_0".equals(tag)) {
            return new FullTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_translation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_9: {
          if ("layout/long_setting_view_0".equals(tag)) {
            return new LongSettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for long_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_10: {
          if ("layout/longclick_view_0".equals(tag)) {
            return new LongclickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for longclick_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_11: {
          if ("layout/permission_screen_dialog_0".equals(tag)) {
            return new PermissionScreenDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_12: {
          if ("layout/setting_select_language_0".equals(tag)) {
            return new SettingSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_13: {
          if ("layout/translate_bottom_language_item_view_0".equals(tag)) {
            return new TranslateBottomLanguageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_bottom_language_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_14: {
          if ("layout/translate_bottom_layout_0".equals(tag)) {
            return new TranslateBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translate_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_15: {
          if ("layout/translation_close_view_0".equals(tag)) {
            return new TranslationCloseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_close_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_16: {
          if ("layout/translation_dialog_view_0".equals(tag)) {
            return new TranslationDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_17: {
          if ("layout/translation_download_view_0".equals(tag)) {
            return new TranslationDownloadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_download_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_18: {
          if ("layout/translation_result_capture_0".equals(tag)) {
            return new TranslationResultCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_capture is invalid. Received: " + tag);
        }
        // translation_result_dialog_view yields TranslationAlertDialogBinding, another class
        // without the Impl suffix.
        case  LAYOUT_ID_19: {
          if ("layout/translation_result_dialog_view_0".equals(tag)) {
            return new TranslationAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_dialog_view is invalid. Received: " + tag);
        }
        // translation_result_setting_view yields TranslationSettingBindingImpl, leaving out Result
        // and View.
        case  LAYOUT_ID_20: {
          if ("layout/translation_result_setting_view_0".equals(tag)) {
            return new TranslationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_setting_view is invalid. Received: " + tag);
        }
        // translation_result_text_view yields TranslationResultTextBindingImpl, without the View
        // part of the name.
        case  LAYOUT_ID_21: {
          if ("layout/translation_result_text_view_0".equals(tag)) {
            return new TranslationResultTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_text_view is invalid. Received: " + tag);
        }
        // translation_toast_view yields ToastViewBindingImpl, dropping the translation prefix.
        case  LAYOUT_ID_22: {
          if ("layout/translation_toast_view_0".equals(tag)) {
            return new ToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for translation_toast_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from LAYOUT_IDS, since every local id from 1 to 22 has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // In the array form, null or empty input yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout with a null tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so after the tag check every layout, known or not, gets null from
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, matching the 0 returned for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static nested holder whose table is filled when the class is first used, which happens on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the mapping in getDataBinder, from tag string to layout resource id, filled on
   * first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must equal the tag string checked in the matching getDataBinder case; otherwise
      // getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/accessibility_edittext_view_0", R.layout.accessibility_edittext_view);
      sKeys.put("layout/accessibility_full_translation_view_0", R.layout.accessibility_full_translation_view);
      sKeys.put("layout/accessibility_ordinary_view_0", R.layout.accessibility_ordinary_view);
      sKeys.put("layout/accessibility_view_0", R.layout.accessibility_view);
      sKeys.put("layout/bottom_item_view_0", R.layout.bottom_item_view);
      sKeys.put("layout/canvas_view_0", R.layout.canvas_view);
      sKeys.put("layout/float_capture_0", R.layout.float_capture);
      sKeys.put("layout/full_translation_view_0", R.layout.full_translation_view);
      sKeys.put("layout/long_setting_view_0", R.layout.long_setting_view);
      sKeys.put("layout/longclick_view_0", R.layout.longclick_view);
      sKeys.put("layout/permission_screen_dialog_0", R.layout.permission_screen_dialog);
      sKeys.put("layout/setting_select_language_0", R.layout.setting_select_language);
      sKeys.put("layout/translate_bottom_language_item_view_0", R.layout.translate_bottom_language_item_view);
      sKeys.put("layout/translate_bottom_layout_0", R.layout.translate_bottom_layout);
      sKeys.put("layout/translation_close_view_0", R.layout.translation_close_view);
      sKeys.put("layout/translation_dialog_view_0", R.layout.translation_dialog_view);
      sKeys.put("layout/translation_download_view_0", R.layout.translation_download_view);
      sKeys.put("layout/translation_result_capture_0", R.layout.translation_result_capture);
      sKeys.put("layout/translation_result_dialog_view_0", R.layout.translation_result_dialog_view);
      sKeys.put("layout/translation_result_setting_view_0", R.layout.translation_result_setting_view);
      sKeys.put("layout/translation_result_text_view_0", R.layout.translation_result_text_view);
      sKeys.put("layout/translation_toast_view_0", R.layout.translation_toast_view);
    }
  }
}
