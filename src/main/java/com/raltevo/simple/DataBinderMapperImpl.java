/*
 * Lets the Android data binding library turn an inflated layout into its binding object, and map a
 * root-view tag back to a layout resource id. A static SparseIntArray turns each R.layout id into
 * a local constant from 1 to 36. getDataBinder switches on that constant, checks the root view's
 * tag against the one exact string each layout expects, and constructs the matching binding class.
 * getLayoutId does the reverse through InnerLayoutIdLookup, and convertBrIdToString reads variable
 * names from InnerBrLookup. collectDependencies hands back the library's base adapters mapper as
 * the one dependency. All tables are filled once, during class initialization, and are only read
 * afterwards.
 */
package com.raltevo.simple;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.translate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 36 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so getDataBinder can treat 0 as meaning the layout does not
   * belong to this mapper. A new layout needs the next free number here.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCAMERARESULT = 3;

  private static final int LAYOUT_ACTIVITYCAMERATRANSLATION = 4;

  private static final int LAYOUT_ACTIVITYEDITRESULT = 5;

  private static final int LAYOUT_ACTIVITYEXPERIENCEPLAN = 6;

  private static final int LAYOUT_ACTIVITYFULLSCREENSHOW = 7;

  private static final int LAYOUT_ACTIVITYLOGOUTLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMULTIPLEPRODUCT = 10;

  private static final int LAYOUT_ACTIVITYMULTIPLEPRODUCTNEW = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUS = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYVIPSINGLEITEM = 15;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATION = 16;

  private static final int LAYOUT_ACTIVITYWEBCLIENT = 17;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 18;

  private static final int LAYOUT_DIALOGLANGUAGELAYOUT = 19;

  private static final int LAYOUT_DIALOGLOGINBIND = 20;

  private static final int LAYOUT_DIALOGLOGOUTLAYOUT = 21;

  private static final int LAYOUT_DIALOGONLINECUSTOMLAYOUT = 22;

  private static final int LAYOUT_DIALOGPERMISSIONCUSTOMLAYOUT = 23;

  private static final int LAYOUT_DIALOGWARNLAYOUT = 24;

  private static final int LAYOUT_DIALOGWXLOGINLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTCAMERATRANSLATIONLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSTRANSLATIONLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTTEXTTRANSLATIONLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTVOICETRANSLATIONLAYOUT = 29;

  private static final int LAYOUT_ITEMPAYWAYLAYOUT = 30;

  private static final int LAYOUT_LAYOUTCAMERATRANSLATORPREVIEW = 31;

  private static final int LAYOUT_LAYOUTCAMERATRANSLATORRESULT = 32;

  private static final int LAYOUT_LAYOUTHOMEVIPCOUNTTIMEEND = 33;

  private static final int LAYOUT_LAYOUTHOMEVIPTIMING = 34;

  private static final int LAYOUT_LAYOUTSIMEDITBOTTOM = 35;

  private static final int LAYOUT_VOICESPEECHTRANSEMPTYVIEW = 36;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ constant as the value. The initial
   * capacity of 36 matches the number of puts below, so filling the array does not have to grow
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each resource id may appear only once, because a second put for the same key would overwrite
    // the first. Adding a layout takes four matching edits: a constant, an entry here, a case in
    // getDataBinder, and the tag string in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_result, LAYOUT_ACTIVITYCAMERARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_translation, LAYOUT_ACTIVITYCAMERATRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_result, LAYOUT_ACTIVITYEDITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_plan, LAYOUT_ACTIVITYEXPERIENCEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_show, LAYOUT_ACTIVITYFULLSCREENSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_layout, LAYOUT_ACTIVITYLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_product, LAYOUT_ACTIVITYMULTIPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_product_new, LAYOUT_ACTIVITYMULTIPLEPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous, LAYOUT_ACTIVITYSIMULTANEOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_single_item, LAYOUT_ACTIVITYVIPSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_translation, LAYOUT_ACTIVITYVOICETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_client, LAYOUT_ACTIVITYWEBCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_layout, LAYOUT_DIALOGLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_bind, LAYOUT_DIALOGLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_layout, LAYOUT_DIALOGLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_custom_layout, LAYOUT_DIALOGONLINECUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_custom_layout, LAYOUT_DIALOGPERMISSIONCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn_layout, LAYOUT_DIALOGWARNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_login_layout, LAYOUT_DIALOGWXLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_translation_layout, LAYOUT_FRAGMENTCAMERATRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_translation_layout, LAYOUT_FRAGMENTSIMULTANEOUSTRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_translation_layout, LAYOUT_FRAGMENTTEXTTRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_translation_layout, LAYOUT_FRAGMENTVOICETRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_way_layout, LAYOUT_ITEMPAYWAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_translator_preview, LAYOUT_LAYOUTCAMERATRANSLATORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_translator_result, LAYOUT_LAYOUTCAMERATRANSLATORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_vip_count_time_end, LAYOUT_LAYOUTHOMEVIPCOUNTTIMEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_vip_timing, LAYOUT_LAYOUTHOMEVIPTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sim_edit_bottom, LAYOUT_LAYOUTSIMEDITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_speech_trans_empty_view, LAYOUT_VOICESPEECHTRANSEMPTYVIEW);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.activity_setting
   * looks up to 12, the tag must equal "layout/activity_setting_0", and the method returns a new
   * ActivitySettingBinding. An unknown layoutId returns null. A known one throws when the tag is
   * null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put into the table comes back as 0, which the check below treats as
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case accepts one exact string, so a view inflated
      // from another layout, or one whose tag has been changed, is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here, before the switch, so every case can compare against a non-null
        // value. A tag that is not a String never equals the literal and ends in that case's
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 36 has its own case, and there is no default. A positive local id
      // without a case would fall out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // Each case pairs a layout with the class that is built for it. The class name does
            // not have to follow the layout name, so check the case itself when renaming either
            // side.
            return new com.norvavel.translate.ActivityAboutUsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            // activity_bind_account builds ContentBinding. This case is the only place that ties
            // the two together.
            return new com.norvavel.translate.ContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERARESULT: {
          if ("layout/activity_camera_result_0".equals(tag)) {
            // activity_camera_result builds ActivityTranslateBinding. Any change to that class's
            // (view, component) constructor has to be made here as well.
            return new com.norvavel.translate.ActivityTranslateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERATRANSLATION: {
          if ("layout/activity_camera_translation_0".equals(tag)) {
            return new com.norvavel.translate.FragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRESULT: {
          if ("layout/activity_edit_result_0".equals(tag)) {
            return new com.norvavel.translate.ActivityEditResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEPLAN: {
          if ("layout/activity_experience_plan_0".equals(tag)) {
            return new com.norvavel.translate.ActivityExperiencePlanBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_experience_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENSHOW: {
          if ("layout/activity_full_screen_show_0".equals(tag)) {
            return new com.norvavel.translate.ActivityFullScreenShowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTLAYOUT: {
          if ("layout/activity_logout_layout_0".equals(tag)) {
            // activity_logout_layout builds SettingsItemBinding, and activity_multiple_product
            // below builds SettingsBinding. These are two separate classes chosen by two separate
            // cases.
            return new com.norvavel.translate.SettingsItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.norvavel.translate.HomeLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEPRODUCT: {
          if ("layout/activity_multiple_product_0".equals(tag)) {
            return new com.norvavel.translate.SettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEPRODUCTNEW: {
          if ("layout/activity_multiple_product_new_0".equals(tag)) {
            return new com.norvavel.translate.HomeFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_product_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.norvavel.translate.ActivitySettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULTANEOUS: {
          if ("layout/activity_simultaneous_0".equals(tag)) {
            return new com.norvavel.translate.ActivitySimultaneousBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_simultaneous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.norvavel.translate.ImageLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSINGLEITEM: {
          if ("layout/activity_vip_single_item_0".equals(tag)) {
            return new com.norvavel.translate.ActivityVipSingleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRANSLATION: {
          if ("layout/activity_voice_translation_0".equals(tag)) {
            // activity_voice_translation builds FragmentHostBinding, and the single tag string
            // above is the only check made before it is constructed.
            return new com.norvavel.translate.FragmentHostBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCLIENT: {
          if ("layout/activity_web_client_0".equals(tag)) {
            return new com.norvavel.translate.ProgressBindingA(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if ("layout/activity_wx_login_0".equals(tag)) {
            return new com.norvavel.translate.ActivityWxLoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGELAYOUT: {
          if ("layout/dialog_language_layout_0".equals(tag)) {
            return new com.norvavel.translate.TranslateInputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_language_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINBIND: {
          if ("layout/dialog_login_bind_0".equals(tag)) {
            return new com.norvavel.translate.DialogLoginBindBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTLAYOUT: {
          if ("layout/dialog_logout_layout_0".equals(tag)) {
            return new com.norvavel.translate.PanelTranslateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINECUSTOMLAYOUT: {
          if ("layout/dialog_online_custom_layout_0".equals(tag)) {
            return new com.norvavel.translate.DialogOnlineCustomLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_online_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONCUSTOMLAYOUT: {
          if ("layout/dialog_permission_custom_layout_0".equals(tag)) {
            // dialog_permission_custom_layout builds TextBindingImpl, and dialog_warn_layout below
            // builds TwoTextBindingImpl. Neither is shared with any other layout in this switch.
            return new com.norvavel.translate.TextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNLAYOUT: {
          if ("layout/dialog_warn_layout_0".equals(tag)) {
            return new com.norvavel.translate.TwoTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_warn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXLOGINLAYOUT: {
          if ("layout/dialog_wx_login_layout_0".equals(tag)) {
            return new com.norvavel.translate.ThreeTextLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERATRANSLATIONLAYOUT: {
          if ("layout/fragment_camera_translation_layout_0".equals(tag)) {
            // fragment_camera_translation_layout builds CameraTranslatorBinding, while
            // layout_camera_translator_preview further down builds CameraScreenBinding.
            return new com.norvavel.translate.CameraTranslatorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMULTANEOUSTRANSLATIONLAYOUT: {
          if ("layout/fragment_simultaneous_translation_layout_0".equals(tag)) {
            return new com.norvavel.translate.TranslateDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_simultaneous_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTTRANSLATIONLAYOUT: {
          if ("layout/fragment_text_translation_layout_0".equals(tag)) {
            return new com.norvavel.translate.HomeVipBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_text_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICETRANSLATIONLAYOUT: {
          if ("layout/fragment_voice_translation_layout_0".equals(tag)) {
            return new com.norvavel.translate.ListLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYWAYLAYOUT: {
          if ("layout/item_pay_way_layout_0".equals(tag)) {
            return new com.norvavel.translate.ItemPayWayLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay_way_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERATRANSLATORPREVIEW: {
          if ("layout/layout_camera_translator_preview_0".equals(tag)) {
            return new com.norvavel.translate.CameraScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_camera_translator_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERATRANSLATORRESULT: {
          if ("layout/layout_camera_translator_result_0".equals(tag)) {
            return new com.norvavel.translate.PhotoLottieBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_camera_translator_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIPCOUNTTIMEEND: {
          if ("layout/layout_home_vip_count_time_end_0".equals(tag)) {
            return new com.norvavel.translate.TitleBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_home_vip_count_time_end is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIPTIMING: {
          if ("layout/layout_home_vip_timing_0".equals(tag)) {
            return new com.norvavel.translate.LayoutHomeVipTimingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_home_vip_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMEDITBOTTOM: {
          if ("layout/layout_sim_edit_bottom_0".equals(tag)) {
            // This case and the next differ from the others. Their constructors take the component
            // first and then an array of views, so the single view is wrapped in a one-element
            // array. That lets the same constructor serve both overloads of getDataBinder.
            return new com.norvavel.translate.ShapeableImageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_sim_edit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICESPEECHTRANSEMPTYVIEW: {
          if ("layout/voice_speech_trans_empty_view_0".equals(tag)) {
            // The same wrapping applies here, so this single-view path and the array path build
            // TextViewBinding through one constructor.
            return new com.norvavel.translate.TextViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for voice_speech_trans_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, meaning the layout is not in this mapper. The method returns
    // null instead of throwing.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only layout_sim_edit_bottom and
   * voice_speech_trans_empty_view are handled. Any other known layout passes the tag check and
   * then falls out of the switch, returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below in range, and these inputs
    // return null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload, so an unknown resource id gives 0 and
    // ends at the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the binding constructor
      // without being inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.activity_main looks up to 9, which has no case here. This overload
      // returns null for it, even though the single-view overload builds HomeLayoutBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSIMEDITBOTTOM: {
          if ("layout/layout_sim_edit_bottom_0".equals(tag)) {
            // The whole array is passed through, in the order the caller gave it.
            return new com.norvavel.translate.ShapeableImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_sim_edit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICESPEECHTRANSEMPTYVIEW: {
          if ("layout/voice_speech_trans_empty_view_0".equals(tag)) {
            return new com.norvavel.translate.TextViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for voice_speech_trans_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts, and for known layouts that have no multi-view case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. A null tag or an unlisted tag
   * returns 0. Matching is exact and case-sensitive: "layout/activity_main_0" gives
   * R.layout.activity_main, but "layout/activity_main" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use here triggers InnerLayoutIdLookup's static initializer, so the table is built
    // on the first call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. InnerBrLookup holds only id 0, named "_all", so
   * every other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the single dependency mapper in a fresh list. A new mapper instance is created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by id. Being a nested static class, its table is filled the
   * first time sKeys is touched, which in this class happens in convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the initializer.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only id registered, so convertBrIdToString can name nothing else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id, which is the inverse of the checks in getDataBinder.
   * Each key must match that method's literal for the same layout exactly. Otherwise getLayoutId
   * and getDataBinder would disagree about which layout a tag belongs to.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 36 entries, one per local layout constant. Keep this count in step with
     * INTERNAL_LAYOUT_ID_LOOKUP when adding a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key here follows the same "layout/<name>_0" pattern, and the value is the resource
      // id of that same name, as listed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_camera_result_0", R.layout.activity_camera_result);
      sKeys.put("layout/activity_camera_translation_0", R.layout.activity_camera_translation);
      sKeys.put("layout/activity_edit_result_0", R.layout.activity_edit_result);
      sKeys.put("layout/activity_experience_plan_0", R.layout.activity_experience_plan);
      sKeys.put("layout/activity_full_screen_show_0", R.layout.activity_full_screen_show);
      sKeys.put("layout/activity_logout_layout_0", R.layout.activity_logout_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_multiple_product_0", R.layout.activity_multiple_product);
      sKeys.put("layout/activity_multiple_product_new_0", R.layout.activity_multiple_product_new);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simultaneous_0", R.layout.activity_simultaneous);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vip_single_item_0", R.layout.activity_vip_single_item);
      sKeys.put("layout/activity_voice_translation_0", R.layout.activity_voice_translation);
      sKeys.put("layout/activity_web_client_0", R.layout.activity_web_client);
      sKeys.put("layout/activity_wx_login_0", R.layout.activity_wx_login);
      sKeys.put("layout/dialog_language_layout_0", R.layout.dialog_language_layout);
      sKeys.put("layout/dialog_login_bind_0", R.layout.dialog_login_bind);
      sKeys.put("layout/dialog_logout_layout_0", R.layout.dialog_logout_layout);
      sKeys.put("layout/dialog_online_custom_layout_0", R.layout.dialog_online_custom_layout);
      sKeys.put("layout/dialog_permission_custom_layout_0", R.layout.dialog_permission_custom_layout);
      sKeys.put("layout/dialog_warn_layout_0", R.layout.dialog_warn_layout);
      sKeys.put("layout/dialog_wx_login_layout_0", R.layout.dialog_wx_login_layout);
      sKeys.put("layout/fragment_camera_translation_layout_0", R.layout.fragment_camera_translation_layout);
      sKeys.put("layout/fragment_simultaneous_translation_layout_0", R.layout.fragment_simultaneous_translation_layout);
      sKeys.put("layout/fragment_text_translation_layout_0", R.layout.fragment_text_translation_layout);
      sKeys.put("layout/fragment_voice_translation_layout_0", R.layout.fragment_voice_translation_layout);
      sKeys.put("layout/item_pay_way_layout_0", R.layout.item_pay_way_layout);
      sKeys.put("layout/layout_camera_translator_preview_0", R.layout.layout_camera_translator_preview);
      sKeys.put("layout/layout_camera_translator_result_0", R.layout.layout_camera_translator_result);
      sKeys.put("layout/layout_home_vip_count_time_end_0", R.layout.layout_home_vip_count_time_end);
      sKeys.put("layout/layout_home_vip_timing_0", R.layout.layout_home_vip_timing);
      // The two layouts handled by the multi-view overload are listed here like the others, so
      // getLayoutId resolves their tags in the same way.
      sKeys.put("layout/layout_sim_edit_bottom_0", R.layout.layout_sim_edit_bottom);
      sKeys.put("layout/voice_speech_trans_empty_view_0", R.layout.voice_speech_trans_empty_view);
    }
  }
}
