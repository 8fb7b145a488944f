/*
 * Turns Android layout resource ids and root view tags into ViewDataBinding objects for the
 * androidx data binding runtime. getDataBinder first maps a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 100. That number picks a switch
 * case, which checks the root view's tag string and builds the matching binding class. getLayoutId
 * goes the other way, from a tag string back to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static and filled in static
 * initializers, so they are complete before any lookup method reads them, and collectDependencies
 * returns one further mapper from the androidx base adapters library.
 */
package com.norvavel.translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel listings of the same 100 layouts: the local constants, the resource-id
 * table, the switch cases in getDataBinder and the tag table in InnerLayoutIdLookup. To add a
 * layout safely, all four must gain a matching entry, and the tag string in the switch must equal
 * the key in InnerLayoutIdLookup exactly. If one listing is missing, that layout either makes
 * getDataBinder return null or makes getLayoutId return 0. The class holds no instance state, so
 * instances differ only in identity and all data sits in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run without gaps from 1 to 100, one for each layout, and they start at 1 on
   * purpose. SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not one
   * of ours." A constant set to 0 would make its layout look unknown and always return null. Every
   * value must also stay unique, because each one is a case label, and duplicate case labels in
   * one switch do not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCESSIBLECOURSELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYADFAKERSPLASH = 3;

  private static final int LAYOUT_ACTIVITYADINTERSTITIAL = 4;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYCAMERARESULT = 6;

  private static final int LAYOUT_ACTIVITYCAMERATRANSLATION = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTANDHISTORYRESULT = 8;

  private static final int LAYOUT_ACTIVITYCOMPARERESULT = 9;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 10;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 11;

  private static final int LAYOUT_ACTIVITYDEBUG = 12;

  private static final int LAYOUT_ACTIVITYDICTIONARY = 13;

  private static final int LAYOUT_ACTIVITYDOCTRANSFROMOTHERAPPINTRODUCE = 14;

  private static final int LAYOUT_ACTIVITYDOCUMENTTRANS = 15;

  private static final int LAYOUT_ACTIVITYDOCUMENTTRANSRESULT = 16;

  private static final int LAYOUT_ACTIVITYDOCUMENTTRANSLATIONHISTORYLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYEDITRESULT = 18;

  /**
   * Constants 1 to 53 cover the activity layouts, in alphabetical order of resource name. Constant
   * 51, the one after activity_web_client, is the first that the first switch in getDataBinder
   * does not handle, so it and every higher number reach the second switch.
   */
  private static final int LAYOUT_ACTIVITYEXPERIENCEPLAN = 19;

  private static final int LAYOUT_ACTIVITYFLOATWINDOWDESC = 20;

  private static final int LAYOUT_ACTIVITYFUCTIONGUIDELAYOUT = 21;

  private static final int LAYOUT_ACTIVITYFULLSCREENSHOW = 22;

  private static final int LAYOUT_ACTIVITYHEADSETSETTINGSUSEDESCLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYHEADSETTRANSLATELAYOUT = 24;

  private static final int LAYOUT_ACTIVITYLOGOUTLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMANAGEAUTORENEWAL = 27;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 28;

  private static final int LAYOUT_ACTIVITYMULTICAMERALAYOUT = 29;

  private static final int LAYOUT_ACTIVITYMULTIPLEPRODUCT = 30;

  private static final int LAYOUT_ACTIVITYMULTIPLEPRODUCTNEWONE = 31;

  private static final int LAYOUT_ACTIVITYNOTECODE = 32;

  private static final int LAYOUT_ACTIVITYNOTICECENTER = 33;

  private static final int LAYOUT_ACTIVITYPHRASESHOME = 34;

  private static final int LAYOUT_ACTIVITYPHRASESLIST = 35;

  private static final int LAYOUT_ACTIVITYRENEWALMANAGER = 36;

  private static final int LAYOUT_ACTIVITYSCREENTRANSLATELAYOUT = 37;

  private static final int LAYOUT_ACTIVITYSETTING = 38;

  private static final int LAYOUT_ACTIVITYSIMULTANEOUS = 39;

  private static final int LAYOUT_ACTIVITYSMEARSELECT = 40;

  private static final int LAYOUT_ACTIVITYSPLASH = 41;

  private static final int LAYOUT_ACTIVITYSUBMULTIPRODUCTESLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYSUBTITLETRANSLATE = 43;

  private static final int LAYOUT_ACTIVITYTEXTTRANSLATIONHISTORYLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYTRANSLATEHISTORY = 45;

  private static final int LAYOUT_ACTIVITYVIPINFO = 46;

  private static final int LAYOUT_ACTIVITYVIPNOTICES = 47;

  private static final int LAYOUT_ACTIVITYVIPSINGLEITEM = 48;

  private static final int LAYOUT_ACTIVITYVOICETRANSLATION = 49;

  private static final int LAYOUT_ACTIVITYWEBCLIENT = 50;

  private static final int LAYOUT_ACTIVITYWEBPAGETRANS = 51;

  private static final int LAYOUT_ACTIVITYWEBPAGETRANSHOME = 52;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 53;

  /**
   * Constants 54 to 64 cover the dialog layouts, still in alphabetical order. The numbers are tied
   * to nothing outside this class, so reordering them is harmless as long as the switch cases
   * still use the names rather than literal numbers.
   */
  private static final int LAYOUT_DIALOGACCBINDLAYOUT = 54;

  private static final int LAYOUT_DIALOGCANCELAUTORENEWALLAYOUT = 55;

  private static final int LAYOUT_DIALOGLANGUAGELAYOUT = 56;

  private static final int LAYOUT_DIALOGLOGINBIND = 57;

  private static final int LAYOUT_DIALOGLOGOUTLAYOUT = 58;

  private static final int LAYOUT_DIALOGONLINECUSTOMLAYOUT = 59;

  private static final int LAYOUT_DIALOGPERMISSIONCUSTOMLAYOUT = 60;

  private static final int LAYOUT_DIALOGSCREENINFOLAYOUT = 61;

  private static final int LAYOUT_DIALOGTIPSLAYOUT = 62;

  private static final int LAYOUT_DIALOGWARNLAYOUT = 63;

  private static final int LAYOUT_DIALOGWXLOGINLAYOUT = 64;

  /**
   * Constants 65 to 89 cover the frag_ and fragment_ layouts. The frag_ names sort before
   * fragment_ because the underscore after "frag" sorts before the letter "m" in plain string
   * order, which is why frag_me_setting_layout gets 65 and fragment_auto_renewal_layout gets 67.
   */
  private static final int LAYOUT_FRAGMESETTINGLAYOUT = 65;

  private static final int LAYOUT_FRAGMULTIALBUMRESULTLAYOUT = 66;

  private static final int LAYOUT_FRAGMENTAUTORENEWALLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTCAMERATRANSLATIONGUIDELAYOUT = 68;

  private static final int LAYOUT_FRAGMENTCAMERATRANSLATIONLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTCOMPLAINT = 70;

  private static final int LAYOUT_FRAGMENTDICTIONARYLAYOUT = 71;

  private static final int LAYOUT_FRAGMENTHEADSETCONNECTLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTHEADSETSETTINGSDETAILSETTINGSLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTHEADSETSETTINGSLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTHEADSETTRANSLATEMODEFREELAYOUT = 75;

  private static final int LAYOUT_FRAGMENTHEADSETTRANSLATEMODEOUTPUTLAYOUT = 76;

  private static final int LAYOUT_FRAGMENTHEADSETTRANSLATEMODETOUCHLAYOUT = 77;

  private static final int LAYOUT_FRAGMENTMINELAYOUT = 78;

  private static final int LAYOUT_FRAGMENTOPENRECORDLAYOUT = 79;

  private static final int LAYOUT_FRAGMENTPHRASESHOME = 80;

  private static final int LAYOUT_FRAGMENTPHRASESLIST = 81;

  private static final int LAYOUT_FRAGMENTSIMULTANEOUSTRANSLATIONLAYOUT = 82;

  private static final int LAYOUT_FRAGMENTSMEARTRANSLATIONGUIDELAYOUT = 83;

  private static final int LAYOUT_FRAGMENTSUBMULTIPLEPRODUCT = 84;

  private static final int LAYOUT_FRAGMENTTEXTTRANSLATIONLAYOUT = 85;

  private static final int LAYOUT_FRAGMENTTEXTTRANSLATIONRESULTLAYOUT = 86;

  private static final int LAYOUT_FRAGMENTTRANSLATEHISTORY = 87;

  private static final int LAYOUT_FRAGMENTVOICETRANSLATIONLAYOUT = 88;

  private static final int LAYOUT_FRAGMENTWEBPAGETRANSHOME = 89;

  /**
   * Constants 90 to 100 cover the item, layout and remaining layouts. Two of these, 98 and 100,
   * are the only ones that the View array overload of getDataBinder handles.
   */
  private static final int LAYOUT_ITEMOPENRECORDLAYOUT = 90;

  private static final int LAYOUT_ITEMPAYWAYLAYOUT = 91;

  private static final int LAYOUT_ITEMPAYWAYLAYOUTNEW = 92;

  private static final int LAYOUT_LAYOUTCAMERATRANSLATORPREVIEW = 93;

  private static final int LAYOUT_LAYOUTCAMERATRANSLATORRESULT = 94;

  private static final int LAYOUT_LAYOUTHOMEVIPCOUNTTIMEEND = 95;

  private static final int LAYOUT_LAYOUTHOMEVIPTIMING = 96;

  private static final int LAYOUT_LAYOUTMIRRORNETERR = 97;

  /**
   * This layout and LAYOUT_VOICESPEECHTRANSEMPTYVIEW are the only ones whose binding classes are
   * built from a component and a View array rather than a single view and a component. They are
   * also the only layouts the array overload of getDataBinder recognises.
   */
  private static final int LAYOUT_LAYOUTSIMEDITBOTTOM = 98;

  private static final int LAYOUT_VIPEXITDETAINMENTDIALOGLAYOUT = 99;

  private static final int LAYOUT_VOICESPEECHTRANSEMPTYVIEW = 100;

  /**
   * Maps an R.layout resource id to its local number above. The initial capacity of 100 matches
   * the 100 entries put in below, so the table should not need to grow while it is filled. It is
   * read by both getDataBinder overloads, and a resource id missing from it reads back as 0, which
   * both overloads treat as "not handled here."
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // The static initializer runs once, when the class is initialised, so the table is full before
    // any getDataBinder call can read it. Each put pairs a resource id with the constant of the
    // same layout. If two layouts shared a resource id value, the later put would overwrite the
    // earlier one and the first layout would be bound with the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accessible_course_layout, LAYOUT_ACTIVITYACCESSIBLECOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_faker_splash, LAYOUT_ACTIVITYADFAKERSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_interstitial, LAYOUT_ACTIVITYADINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_result, LAYOUT_ACTIVITYCAMERARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_translation, LAYOUT_ACTIVITYCAMERATRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_and_history_result, LAYOUT_ACTIVITYCOLLECTANDHISTORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare_result, LAYOUT_ACTIVITYCOMPARERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dictionary, LAYOUT_ACTIVITYDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_trans_from_other_app_introduce, LAYOUT_ACTIVITYDOCTRANSFROMOTHERAPPINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_trans, LAYOUT_ACTIVITYDOCUMENTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_trans_result, LAYOUT_ACTIVITYDOCUMENTTRANSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_translation_history_layout, LAYOUT_ACTIVITYDOCUMENTTRANSLATIONHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_result, LAYOUT_ACTIVITYEDITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_plan, LAYOUT_ACTIVITYEXPERIENCEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_window_desc, LAYOUT_ACTIVITYFLOATWINDOWDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuction_guide_layout, LAYOUT_ACTIVITYFUCTIONGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_show, LAYOUT_ACTIVITYFULLSCREENSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headset_settings_use_desc_layout, LAYOUT_ACTIVITYHEADSETSETTINGSUSEDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headset_translate_layout, LAYOUT_ACTIVITYHEADSETTRANSLATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_layout, LAYOUT_ACTIVITYLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_auto_renewal, LAYOUT_ACTIVITYMANAGEAUTORENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_camera_layout, LAYOUT_ACTIVITYMULTICAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_product, LAYOUT_ACTIVITYMULTIPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_product_new_one, LAYOUT_ACTIVITYMULTIPLEPRODUCTNEWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_code, LAYOUT_ACTIVITYNOTECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_center, LAYOUT_ACTIVITYNOTICECENTER);
    // For example, R.layout.activity_phrases_home is stored with value 34, and the case
    // LAYOUT_ACTIVITYPHRASESHOME in the first switch then expects the tag
    // "layout/activity_phrases_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phrases_home, LAYOUT_ACTIVITYPHRASESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phrases_list, LAYOUT_ACTIVITYPHRASESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_manager, LAYOUT_ACTIVITYRENEWALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_translate_layout, LAYOUT_ACTIVITYSCREENTRANSLATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simultaneous, LAYOUT_ACTIVITYSIMULTANEOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smear_select, LAYOUT_ACTIVITYSMEARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_multi_productes_layout, LAYOUT_ACTIVITYSUBMULTIPRODUCTESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subtitle_translate, LAYOUT_ACTIVITYSUBTITLETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_translation_history_layout, LAYOUT_ACTIVITYTEXTTRANSLATIONHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_history, LAYOUT_ACTIVITYTRANSLATEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_info, LAYOUT_ACTIVITYVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_notices, LAYOUT_ACTIVITYVIPNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_single_item, LAYOUT_ACTIVITYVIPSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_translation, LAYOUT_ACTIVITYVOICETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_client, LAYOUT_ACTIVITYWEBCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webpage_trans, LAYOUT_ACTIVITYWEBPAGETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webpage_trans_home, LAYOUT_ACTIVITYWEBPAGETRANSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acc_bind_layout, LAYOUT_DIALOGACCBINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_auto_renewal_layout, LAYOUT_DIALOGCANCELAUTORENEWALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_layout, LAYOUT_DIALOGLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_bind, LAYOUT_DIALOGLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_layout, LAYOUT_DIALOGLOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_custom_layout, LAYOUT_DIALOGONLINECUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_custom_layout, LAYOUT_DIALOGPERMISSIONCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_info_layout, LAYOUT_DIALOGSCREENINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_layout, LAYOUT_DIALOGTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn_layout, LAYOUT_DIALOGWARNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_login_layout, LAYOUT_DIALOGWXLOGINLAYOUT);
    // The frag_ and fragment_ layouts follow, numbers 65 to 89. Their resource ids are looked up
    // by field name in R.layout, so renaming a layout file means renaming the field used here, the
    // tag string in the switch and the key in InnerLayoutIdLookup together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_me_setting_layout, LAYOUT_FRAGMESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_multi_album_result_layout, LAYOUT_FRAGMULTIALBUMRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_renewal_layout, LAYOUT_FRAGMENTAUTORENEWALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_translation_guide_layout, LAYOUT_FRAGMENTCAMERATRANSLATIONGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_translation_layout, LAYOUT_FRAGMENTCAMERATRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint, LAYOUT_FRAGMENTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictionary_layout, LAYOUT_FRAGMENTDICTIONARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_connect_layout, LAYOUT_FRAGMENTHEADSETCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_settings_detail_settings_layout, LAYOUT_FRAGMENTHEADSETSETTINGSDETAILSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_settings_layout, LAYOUT_FRAGMENTHEADSETSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_translate_mode_free_layout, LAYOUT_FRAGMENTHEADSETTRANSLATEMODEFREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_translate_mode_output_layout, LAYOUT_FRAGMENTHEADSETTRANSLATEMODEOUTPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_translate_mode_touch_layout, LAYOUT_FRAGMENTHEADSETTRANSLATEMODETOUCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_record_layout, LAYOUT_FRAGMENTOPENRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phrases_home, LAYOUT_FRAGMENTPHRASESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phrases_list, LAYOUT_FRAGMENTPHRASESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simultaneous_translation_layout, LAYOUT_FRAGMENTSIMULTANEOUSTRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smear_translation_guide_layout, LAYOUT_FRAGMENTSMEARTRANSLATIONGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_multiple_product, LAYOUT_FRAGMENTSUBMULTIPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_translation_layout, LAYOUT_FRAGMENTTEXTTRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_translation_result_layout, LAYOUT_FRAGMENTTEXTTRANSLATIONRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate_history, LAYOUT_FRAGMENTTRANSLATEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_translation_layout, LAYOUT_FRAGMENTVOICETRANSLATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webpage_trans_home, LAYOUT_FRAGMENTWEBPAGETRANSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_record_layout, LAYOUT_ITEMOPENRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_way_layout, LAYOUT_ITEMPAYWAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_way_layout_new, LAYOUT_ITEMPAYWAYLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_translator_preview, LAYOUT_LAYOUTCAMERATRANSLATORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_translator_result, LAYOUT_LAYOUTCAMERATRANSLATORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_vip_count_time_end, LAYOUT_LAYOUTHOMEVIPCOUNTTIMEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_vip_timing, LAYOUT_LAYOUTHOMEVIPTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mirror_net_err, LAYOUT_LAYOUTMIRRORNETERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sim_edit_bottom, LAYOUT_LAYOUTSIMEDITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_exit_detainment_dialog_layout, LAYOUT_VIPEXITDETAINMENTDIALOGLAYOUT);
    // The last put, for number 100. This layout is one of the two that can also be bound from a
    // View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_speech_trans_empty_view, LAYOUT_VOICESPEECHTRANSEMPTYVIEW);
  }

  /**
   * Builds the binding for one root view. The layout id picks the case and the view tag confirms
   * it, and the view and component are passed on to the binding's constructor. The method returns
   * null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local number from 1
   * to 100 has a case in one of the two switches. For a known layout, a null tag throws
   * RuntimeException, and a tag that differs from the expected string throws
   * IllegalArgumentException. So a caller that gets null back knows the layout belongs to some
   * other mapper.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reading a missing key gives 0 rather than an exception. Resource ids that belong to other
    // modules or to layouts without data binding therefore fall through to the final return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This gate is what keeps unknown layouts away from view.getTag(). Without it, a view from any
    // other layout would be checked for a tag and could throw, instead of letting the caller try
    // another mapper.
    if(localizedLayoutId > 0) {
      // The root view of a bound layout is expected to carry a tag naming its layout, and that tag
      // is the second key, after the layout id, that decides which binding is built. The tag is
      // read once here and shared by every case in this switch.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, for any known layout, with a RuntimeException
      // rather than the IllegalArgumentException used for a wrong tag. Callers can tell "no tag at
      // all" apart from "tag for another layout" by the exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases for local numbers 1 to 50 only. Numbers 51 to 100 match none of
      // them, leave the switch without returning, and go on to the second block below.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with the one accepted string, build the
        // binding if it matches, otherwise throw. A case never returns null and never falls
        // through to the next case, because both branches leave the method.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, compares false and leads to the IllegalArgumentException below rather than
          // a ClassCastException. For instance, the tag "layout/activity_about_us_1" also fails,
          // since only the exact "_0" string is accepted.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBinding(view, component);
          }
          // The message repeats the layout name and the tag that was received. That lets a
          // mismatch between the resource id passed in and the view actually inflated be traced
          // from the log.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCESSIBLECOURSELAYOUT: {
          if ("layout/activity_accessible_course_layout_0".equals(tag)) {
            // The binding class for a case is whatever the case names, and its name need not
            // follow the layout name. This case builds a CardViewBinding for
            // activity_accessible_course_layout, so a search by layout name will not always find
            // the class involved.
            return new CardViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_accessible_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADFAKERSPLASH: {
          if ("layout/activity_ad_faker_splash_0".equals(tag)) {
            return new ActivityAdFakerSplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ad_faker_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADINTERSTITIAL: {
          if ("layout/activity_ad_interstitial_0".equals(tag)) {
            return new ActivityAdInterstitialBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ad_interstitial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERARESULT: {
          if ("layout/activity_camera_result_0".equals(tag)) {
            // Worked example: getDataBinder(component, view, R.layout.activity_camera_result)
            // reads 6 from the table. 6 > 0, so the tag is read, and if it equals
            // "layout/activity_camera_result_0" an ActivityTranslateBinding is returned. Any other
            // non-null tag throws IllegalArgumentException naming activity_camera_result.
            return new ActivityTranslateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERATRANSLATION: {
          if ("layout/activity_camera_translation_0".equals(tag)) {
            return new FragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTANDHISTORYRESULT: {
          if ("layout/activity_collect_and_history_result_0".equals(tag)) {
            return new ActivityCollectAndHistoryResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_collect_and_history_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPARERESULT: {
          if ("layout/activity_compare_result_0".equals(tag)) {
            return new ActivityCompareResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_compare_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new RouteNavButtonsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDICTIONARY: {
          if ("layout/activity_dictionary_0".equals(tag)) {
            return new ActivityDictionaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTRANSFROMOTHERAPPINTRODUCE: {
          if ("layout/activity_doc_trans_from_other_app_introduce_0".equals(tag)) {
            return new DocTransFromOtherAppIntroduceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_doc_trans_from_other_app_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTTRANS: {
          if ("layout/activity_document_trans_0".equals(tag)) {
            // Like several other cases, this one builds a class whose name ends in Impl, while the
            // other cases build classes without that suffix. Either way the returned value is
            // typed only as ViewDataBinding, so callers cast it to the class they expect.
            return new TranslateLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_document_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTTRANSRESULT: {
          if ("layout/activity_document_trans_result_0".equals(tag)) {
            return new ActivityDocumentTransResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_document_trans_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTTRANSLATIONHISTORYLAYOUT: {
          if ("layout/activity_document_translation_history_layout_0".equals(tag)) {
            return new RefreshListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_document_translation_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRESULT: {
          if ("layout/activity_edit_result_0".equals(tag)) {
            return new ActivityEditResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERIENCEPLAN: {
          if ("layout/activity_experience_plan_0".equals(tag)) {
            return new ActivityExperiencePlanBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_experience_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATWINDOWDESC: {
          if ("layout/activity_float_window_desc_0".equals(tag)) {
            return new ViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_float_window_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUCTIONGUIDELAYOUT: {
          if ("layout/activity_fuction_guide_layout_0".equals(tag)) {
            return new ActivityFuctionGuideLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_fuction_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENSHOW: {
          if ("layout/activity_full_screen_show_0".equals(tag)) {
            return new ActivityFullScreenShowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADSETSETTINGSUSEDESCLAYOUT: {
          if ("layout/activity_headset_settings_use_desc_layout_0".equals(tag)) {
            // This case returns ActivityMainBinding for the
            // activity_headset_settings_use_desc_layout layout, while activity_main itself (case
            // 26 below) returns HomeLayoutBinding. A caller that casts the result must use the
            // class named in the case, not the class whose name resembles the layout.
            return new ActivityMainBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_headset_settings_use_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADSETTRANSLATELAYOUT: {
          if ("layout/activity_headset_translate_layout_0".equals(tag)) {
            return new ActivityHeadsetTranslateLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_headset_translate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTLAYOUT: {
          if ("layout/activity_logout_layout_0".equals(tag)) {
            return new SettingsItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEAUTORENEWAL: {
          if ("layout/activity_manage_auto_renewal_0".equals(tag)) {
            return new ActivityManageAutoRenewalBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manage_auto_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGDETAIL: {
          if ("layout/activity_msg_detail_0".equals(tag)) {
            return new ActivityMsgDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTICAMERALAYOUT: {
          if ("layout/activity_multi_camera_layout_0".equals(tag)) {
            return new ActivityMultiCameraLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_multi_camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEPRODUCT: {
          if ("layout/activity_multiple_product_0".equals(tag)) {
            return new SettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEPRODUCTNEWONE: {
          if ("layout/activity_multiple_product_new_one_0".equals(tag)) {
            return new HomeFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_product_new_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTECODE: {
          if ("layout/activity_note_code_0".equals(tag)) {
            return new FragmentContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_note_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICECENTER: {
          if ("layout/activity_notice_center_0".equals(tag)) {
            return new ActivityNoticeCenterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notice_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRASESHOME: {
          if ("layout/activity_phrases_home_0".equals(tag)) {
            return new ActivityPhrasesHomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_phrases_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRASESLIST: {
          if ("layout/activity_phrases_list_0".equals(tag)) {
            return new ActivityPhrasesListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_phrases_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALMANAGER: {
          if ("layout/activity_renewal_manager_0".equals(tag)) {
            // The switch only tells layouts apart by the local number. Two cases may build the
            // same or related binding classes without conflict, since the tag check happens inside
            // each case on its own.
            return new TabPagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENTRANSLATELAYOUT: {
          if ("layout/activity_screen_translate_layout_0".equals(tag)) {
            return new ItemDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_screen_translate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMULTANEOUS: {
          if ("layout/activity_simultaneous_0".equals(tag)) {
            return new ActivitySimultaneousBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_simultaneous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMEARSELECT: {
          if ("layout/activity_smear_select_0".equals(tag)) {
            return new SmearLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_smear_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMULTIPRODUCTESLAYOUT: {
          if ("layout/activity_sub_multi_productes_layout_0".equals(tag)) {
            return new ActivitySubMultiProductesLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sub_multi_productes_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBTITLETRANSLATE: {
          if ("layout/activity_subtitle_translate_0".equals(tag)) {
            return new ActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_subtitle_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTTRANSLATIONHISTORYLAYOUT: {
          if ("layout/activity_text_translation_history_layout_0".equals(tag)) {
            return new ScreenListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_text_translation_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATEHISTORY: {
          if ("layout/activity_translate_history_0".equals(tag)) {
            return new ActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_translate_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPINFO: {
          if ("layout/activity_vip_info_0".equals(tag)) {
            return new LayoutDataBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPNOTICES: {
          if ("layout/activity_vip_notices_0".equals(tag)) {
            return new ActivityVipNoticesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_notices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSINGLEITEM: {
          if ("layout/activity_vip_single_item_0".equals(tag)) {
            return new ActivityVipSingleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICETRANSLATION: {
          if ("layout/activity_voice_translation_0".equals(tag)) {
            return new FragmentHostBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_voice_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCLIENT: {
          if ("layout/activity_web_client_0".equals(tag)) {
            // Case 50, for activity_web_client, is the last one in the first switch. A local
            // number of 51 or higher leaves this switch without a match.
            return new ProgressBindingA(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_client is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the first switch had no case for the number, which means local numbers 51
    // to 100, or when the number was 0. The same > 0 test again sends unknown layouts straight to
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read again here because the first block's tag variable is scoped to that block.
      // The null check below repeats so layouts 51 to 100 give the same RuntimeException for a
      // missing tag as layouts 1 to 50.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles local numbers 51 to 100. Between them, the two switches have one case for every
      // number from 1 to 100, so no known layout can fall through both and reach the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBPAGETRANS: {
          if ("layout/activity_webpage_trans_0".equals(tag)) {
            return new ActivityWebpageTransBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_webpage_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGETRANSHOME: {
          if ("layout/activity_webpage_trans_home_0".equals(tag)) {
            return new ActivityWebpageTransHomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_webpage_trans_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if ("layout/activity_wx_login_0".equals(tag)) {
            return new ActivityWxLoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
        }
        // Worked example: R.layout.dialog_acc_bind_layout maps to 54. Having no case in the first
        // switch, it arrives here, and the tag "layout/dialog_acc_bind_layout_0" yields a
        // DialogAccBindLayoutBinding.
        case  LAYOUT_DIALOGACCBINDLAYOUT: {
          if ("layout/dialog_acc_bind_layout_0".equals(tag)) {
            return new DialogAccBindLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_acc_bind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELAUTORENEWALLAYOUT: {
          if ("layout/dialog_cancel_auto_renewal_layout_0".equals(tag)) {
            return new ContentDataBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_auto_renewal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGELAYOUT: {
          if ("layout/dialog_language_layout_0".equals(tag)) {
            return new TranslateInputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_language_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINBIND: {
          if ("layout/dialog_login_bind_0".equals(tag)) {
            return new DialogLoginBindBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTLAYOUT: {
          if ("layout/dialog_logout_layout_0".equals(tag)) {
            return new PanelTranslateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINECUSTOMLAYOUT: {
          if ("layout/dialog_online_custom_layout_0".equals(tag)) {
            return new DialogOnlineCustomLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_online_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONCUSTOMLAYOUT: {
          if ("layout/dialog_permission_custom_layout_0".equals(tag)) {
            return new TextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENINFOLAYOUT: {
          if ("layout/dialog_screen_info_layout_0".equals(tag)) {
            return new DialogScreenInfoLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSLAYOUT: {
          if ("layout/dialog_tips_layout_0".equals(tag)) {
            return new DialogTipsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNLAYOUT: {
          if ("layout/dialog_warn_layout_0".equals(tag)) {
            // Worked example: R.layout.dialog_warn_layout maps to 63. The tag
            // "layout/dialog_warn_layout_0" yields a TwoTextBindingImpl, and the tag
            // "layout/dialog_tips_layout_0" on the same call throws IllegalArgumentException,
            // because each case accepts only its own layout's tag.
            return new TwoTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_warn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXLOGINLAYOUT: {
          if ("layout/dialog_wx_login_layout_0".equals(tag)) {
            return new ThreeTextLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMESETTINGLAYOUT: {
          if ("layout/frag_me_setting_layout_0".equals(tag)) {
            return new PageLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for frag_me_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMULTIALBUMRESULTLAYOUT: {
          if ("layout/frag_multi_album_result_layout_0".equals(tag)) {
            return new PhotoLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for frag_multi_album_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTORENEWALLAYOUT: {
          if ("layout/fragment_auto_renewal_layout_0".equals(tag)) {
            return new TextViewsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_renewal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERATRANSLATIONGUIDELAYOUT: {
          if ("layout/fragment_camera_translation_guide_layout_0".equals(tag)) {
            return new ImageTextViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_translation_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERATRANSLATIONLAYOUT: {
          if ("layout/fragment_camera_translation_layout_0".equals(tag)) {
            return new CameraTranslatorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINT: {
          if ("layout/fragment_complaint_0".equals(tag)) {
            return new StatusBarViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDICTIONARYLAYOUT: {
          if ("layout/fragment_dictionary_layout_0".equals(tag)) {
            return new ContentViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dictionary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETCONNECTLAYOUT: {
          if ("layout/fragment_headset_connect_layout_0".equals(tag)) {
            return new MainLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_connect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETSETTINGSDETAILSETTINGSLAYOUT: {
          if ("layout/fragment_headset_settings_detail_settings_layout_0".equals(tag)) {
            return new FragmentHeadsetSettingsDetailSettingsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_settings_detail_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETSETTINGSLAYOUT: {
          if ("layout/fragment_headset_settings_layout_0".equals(tag)) {
            return new FragmentHeadsetSettingsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETTRANSLATEMODEFREELAYOUT: {
          if ("layout/fragment_headset_translate_mode_free_layout_0".equals(tag)) {
            return new FragmentHeadsetTranslateModeFreeLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_translate_mode_free_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETTRANSLATEMODEOUTPUTLAYOUT: {
          if ("layout/fragment_headset_translate_mode_output_layout_0".equals(tag)) {
            return new TranslatorFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_translate_mode_output_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETTRANSLATEMODETOUCHLAYOUT: {
          if ("layout/fragment_headset_translate_mode_touch_layout_0".equals(tag)) {
            return new FragmentHeadsetTranslateModeTouchLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_translate_mode_touch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            return new FragmentMineLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENRECORDLAYOUT: {
          if ("layout/fragment_open_record_layout_0".equals(tag)) {
            // The binding class built here is chosen only by this case. A similarly named class,
            // LayoutMirrorNetErrBinding, is the one built for layout_mirror_net_err in case 97, so
            // the two must not be swapped when the cases are edited.
            return new MirrorNetErrBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_open_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRASESHOME: {
          if ("layout/fragment_phrases_home_0".equals(tag)) {
            return new ActivityDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_phrases_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRASESLIST: {
          if ("layout/fragment_phrases_list_0".equals(tag)) {
            return new FragmentPhrasesListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_phrases_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMULTANEOUSTRANSLATIONLAYOUT: {
          if ("layout/fragment_simultaneous_translation_layout_0".equals(tag)) {
            return new TranslateDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_simultaneous_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMEARTRANSLATIONGUIDELAYOUT: {
          if ("layout/fragment_smear_translation_guide_layout_0".equals(tag)) {
            return new FragmentSmearTranslationGuideLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_smear_translation_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMULTIPLEPRODUCT: {
          if ("layout/fragment_sub_multiple_product_0".equals(tag)) {
            return new PageSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_multiple_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTTRANSLATIONLAYOUT: {
          if ("layout/fragment_text_translation_layout_0".equals(tag)) {
            return new HomeVipBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_text_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTTRANSLATIONRESULTLAYOUT: {
          if ("layout/fragment_text_translation_result_layout_0".equals(tag)) {
            return new FragmentTextTranslationResultLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_text_translation_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATEHISTORY: {
          if ("layout/fragment_translate_history_0".equals(tag)) {
            return new FragmentTranslateHistoryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_translate_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICETRANSLATIONLAYOUT: {
          if ("layout/fragment_voice_translation_layout_0".equals(tag)) {
            return new ListLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_translation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBPAGETRANSHOME: {
          if ("layout/fragment_webpage_trans_home_0".equals(tag)) {
            return new FragmentWebpageTransHomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_webpage_trans_home is invalid. Received: " + tag);
        }
        // The item layouts, numbers 90 to 92, are handled like the rest. Each case is keyed on the
        // local number and checked against its own tag, with nothing special about list items in
        // this mapper.
        case  LAYOUT_ITEMOPENRECORDLAYOUT: {
          if ("layout/item_open_record_layout_0".equals(tag)) {
            return new ViewIdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_open_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYWAYLAYOUT: {
          if ("layout/item_pay_way_layout_0".equals(tag)) {
            return new ItemPayWayLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay_way_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYWAYLAYOUTNEW: {
          if ("layout/item_pay_way_layout_new_0".equals(tag)) {
            return new ItemPayWayLayoutNewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pay_way_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERATRANSLATORPREVIEW: {
          if ("layout/layout_camera_translator_preview_0".equals(tag)) {
            return new CameraScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_camera_translator_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERATRANSLATORRESULT: {
          if ("layout/layout_camera_translator_result_0".equals(tag)) {
            return new PhotoLottieBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_camera_translator_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIPCOUNTTIMEEND: {
          if ("layout/layout_home_vip_count_time_end_0".equals(tag)) {
            return new TitleBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_home_vip_count_time_end is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIPTIMING: {
          if ("layout/layout_home_vip_timing_0".equals(tag)) {
            return new LayoutHomeVipTimingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_home_vip_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMIRRORNETERR: {
          if ("layout/layout_mirror_net_err_0".equals(tag)) {
            return new LayoutMirrorNetErrBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_mirror_net_err is invalid. Received: " + tag);
        }
        // For number 98 the binding is built through a constructor taking the component and a View
        // array. The single view is wrapped in a one-element array, so this path and the array
        // overload of getDataBinder reach the same constructor.
        case  LAYOUT_LAYOUTSIMEDITBOTTOM: {
          if ("layout/layout_sim_edit_bottom_0".equals(tag)) {
            return new ShapeableImageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_sim_edit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPEXITDETAINMENTDIALOGLAYOUT: {
          if ("layout/vip_exit_detainment_dialog_layout_0".equals(tag)) {
            return new VipExitDetainmentDialogLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_exit_detainment_dialog_layout is invalid. Received: " + tag);
        }
        // Number 100 follows the same pattern as 98: a one-element array around the single view.
        // The array overload below builds the same binding when it is given the caller's array.
        case  LAYOUT_VOICESPEECHTRANSEMPTYVIEW: {
          if ("layout/voice_speech_trans_empty_view_0".equals(tag)) {
            return new TextViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for voice_speech_trans_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, because any known number returns or
    // throws inside one of the switches. Null here means this mapper does not handle the layout.
    return null;
  }

  /**
   * Builds a binding from several root views. It recognises only local numbers 98 and 100, whose
   * binding classes take a View array. Any other layout, known to this class or not, returns null,
   * because neither switch case matches and control reaches the final return.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, so views[0] below is never read out
    // of range. No view tag is checked in that case, even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload. An unknown layout reads back as 0 and
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding constructor without any check here, so the first element must be the one that
      // carries the layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout this throws even when its number is neither 98 nor 100, because the
        // null check comes before the switch. A view of layout 5 with no tag throws here instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Two cases only. A known layout with a tag, but with a number other than 98 or 100, leaves
      // the switch and returns null below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSIMEDITBOTTOM: {
          if ("layout/layout_sim_edit_bottom_0".equals(tag)) {
            // The caller's whole array is handed to the binding, so any views after the first go
            // into the binding too.
            return new ShapeableImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_sim_edit_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICESPEECHTRANSEMPTYVIEW: {
          if ("layout/voice_speech_trans_empty_view_0".equals(tag)) {
            return new TextViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for voice_speech_trans_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a null or empty array, an unknown layout, or a known layout other than 98 and
    // 100 whose first view has a non-null tag.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id through InnerLayoutIdLookup. It returns 0
   * for a null tag or any string not in the table. For example, "layout/activity_main_0" returns
   * R.layout.activity_main, but "activity_main" or "layout/activity_main_1" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get accepts a null key, but the explicit check returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // The value is held as Integer so that a missing key shows up as null. Unboxing it directly
    // would throw NullPointerException for unknown tags, so the null test comes first and stands
    // in 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 is stored, giving
   * "_all". SparseArray.get returns null for any other id, and this method passes that null
   * straight to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new instance of the androidx base adapters
   * mapper. The list is sized for exactly that one entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper named here is the androidx.databinding.library.baseAdapters one, given by its
    // full name. Without the fully qualified name it would clash with this class, which has the
    // same simple name in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id to name table used by convertBrIdToString. The capacity of 1 matches the
   * single entry put in below.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is given the name "_all", the only entry, so every other id has no name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root-view tag string rather than the
   * resource id, and read by getLayoutId. Its keys must be the same strings that the switch cases
   * in getDataBinder compare tags against. A key typed differently here would make getLayoutId
   * return 0 for a view that getDataBinder still binds.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Sized with an initial capacity of 100 for the 100 tags put in below. It is filled once, in
     * the static initializer, when getLayoutId first touches the class.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Each key is "layout/", the layout resource name and "_0", and each value is the R.layout
      // field of that same name. For example, this line maps "layout/activity_about_us_0" to
      // R.layout.activity_about_us, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_accessible_course_layout_0", R.layout.activity_accessible_course_layout);
      sKeys.put("layout/activity_ad_faker_splash_0", R.layout.activity_ad_faker_splash);
      sKeys.put("layout/activity_ad_interstitial_0", R.layout.activity_ad_interstitial);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_camera_result_0", R.layout.activity_camera_result);
      sKeys.put("layout/activity_camera_translation_0", R.layout.activity_camera_translation);
      sKeys.put("layout/activity_collect_and_history_result_0", R.layout.activity_collect_and_history_result);
      sKeys.put("layout/activity_compare_result_0", R.layout.activity_compare_result);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_dictionary_0", R.layout.activity_dictionary);
      sKeys.put("layout/activity_doc_trans_from_other_app_introduce_0", R.layout.activity_doc_trans_from_other_app_introduce);
      sKeys.put("layout/activity_document_trans_0", R.layout.activity_document_trans);
      sKeys.put("layout/activity_document_trans_result_0", R.layout.activity_document_trans_result);
      sKeys.put("layout/activity_document_translation_history_layout_0", R.layout.activity_document_translation_history_layout);
      sKeys.put("layout/activity_edit_result_0", R.layout.activity_edit_result);
      sKeys.put("layout/activity_experience_plan_0", R.layout.activity_experience_plan);
      sKeys.put("layout/activity_float_window_desc_0", R.layout.activity_float_window_desc);
      sKeys.put("layout/activity_fuction_guide_layout_0", R.layout.activity_fuction_guide_layout);
      sKeys.put("layout/activity_full_screen_show_0", R.layout.activity_full_screen_show);
      sKeys.put("layout/activity_headset_settings_use_desc_layout_0", R.layout.activity_headset_settings_use_desc_layout);
      sKeys.put("layout/activity_headset_translate_layout_0", R.layout.activity_headset_translate_layout);
      sKeys.put("layout/activity_logout_layout_0", R.layout.activity_logout_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_auto_renewal_0", R.layout.activity_manage_auto_renewal);
      sKeys.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      sKeys.put("layout/activity_multi_camera_layout_0", R.layout.activity_multi_camera_layout);
      sKeys.put("layout/activity_multiple_product_0", R.layout.activity_multiple_product);
      sKeys.put("layout/activity_multiple_product_new_one_0", R.layout.activity_multiple_product_new_one);
      sKeys.put("layout/activity_note_code_0", R.layout.activity_note_code);
      sKeys.put("layout/activity_notice_center_0", R.layout.activity_notice_center);
      sKeys.put("layout/activity_phrases_home_0", R.layout.activity_phrases_home);
      sKeys.put("layout/activity_phrases_list_0", R.layout.activity_phrases_list);
      sKeys.put("layout/activity_renewal_manager_0", R.layout.activity_renewal_manager);
      sKeys.put("layout/activity_screen_translate_layout_0", R.layout.activity_screen_translate_layout);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_simultaneous_0", R.layout.activity_simultaneous);
      sKeys.put("layout/activity_smear_select_0", R.layout.activity_smear_select);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_multi_productes_layout_0", R.layout.activity_sub_multi_productes_layout);
      sKeys.put("layout/activity_subtitle_translate_0", R.layout.activity_subtitle_translate);
      sKeys.put("layout/activity_text_translation_history_layout_0", R.layout.activity_text_translation_history_layout);
      sKeys.put("layout/activity_translate_history_0", R.layout.activity_translate_history);
      sKeys.put("layout/activity_vip_info_0", R.layout.activity_vip_info);
      sKeys.put("layout/activity_vip_notices_0", R.layout.activity_vip_notices);
      sKeys.put("layout/activity_vip_single_item_0", R.layout.activity_vip_single_item);
      sKeys.put("layout/activity_voice_translation_0", R.layout.activity_voice_translation);
      sKeys.put("layout/activity_web_client_0", R.layout.activity_web_client);
      sKeys.put("layout/activity_webpage_trans_0", R.layout.activity_webpage_trans);
      sKeys.put("layout/activity_webpage_trans_home_0", R.layout.activity_webpage_trans_home);
      sKeys.put("layout/activity_wx_login_0", R.layout.activity_wx_login);
      sKeys.put("layout/dialog_acc_bind_layout_0", R.layout.dialog_acc_bind_layout);
      sKeys.put("layout/dialog_cancel_auto_renewal_layout_0", R.layout.dialog_cancel_auto_renewal_layout);
      sKeys.put("layout/dialog_language_layout_0", R.layout.dialog_language_layout);
      sKeys.put("layout/dialog_login_bind_0", R.layout.dialog_login_bind);
      sKeys.put("layout/dialog_logout_layout_0", R.layout.dialog_logout_layout);
      sKeys.put("layout/dialog_online_custom_layout_0", R.layout.dialog_online_custom_layout);
      sKeys.put("layout/dialog_permission_custom_layout_0", R.layout.dialog_permission_custom_layout);
      sKeys.put("layout/dialog_screen_info_layout_0", R.layout.dialog_screen_info_layout);
      sKeys.put("layout/dialog_tips_layout_0", R.layout.dialog_tips_layout);
      sKeys.put("layout/dialog_warn_layout_0", R.layout.dialog_warn_layout);
      sKeys.put("layout/dialog_wx_login_layout_0", R.layout.dialog_wx_login_layout);
      sKeys.put("layout/frag_me_setting_layout_0", R.layout.frag_me_setting_layout);
      sKeys.put("layout/frag_multi_album_result_layout_0", R.layout.frag_multi_album_result_layout);
      sKeys.put("layout/fragment_auto_renewal_layout_0", R.layout.fragment_auto_renewal_layout);
      sKeys.put("layout/fragment_camera_translation_guide_layout_0", R.layout.fragment_camera_translation_guide_layout);
      sKeys.put("layout/fragment_camera_translation_layout_0", R.layout.fragment_camera_translation_layout);
      sKeys.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      sKeys.put("layout/fragment_dictionary_layout_0", R.layout.fragment_dictionary_layout);
      sKeys.put("layout/fragment_headset_connect_layout_0", R.layout.fragment_headset_connect_layout);
      sKeys.put("layout/fragment_headset_settings_detail_settings_layout_0", R.layout.fragment_headset_settings_detail_settings_layout);
      sKeys.put("layout/fragment_headset_settings_layout_0", R.layout.fragment_headset_settings_layout);
      sKeys.put("layout/fragment_headset_translate_mode_free_layout_0", R.layout.fragment_headset_translate_mode_free_layout);
      sKeys.put("layout/fragment_headset_translate_mode_output_layout_0", R.layout.fragment_headset_translate_mode_output_layout);
      sKeys.put("layout/fragment_headset_translate_mode_touch_layout_0", R.layout.fragment_headset_translate_mode_touch_layout);
      sKeys.put("layout/fragment_mine_layout_0", R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_open_record_layout_0", R.layout.fragment_open_record_layout);
      sKeys.put("layout/fragment_phrases_home_0", R.layout.fragment_phrases_home);
      sKeys.put("layout/fragment_phrases_list_0", R.layout.fragment_phrases_list);
      sKeys.put("layout/fragment_simultaneous_translation_layout_0", R.layout.fragment_simultaneous_translation_layout);
      sKeys.put("layout/fragment_smear_translation_guide_layout_0", R.layout.fragment_smear_translation_guide_layout);
      sKeys.put("layout/fragment_sub_multiple_product_0", R.layout.fragment_sub_multiple_product);
      sKeys.put("layout/fragment_text_translation_layout_0", R.layout.fragment_text_translation_layout);
      sKeys.put("layout/fragment_text_translation_result_layout_0", R.layout.fragment_text_translation_result_layout);
      sKeys.put("layout/fragment_translate_history_0", R.layout.fragment_translate_history);
      sKeys.put("layout/fragment_voice_translation_layout_0", R.layout.fragment_voice_translation_layout);
      sKeys.put("layout/fragment_webpage_trans_home_0", R.layout.fragment_webpage_trans_home);
      sKeys.put("layout/item_open_record_layout_0", R.layout.item_open_record_layout);
      sKeys.put("layout/item_pay_way_layout_0", R.layout.item_pay_way_layout);
      sKeys.put("layout/item_pay_way_layout_new_0", R.layout.item_pay_way_layout_new);
      sKeys.put("layout/layout_camera_translator_preview_0", R.layout.layout_camera_translator_preview);
      sKeys.put("layout/layout_camera_translator_result_0", R.layout.layout_camera_translator_result);
      sKeys.put("layout/layout_home_vip_count_time_end_0", R.layout.layout_home_vip_count_time_end);
      sKeys.put("layout/layout_home_vip_timing_0", R.layout.layout_home_vip_timing);
      sKeys.put("layout/layout_mirror_net_err_0", R.layout.layout_mirror_net_err);
      // This tag is also the one the array overload of getDataBinder expects for local number 98.
      // getLayoutId returns the same resource id whether the layout was bound from one view or
      // from several.
      sKeys.put("layout/layout_sim_edit_bottom_0", R.layout.layout_sim_edit_bottom);
      sKeys.put("layout/vip_exit_detainment_dialog_layout_0", R.layout.vip_exit_detainment_dialog_layout);
      // The last of the 100 tag entries, matching local number 100. Every tag string accepted by a
      // case in getDataBinder has an entry here.
      sKeys.put("layout/voice_speech_trans_empty_view_0", R.layout.voice_speech_trans_empty_view);
    }
  }
}
