/*
 * Maps each of 183 layout names to a fixed int id, so code can name a layout instead of writing
 * its number. Names fall into prefix groups such as activity_, dialog_, fragment_, item_ and
 * layout_, and the values rise in declaration order, which is the ASCII order of the names. Values
 * are not contiguous: the class spans 2131492892 to 2131493243, which is 352 numbers, and any
 * number not listed belongs to no constant here. The class holds no state beyond these constants.
 */
package com.norvavel.translate;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; everything
 * is reached through the static fields.
 */
public final class R$layout {
	private R$layout() {}

	/**
	 * Each field is a static final int with a constant initializer, so Java treats it as a
	 * compile-time constant and copies the number into any class that reads it; changing a value
	 * here does not reach such classes until they are recompiled.
	 */
	public static final int activity_about_us=2131492892;
	public static final int activity_accessible_course_layout=2131492893;
	public static final int activity_ad_faker_splash=2131492894;
	public static final int activity_ad_interstitial=2131492895;
	/**
	 * The value jumps from 2131492895 to 2131492897 here, so 2131492896 has no name in this class;
	 * similar single gaps occur before activity_experience_plan, activity_msg_detail and
	 * activity_multi_camera_layout.
	 */
	public static final int activity_bind_account=2131492897;
	public static final int activity_camera_result=2131492898;
	public static final int activity_camera_translation=2131492899;
	public static final int activity_collect_and_history_result=2131492900;
	public static final int activity_compare_result=2131492901;
	public static final int activity_complaint=2131492902;
	public static final int activity_crop_image=2131492903;
	public static final int activity_debug=2131492904;
	public static final int activity_dictionary=2131492905;
	public static final int activity_doc_trans_from_other_app_introduce=2131492906;
	public static final int activity_document_trans=2131492907;
	public static final int activity_document_trans_result=2131492908;
	public static final int activity_document_translation_history_layout=2131492909;
	public static final int activity_edit_result=2131492910;
	public static final int activity_experience_plan=2131492912;
	public static final int activity_float_window_desc=2131492913;
	/**
	 * activity_fuction_guide_layout sorts after activity_float_window_desc and before
	 * activity_full_screen_show because 'c' orders before 'l'; names are ordered exactly as
	 * spelled.
	 */
	public static final int activity_fuction_guide_layout=2131492914;
	public static final int activity_full_screen_show=2131492915;
	public static final int activity_headset_settings_use_desc_layout=2131492916;
	public static final int activity_headset_translate_layout=2131492917;
	public static final int activity_logout_layout=2131492918;
	public static final int activity_main=2131492919;
	public static final int activity_manage_auto_renewal=2131492920;
	public static final int activity_msg_detail=2131492923;
	public static final int activity_multi_camera_layout=2131492925;
	public static final int activity_multiple_product=2131492926;
	public static final int activity_multiple_product_new_one=2131492927;
	public static final int activity_note_code=2131492928;
	public static final int activity_notice_center=2131492929;
	public static final int activity_phrases_home=2131492930;
	public static final int activity_phrases_list=2131492931;
	/**
	 * Three unnamed values, 2131492932 to 2131492934, lie between activity_phrases_list and
	 * activity_renewal_manager.
	 */
	public static final int activity_renewal_manager=2131492935;
	public static final int activity_screen_translate_layout=2131492936;
	public static final int activity_setting=2131492937;
	public static final int activity_simultaneous=2131492938;
	public static final int activity_smear_select=2131492940;
	public static final int activity_splash=2131492941;
	public static final int activity_sub_multi_productes_layout=2131492942;
	public static final int activity_subtitle_translate=2131492943;
	public static final int activity_text_translation_history_layout=2131492945;
	public static final int activity_translate_history=2131492946;
	public static final int activity_vip_info=2131492947;
	public static final int activity_vip_notices=2131492948;
	public static final int activity_vip_single_item=2131492949;
	public static final int activity_voice_translation=2131492950;
	public static final int activity_web_client=2131492951;
	public static final int activity_webpage_trans=2131492952;
	public static final int activity_webpage_trans_home=2131492953;
	public static final int activity_wx_login=2131492954;
	/**
	 * The dialog_ group starts here, 20 above activity_wx_login at 2131492954, which leaves 19
	 * values between the two groups unnamed.
	 */
	public static final int dialog_acc_bind_layout=2131492974;
	public static final int dialog_accessibility_permission=2131492975;
	public static final int dialog_auto_sub_info_layout=2131492977;
	public static final int dialog_auto_vip_buy_sunccess_layout=2131492978;
	public static final int dialog_camera_result_export_layout=2131492979;
	public static final int dialog_cancel_auto_renewal_layout=2131492980;
	public static final int dialog_common_prompt_layout=2131492981;
	public static final int dialog_confirm=2131492982;
	public static final int dialog_disable_auto_renewal=2131492983;
	public static final int dialog_forever_vip_buy_sunccess_layout=2131492984;
	public static final int dialog_guide_anim_layout=2131492985;
	public static final int dialog_headset_guide_anim_layout=2131492986;
	public static final int dialog_language_layout=2131492987;
	/**
	 * dialog_login_bind skips 2131492988, the value after dialog_language_layout.
	 */
	public static final int dialog_login_bind=2131492989;
	public static final int dialog_logout_layout=2131492991;
	public static final int dialog_multiple_take_photo_exit_layout=2131492993;
	public static final int dialog_online_custom_layout=2131492994;
	public static final int dialog_overlay_permission=2131492995;
	public static final int dialog_permission_custom_layout=2131492996;
	public static final int dialog_permission_dec_layout=2131492997;
	public static final int dialog_privacy_layout=2131492998;
	public static final int dialog_recent_history=2131492999;
	public static final int dialog_screen_info_layout=2131493001;
	public static final int dialog_sub_pay_success=2131493002;
	public static final int dialog_sub_vip_agree_layout=2131493003;
	public static final int dialog_subtitle_offline_model_download_prompt=2131493004;
	public static final int dialog_subtitle_setting=2131493005;
	public static final int dialog_tips_layout=2131493006;
	public static final int dialog_verify_login_layout=2131493007;
	public static final int dialog_vip_agree_layout=2131493008;
	public static final int dialog_voice_listening_layout=2131493010;
	public static final int dialog_warn_layout=2131493011;
	public static final int dialog_wx_login_layout=2131493012;
	/**
	 * Lacks the dialog_ prefix, so its leading 'document' places it after the whole dialog_ group
	 * rather than inside it.
	 */
	public static final int document_download_dialog_layout=2131493013;
	/**
	 * The float_ layouts follow directly; float_button_layout at 2131493014 is one above
	 * document_download_dialog_layout.
	 */
	public static final int float_button_layout=2131493014;
	public static final int float_dran_trans_guide_anim_layout=2131493015;
	public static final int float_full_translate_layout=2131493016;
	public static final int float_subtitle_translate_layout=2131493017;
	public static final int float_window_translate_dialog_layout=2131493018;
	/**
	 * frag_ is a separate prefix from fragment_ and sorts first because the underscore orders
	 * before 'm'; that is why 2131493020 and 2131493021 come before fragment_ad_interstitial at
	 * 2131493022.
	 */
	public static final int frag_me_setting_layout=2131493020;
	public static final int frag_multi_album_result_layout=2131493021;
	public static final int fragment_ad_interstitial=2131493022;
	public static final int fragment_auto_renewal_layout=2131493023;
	public static final int fragment_camera_translation_guide_layout=2131493024;
	public static final int fragment_camera_translation_layout=2131493025;
	public static final int fragment_complaint=2131493026;
	public static final int fragment_dictionary_layout=2131493027;
	public static final int fragment_headset_connect_layout=2131493028;
	public static final int fragment_headset_settings_detail_settings_layout=2131493029;
	public static final int fragment_headset_settings_layout=2131493030;
	public static final int fragment_headset_translate_mode_free_layout=2131493031;
	public static final int fragment_headset_translate_mode_output_layout=2131493032;
	public static final int fragment_headset_translate_mode_touch_layout=2131493033;
	public static final int fragment_mine_layout=2131493035;
	public static final int fragment_open_record_layout=2131493037;
	public static final int fragment_phrases_home=2131493038;
	public static final int fragment_phrases_list=2131493039;
	public static final int fragment_simultaneous_translation_layout=2131493041;
	public static final int fragment_smear_translation_guide_layout=2131493043;
	/**
	 * fragment_sub_multi_products_plan_two_layout precedes fragment_sub_multiple_product because
	 * 'multi_' orders before 'multip'; 2131493044, just before it, is unnamed.
	 */
	public static final int fragment_sub_multi_products_plan_two_layout=2131493045;
	public static final int fragment_sub_multiple_product=2131493046;
	public static final int fragment_text_translation_layout=2131493047;
	public static final int fragment_text_translation_result_layout=2131493048;
	public static final int fragment_translate_history=2131493049;
	public static final int fragment_voice_translation_layout=2131493051;
	public static final int fragment_webpage_trans_home=2131493052;
	/**
	 * The item_ ids begin at 2131493055, which leaves 2131493053 and 2131493054, after
	 * fragment_webpage_trans_home, unnamed.
	 */
	public static final int item_add_image=2131493055;
	public static final int item_dictionary_chinese_interpretation=2131493056;
	public static final int item_dictionary_english_interpretation=2131493057;
	public static final int item_dictionary_relword=2131493058;
	public static final int item_dictionary_sentence=2131493059;
	public static final int item_doc_trans_record=2131493060;
	public static final int item_doc_translate_history_layout=2131493061;
	/**
	 * Left and right variants of the same name take adjacent values, as item_voice_left_layout and
	 * item_voice_right_layout do further down.
	 */
	public static final int item_headset_mode_touch_left_layout=2131493062;
	public static final int item_headset_mode_touch_right_layout=2131493063;
	public static final int item_headset_output_record_result=2131493064;
	public static final int item_home_history_layout=2131493065;
	public static final int item_image=2131493066;
	public static final int item_layout_dialog_language=2131493067;
	public static final int item_layout_document_translation_result=2131493068;
	public static final int item_layout_notice=2131493069;
	public static final int item_layout_text_translation_result=2131493070;
	public static final int item_msg_centre_layout=2131493071;
	public static final int item_msg_customer_layout=2131493072;
	public static final int item_open_record_layout=2131493073;
	public static final int item_pay_way_layout=2131493074;
	/**
	 * The _new variant sorts directly after its base name because a longer name with the same
	 * start orders later, which gives 2131493075 right after 2131493074.
	 */
	public static final int item_pay_way_layout_new=2131493075;
	public static final int item_phrase=2131493076;
	public static final int item_phrases_group=2131493077;
	public static final int item_phrases_home=2131493078;
	public static final int item_phrases_list=2131493079;
	public static final int item_sim_layout=2131493080;
	public static final int item_speech=2131493081;
	public static final int item_text_translate_history_layout=2131493082;
	public static final int item_vip_single_comment=2131493083;
	public static final int item_voice_left_layout=2131493084;
	public static final int item_voice_right_layout=2131493085;
	public static final int item_web_trans_lang=2131493086;
	public static final int item_webpage_history=2131493087;
	public static final int item_webpage_history_footer=2131493088;
	/**
	 * The layout_ entries begin here; gaps inside the group, such as 2131493099 and 2131493100
	 * before layout_mirror_net_err, show that the values are not consecutive.
	 */
	public static final int layout_camera_translator_preview=2131493089;
	public static final int layout_camera_translator_result=2131493090;
	public static final int layout_header_view_all_language=2131493093;
	public static final int layout_header_view_recent_list_container=2131493094;
	public static final int layout_home_vip_count_time_end=2131493095;
	public static final int layout_home_vip_timing=2131493096;
	public static final int layout_item_compare_translation=2131493098;
	public static final int layout_mirror_net_err=2131493101;
	public static final int layout_one_key_login=2131493102;
	public static final int layout_one_key_login_has_alipay=2131493103;
	public static final int layout_phrases_search=2131493104;
	public static final int layout_sim_edit_bottom=2131493109;
	public static final int layout_sms_login=2131493111;
	public static final int layout_sub_product_item=2131493113;
	public static final int layout_sub_product_plan_two_first_item=2131493114;
	public static final int layout_sub_product_plan_two_item=2131493115;
	public static final int layout_view_for_pdf=2131493116;
	public static final int loading_dialog_layout=2131493118;
	/**
	 * loading_dialog_layout at 2131493118 is followed by this value, 2131493166, the widest gap in
	 * the class, with 47 unnamed values.
	 */
	public static final int net_retry_dialog_layout=2131493166;
	/**
	 * Another wide gap of 34 values, 2131493167 to 2131493200, separates net_retry_dialog_layout
	 * from popup_voice_trans_layout.
	 */
	public static final int popup_voice_trans_layout=2131493201;
	public static final int popup_webpage_trans_warn=2131493202;
	public static final int pronunciation_item=2131493203;
	public static final int screen_translation_float_button_layout=2131493204;
	public static final int seekbar_indicator=2131493205;
	public static final int subtitle_float_guide_layout=2131493210;
	/**
	 * 25 unnamed values, 2131493211 to 2131493235, lie between subtitle_float_guide_layout and
	 * this constant.
	 */
	public static final int vip_exit_detainment_dialog_layout=2131493236;
	public static final int voice_speech_trans_empty_view=2131493237;
	public static final int window_float_boll_to_left_layout=2131493241;
	public static final int window_float_boll_to_right_layout=2131493242;
	/**
	 * The last and highest value in the class; a name sorting after word_translation_result_card
	 * would need a value above 2131493243 to keep the ascending order.
	 */
	public static final int word_translation_result_card=2131493243;
}
