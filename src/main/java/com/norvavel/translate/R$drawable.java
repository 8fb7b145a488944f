/*
 * Holds a fixed table of named int constants, one per public static final field, with no methods
 * and no state that changes at run time. Every value shares the high half 0x7f07, and the values
 * strictly increase down the listing while the names advance in alphabetical order. Callers read
 * the fields statically by name. Because every value is a compile-time constant, the fields can
 * serve as case labels and in other constant expressions.
 */
package com.norvavel.translate;

/**
 * The dollar sign is a legal identifier character. The name has the form Java uses for the binary
 * name of a member class drawable nested inside R, so a lookup by binary name, such as
 * Class.forName with the full dotted package plus R$drawable, reaches this class. Being final, it
 * cannot be subclassed to add or shadow constants.
 */
public final class R$drawable {

    /**
     * Declaring any constructor stops Java from adding the implicit public no-argument one.
     * Together with the class being final, the only way to use the type is through its static
     * fields.
     */
    private R$drawable() {
        // This class is not publicly instantiable.
    }

    /**
     * Like every field below, this is a static final int with a constant initializer. javac
     * therefore copies the number into each class that reads it rather than loading it from here
     * at run time. If a value in this file is edited, every class that reads it must be
     * recompiled, or it keeps the old number. Worked example: the low 16 bits here are 0x0055,
     * which is 85, and the high 16 bits are 0x7f07, as they are in every field of the class.
     */
    public static final int aissfyg_word_selection_translation_border_bg = 0x7f070055;

    public static final int aissfyg_word_selection_translation_button_bg = 0x7f070056;

    public static final int aissfyg_word_selection_translation_lock = 0x7f070057;

    public static final int aissfyg_word_selection_translation_plus = 0x7f070058;

    public static final int app_bg_black_30_radius_12 = 0x7f070059;

    public static final int app_bg_subtitle_translate_start_floating = 0x7f07005a;

    public static final int app_bg_white_radius_12 = 0x7f07005b;

    public static final int app_bg_white_radius_20 = 0x7f07005c;

    public static final int app_shape_2782ff_radius26 = 0x7f07005d;

    public static final int app_shape_tab_indicator = 0x7f07005e;

    public static final int app_shape_white_radius_10 = 0x7f07005f;

    /**
     * The value jumps from 0x005f in the field above to 0x0072 in the low half, leaving 18 values
     * (0x0060 through 0x0071) that no field here declares. A neighbouring constant plus or minus
     * one is therefore not guaranteed to be another field of this class. Always refer to the named
     * field.
     */
    public static final int bg_add_image = 0x7f070072;

    public static final int bg_camera_result_export_button = 0x7f070076;

    public static final int bg_camera_result_export_dialog = 0x7f070077;

    public static final int bg_count_down = 0x7f07007a;

    public static final int bg_dialog_voice_click_translator = 0x7f07007c;

    public static final int bg_doc_trans_lang = 0x7f07007d;

    public static final int bg_exit_dialog_time_tv = 0x7f07007f;

    public static final int bg_forever_vip_dialog_button = 0x7f070080;

    public static final int bg_fragment_dialog_window = 0x7f070081;

    public static final int bg_hello_set_arc = 0x7f070082;

    public static final int bg_hello_set_bg = 0x7f070083;

    public static final int bg_hello_set_vip = 0x7f070084;

    public static final int bg_hi_dialog_write_16 = 0x7f070085;

    public static final int bg_home_text_zh_mn_trans = 0x7f070086;

    public static final int bg_home_text_zh_ti_trans = 0x7f070087;

    public static final int bg_home_text_zh_uy_trans = 0x7f070088;

    public static final int bg_home_vip_time_tv = 0x7f070089;

    public static final int bg_icon_renewal_left = 0x7f07008a;

    public static final int bg_icon_renewal_right = 0x7f07008b;

    public static final int bg_main_bottom_tab = 0x7f07008d;

    public static final int bg_main_top = 0x7f07008e;

    public static final int bg_multi_product_bottom_zone = 0x7f070090;

    public static final int bg_multi_product_buy_vip = 0x7f070091;

    public static final int bg_multi_product_header = 0x7f070092;

    public static final int bg_multiple_product_count_down_time = 0x7f070093;

    public static final int bg_multiple_product_count_down_time_new = 0x7f070094;

    public static final int bg_pay_button = 0x7f070095;

    public static final int bg_pay_button_plan_two = 0x7f070096;

    /**
     * Another gap follows 0x0096 two fields up: the six values 0x0097 through 0x009c have no
     * field. This is why iterating from the first constant to the last by steps of one would hit
     * numbers that match nothing in this table.
     */
    public static final int bg_scroll_bar = 0x7f07009d;

    public static final int bg_sub_plan_two_item = 0x7f0700a0;

    public static final int bg_sub_plan_two_item_normal = 0x7f0700a1;

    public static final int bg_sub_plan_two_item_selected = 0x7f0700a2;

    public static final int bg_sub_plan_two_mask = 0x7f0700a3;

    public static final int bg_subtitle_float_guide = 0x7f0700a4;

    public static final int bg_subtitle_setting_text_color = 0x7f0700a5;

    public static final int bg_subtitle_translate_guide = 0x7f0700a6;

    public static final int bg_text_language_choose = 0x7f0700a7;

    public static final int bg_trans_text_content = 0x7f0700aa;

    public static final int bg_ts_language_selected_10 = 0x7f0700ab;

    public static final int bg_vip_agree_buy_button = 0x7f0700ac;

    public static final int bg_vip_buy_button = 0x7f0700ad;

    public static final int bg_vip_discount_rate = 0x7f0700ae;

    public static final int bg_vip_multiple_price_notice = 0x7f0700af;

    public static final int bg_vip_multiple_timer_close = 0x7f0700b0;

    public static final int bg_vip_price_notice = 0x7f0700b1;

    public static final int bg_vip_right_icon = 0x7f0700b3;

    public static final int bg_vip_single_bottom_split = 0x7f0700b4;

    public static final int bg_vip_single_timer_close = 0x7f0700b5;

    public static final int bg_voice_bottom_source = 0x7f0700b7;

    public static final int bg_voice_bottom_target = 0x7f0700b8;

    public static final int bg_white_radius10 = 0x7f0700b9;

    public static final int bg_white_radius_12 = 0x7f0700bb;

    public static final int bg_white_radius_14 = 0x7f0700bc;

    public static final int bg_white_radius_6 = 0x7f0700be;

    public static final int bt_blue_gradient_radius_bg = 0x7f0700c0;

    public static final int bt_grey_stroke_white_radius_bg = 0x7f0700c1;

    public static final int btn_complaint = 0x7f0700c6;

    public static final int btn_complaint_enable = 0x7f0700c7;

    public static final int btn_complaint_unenable = 0x7f0700c8;

    public static final int camera_translate_compare_image = 0x7f0700cd;

    public static final int camera_translate_direct_image = 0x7f0700ce;

    public static final int color_renewal_text_state = 0x7f0700cf;

    /**
     * The low half rises from 0x00cf above to 0x00e8, skipping the 24 values 0x00d0 through
     * 0x00e7. Since the values only ever increase down the listing, any two fields can be compared
     * by value to recover their order in this file.
     */
    public static final int dictionary_empty_img = 0x7f0700e8;

    public static final int exit_dialog_bg = 0x7f0700ea;

    public static final int exit_dialog_bt_bg = 0x7f0700eb;

    public static final int exit_dialog_bt_subscript = 0x7f0700ec;

    public static final int exit_dialog_l_line = 0x7f0700ed;

    public static final int exit_dialog_lottie_shadow = 0x7f0700ee;

    public static final int exit_dialog_r_line = 0x7f0700f0;

    public static final int exit_dialog_text_tiltle = 0x7f0700f1;

    public static final int exit_discount_price_excel = 0x7f0700f2;

    public static final int exit_discounts_bg = 0x7f0700f3;

    public static final int exit_discounts_excle = 0x7f0700f4;

    public static final int exit_down_price = 0x7f0700f5;

    public static final int exit_price_point = 0x7f0700f6;

    public static final int function_bg = 0x7f0700f7;

    public static final int hello_bg_msg_empty = 0x7f0700fa;

    public static final int hello_bg_multiple_rv = 0x7f0700fb;

    public static final int hello_bg_net_error = 0x7f0700fc;

    public static final int hello_bg_vip_user_info_area = 0x7f0700fd;

    public static final int hello_cancel_auto_renewal_bg = 0x7f0700fe;

    public static final int hello_ic_notice_auto_renewal = 0x7f0700ff;

    public static final int hello_ic_notice_renewal_cancel = 0x7f070100;

    public static final int hello_ic_notice_subscribe_success = 0x7f070101;

    public static final int hello_notice_count = 0x7f070102;

    public static final int hello_trans_all = 0x7f070103;

    public static final int hello_trans_no_ad = 0x7f070104;

    public static final int hello_trans_speaking = 0x7f070105;

    public static final int hello_trans_take_photo = 0x7f070106;

    public static final int hello_trans_text = 0x7f070107;

    public static final int hello_trans_voice = 0x7f070108;

    public static final int hl_bind_acc_warn_icon = 0x7f070109;

    public static final int hl_doc_bg = 0x7f07010a;

    public static final int hl_right_allow_gray = 0x7f07010b;

    public static final int hs_bg_vip_evaluate_item = 0x7f07010c;

    public static final int ht_icon_person_three = 0x7f07010d;

    /**
     * The low half reaches 0x0114 here after 0x010d above, so the six values 0x010e to 0x0113 are
     * unused in this class. The high half stays 0x7f07 even as the low half passes 0xff, so that
     * half never carries into it within this table.
     */
    public static final int ic_add_image = 0x7f070114;

    public static final int ic_alipay_login = 0x7f070116;

    public static final int ic_auto_crop_image = 0x7f070118;

    public static final int ic_automatic_renewal_tag = 0x7f070119;

    public static final int ic_camera_close = 0x7f07011b;

    public static final int ic_camera_flash = 0x7f07011c;

    public static final int ic_camera_flash_open = 0x7f07011d;

    public static final int ic_camera_focus = 0x7f07011e;

    public static final int ic_camera_language_change = 0x7f07011f;

    public static final int ic_camera_language_down = 0x7f070120;

    public static final int ic_camera_photo_album = 0x7f070121;

    public static final int ic_camera_result_back = 0x7f070122;

    public static final int ic_camera_result_copy = 0x7f070123;

    public static final int ic_camera_result_edited = 0x7f070124;

    public static final int ic_camera_result_language_change = 0x7f070125;

    public static final int ic_camera_result_save = 0x7f070126;

    public static final int ic_camera_result_share = 0x7f070127;

    public static final int ic_camera_take_photo = 0x7f070128;

    public static final int ic_camera_take_photo_focus = 0x7f070129;

    public static final int ic_clear_history = 0x7f07012a;

    public static final int ic_compare_translate_hide = 0x7f07012d;

    public static final int ic_compare_translate_language_active = 0x7f07012e;

    public static final int ic_compare_translate_language_inactive = 0x7f07012f;

    public static final int ic_compare_translate_show = 0x7f070130;

    public static final int ic_convert_to_pdf = 0x7f070131;

    public static final int ic_convert_to_word = 0x7f070132;

    public static final int ic_copy_original_text = 0x7f070133;

    public static final int ic_copy_translation = 0x7f070134;

    public static final int ic_delete_image = 0x7f070136;

    public static final int ic_dialog_language_close = 0x7f070138;

    public static final int ic_dialog_language_search = 0x7f070139;

    public static final int ic_dictionary_search = 0x7f07013a;

    public static final int ic_doc_import = 0x7f07013d;

    public static final int ic_doc_other = 0x7f07013e;

    public static final int ic_doc_trans_lang = 0x7f07013f;

    public static final int ic_doc_translate_other_step_1 = 0x7f070140;

    public static final int ic_doc_translate_other_step_2 = 0x7f070141;

    public static final int ic_doc_translate_other_step_3 = 0x7f070142;

    public static final int ic_edit = 0x7f070144;

    public static final int ic_exit_dialog_ali = 0x7f070145;

    public static final int ic_exit_dialog_pay_selected = 0x7f070148;

    public static final int ic_exit_dialog_pay_un_selected = 0x7f070149;

    public static final int ic_exit_dialog_top_bg = 0x7f07014a;

    public static final int ic_exit_dialog_wechat = 0x7f07014b;

    /**
     * The values run 0x014b then 0x014e, skipping 0x014c and 0x014d. The two fields that follow
     * are 0x0150 and 0x0151, so even adjacent-looking names can be one or two apart.
     */
    public static final int ic_fearure_html = 0x7f07014e;

    public static final int ic_fearure_unlock = 0x7f070150;

    public static final int ic_feature_document_trans = 0x7f070151;

    public static final int ic_feature_noad = 0x7f070152;

    public static final int ic_feature_photo_trans = 0x7f070153;

    public static final int ic_feature_syncvoice_trans = 0x7f070154;

    public static final int ic_feature_voice_trans = 0x7f070155;

    public static final int ic_go_webpage_trans = 0x7f070157;

    public static final int ic_headset_auto_end_record = 0x7f070158;

    public static final int ic_headset_black = 0x7f070159;

    public static final int ic_headset_black_settings = 0x7f07015a;

    public static final int ic_headset_blue = 0x7f07015b;

    public static final int ic_headset_bluetooth_address = 0x7f07015c;

    public static final int ic_headset_clear_translate_record = 0x7f07015d;

    public static final int ic_headset_common_next_gray = 0x7f07015e;

    public static final int ic_headset_down = 0x7f07015f;

    public static final int ic_headset_font_size = 0x7f070160;

    public static final int ic_headset_gray = 0x7f070161;

    public static final int ic_headset_guide_normal = 0x7f070162;

    public static final int ic_headset_guide_selected = 0x7f070163;

    public static final int ic_headset_left = 0x7f070164;

    public static final int ic_headset_mode_free = 0x7f070165;

    public static final int ic_headset_mode_output = 0x7f070166;

    public static final int ic_headset_mode_touch = 0x7f070167;

    public static final int ic_headset_no_play = 0x7f070168;

    public static final int ic_headset_open_tip = 0x7f070169;

    public static final int ic_headset_pull_down_black = 0x7f07016a;

    public static final int ic_headset_right = 0x7f07016b;

    public static final int ic_headset_rotate = 0x7f07016c;

    public static final int ic_headset_rotate_off = 0x7f07016d;

    public static final int ic_headset_rotate_on = 0x7f07016e;

    public static final int ic_headset_settings = 0x7f07016f;

    public static final int ic_headset_settings_detail = 0x7f070170;

    public static final int ic_headset_tip = 0x7f070171;

    public static final int ic_headset_up = 0x7f070172;

    public static final int ic_headset_use_desc = 0x7f070173;

    public static final int ic_headset_voice_dst = 0x7f070174;

    public static final int ic_headset_voice_src = 0x7f070175;

    public static final int ic_headset_volume = 0x7f070176;

    public static final int ic_headset_white = 0x7f070177;

    public static final int ic_hello_automatic_renewal_tag = 0x7f070178;

    public static final int ic_hello_comment_star = 0x7f070179;

    public static final int ic_hello_float_button_bg = 0x7f07017a;

    public static final int ic_hello_float_button_src_normal = 0x7f07017b;

    public static final int ic_hello_multiple_ornament_left = 0x7f07017c;

    public static final int ic_hello_multiple_ornament_right = 0x7f07017d;

    public static final int ic_hello_multiple_pay_selected = 0x7f07017e;

    public static final int ic_hello_multiple_triangle = 0x7f07017f;

    public static final int ic_hello_vip = 0x7f070180;

    public static final int ic_home_ex_gratia_bg = 0x7f070181;

    public static final int ic_home_function_camera = 0x7f070182;

    public static final int ic_home_function_doc = 0x7f070183;

    public static final int ic_home_function_headset = 0x7f070184;

    public static final int ic_home_function_phrases = 0x7f070185;

    public static final int ic_home_function_screen = 0x7f070186;

    public static final int ic_home_function_simu = 0x7f070187;

    public static final int ic_home_function_subtitle = 0x7f070188;

    public static final int ic_home_function_text = 0x7f070189;

    public static final int ic_home_function_voice = 0x7f07018a;

    public static final int ic_home_function_web = 0x7f07018b;

    public static final int ic_home_input_close = 0x7f07018c;

    public static final int ic_home_language_change = 0x7f07018d;

    public static final int ic_home_new_user_welfare_bg = 0x7f07018e;

    public static final int ic_home_result_collected = 0x7f07018f;

    public static final int ic_home_text_copy = 0x7f070190;

    public static final int ic_home_text_full_screen = 0x7f070191;

    public static final int ic_home_text_translation_top_bg = 0x7f070192;

    public static final int ic_home_vip_bg = 0x7f070193;

    public static final int ic_home_vip_crown = 0x7f070194;

    public static final int ic_home_vip_welfare_bg = 0x7f070195;

    /**
     * Here the value is 0x0198 after 0x0195, leaving 0x0196 and 0x0197 undeclared. A switch over
     * these constants is valid Java because the strictly rising values make every label distinct,
     * so no case would be rejected as a duplicate.
     */
    public static final int ic_landscape_screen_close = 0x7f070198;

    public static final int ic_language_dialog_search_clean = 0x7f070199;

    public static final int ic_language_down_black = 0x7f07019a;

    public static final int ic_main_bottom_voice = 0x7f07019f;

    public static final int ic_msg_right_arrow = 0x7f0701a0;

    public static final int ic_next = 0x7f0701a5;

    public static final int ic_no_crop_image = 0x7f0701a6;

    public static final int ic_one_key_login_close = 0x7f0701a7;

    public static final int ic_one_key_login_selected = 0x7f0701a8;

    public static final int ic_one_key_login_unselect = 0x7f0701a9;

    public static final int ic_pay_arrow_right = 0x7f0701ab;

    public static final int ic_pay_help = 0x7f0701ac;

    public static final int ic_pay_way_normal = 0x7f0701ad;

    public static final int ic_pdf = 0x7f0701b0;

    public static final int ic_phone_black = 0x7f0701b1;

    public static final int ic_phone_gray = 0x7f0701b2;

    public static final int ic_phone_white = 0x7f0701b3;

    public static final int ic_phrases_language_change = 0x7f0701b4;

    /**
     * The low half moves from 0x01b4 to 0x01bb, skipping the six values 0x01b5 through 0x01ba.
     * Reflection over getFields returns each public static field here, but its order is not
     * specified, so sort by value if the listing order is needed.
     */
    public static final int ic_placeholder_avatar = 0x7f0701bb;

    public static final int ic_pull_down = 0x7f0701c1;

    public static final int ic_pull_down_white = 0x7f0701c2;

    public static final int ic_retry = 0x7f0701c5;

    public static final int ic_rotate_image = 0x7f0701c6;

    public static final int ic_save_image = 0x7f0701c7;

    public static final int ic_search_empty = 0x7f0701c8;

    public static final int ic_search_net_error = 0x7f0701c9;

    public static final int ic_sms_login = 0x7f0701ca;

    public static final int ic_stop_subtitle_service = 0x7f0701cb;

    public static final int ic_sub_hello_multiple_triangle = 0x7f0701cc;

    public static final int ic_sub_page_plan_two_banner = 0x7f0701cd;

    public static final int ic_sub_page_plan_two_bg = 0x7f0701ce;

    public static final int ic_sub_page_plan_two_close = 0x7f0701cf;

    public static final int ic_sub_vip_close = 0x7f0701d0;

    public static final int ic_subtitle_setting_close = 0x7f0701d1;

    public static final int ic_subtitle_text_size_decrease = 0x7f0701d2;

    public static final int ic_subtitle_text_size_increase = 0x7f0701d3;

    public static final int ic_subtitle_translate_float_start = 0x7f0701d4;

    public static final int ic_subtitle_translate_float_stop = 0x7f0701d5;

    public static final int ic_subtitle_translate_region_cancel = 0x7f0701d6;

    public static final int ic_subtitle_translate_region_confirm = 0x7f0701d7;

    public static final int ic_subtitle_translate_setting = 0x7f0701d8;

    public static final int ic_subtitle_translate_start = 0x7f0701d9;

    public static final int ic_subtitle_translate_stop = 0x7f0701da;

    public static final int ic_subtitle_translate_switch_language = 0x7f0701db;

    public static final int ic_symbol_left = 0x7f0701dc;

    public static final int ic_symbol_right = 0x7f0701dd;

    public static final int ic_text_keyboard = 0x7f0701de;

    public static final int ic_text_language_change = 0x7f0701df;

    public static final int ic_time_split_tag = 0x7f0701e0;

    public static final int ic_trans_all = 0x7f0701e1;

    public static final int ic_trans_history_item_forward = 0x7f0701e2;

    public static final int ic_trans_no_ad = 0x7f0701e3;

    public static final int ic_trans_speaking = 0x7f0701e4;

    public static final int ic_trans_take_photo = 0x7f0701e5;

    public static final int ic_trans_text = 0x7f0701e6;

    public static final int ic_trans_voice = 0x7f0701e7;

    public static final int ic_translate_history_empty = 0x7f0701e8;

    public static final int ic_ts_home_setting = 0x7f0701e9;

    public static final int ic_ts_multiple_close = 0x7f0701ea;

    public static final int ic_ts_select_argee_state = 0x7f0701eb;

    public static final int ic_up_arrow = 0x7f0701ec;

    public static final int ic_vip_agree_close = 0x7f0701ed;

    public static final int ic_vip_agree_normal_tag = 0x7f0701ee;

    public static final int ic_vip_agree_tag = 0x7f0701ef;

    public static final int ic_vip_agree_title_iv_top_crown = 0x7f0701f0;

    public static final int ic_vip_bug_bg = 0x7f0701f2;

    public static final int ic_vip_exit_detainment_close = 0x7f0701f3;

    public static final int ic_vip_record = 0x7f0701f5;

    public static final int ic_vip_right_close = 0x7f0701f6;

    public static final int ic_vip_single_bg = 0x7f0701f7;

    public static final int ic_vip_single_close = 0x7f0701f8;

    public static final int ic_vip_single_item_tag = 0x7f0701f9;

    public static final int ic_vip_single_light = 0x7f0701fa;

    public static final int ic_vip_single_pay_selected = 0x7f0701fb;

    public static final int ic_vip_single_pay_un_selected = 0x7f0701fc;

    public static final int ic_vip_single_time_bg = 0x7f0701fd;

    public static final int ic_voice_bottom_source_tag = 0x7f0701fe;

    public static final int ic_voice_bottom_target_tag = 0x7f0701ff;

    public static final int ic_wechat_logo = 0x7f070200;

    public static final int ic_word = 0x7f070201;

    public static final int ic_zhi_fu_bao_logo = 0x7f070202;

    /**
     * The run from 0x0200 in the field two above through 0x0203 here is contiguous. Such runs
     * still give no rule that lets code compute one field from another, as the gaps elsewhere
     * show.
     */
    public static final int icon_ad_vip_tag_img = 0x7f070203;

    public static final int icon_arrow_gray_right_img = 0x7f070204;

    public static final int icon_back_white = 0x7f070205;

    public static final int icon_camera_trans = 0x7f070206;

    public static final int icon_camera_translate_help = 0x7f070207;

    public static final int icon_cancel_auto_renewal_top = 0x7f070208;

    public static final int icon_clear_input_img = 0x7f070209;

    public static final int icon_close_float_boll_img = 0x7f07020a;

    public static final int icon_code_back_img = 0x7f07020b;

    public static final int icon_code_verify_ali_img = 0x7f07020c;

    public static final int icon_default_user = 0x7f07020d;

    public static final int icon_doc_trans = 0x7f07020e;

    public static final int icon_edit_sel_normal_state = 0x7f07020f;

    public static final int icon_edit_sel_state = 0x7f070210;

    public static final int icon_gray_close_img = 0x7f070211;

    public static final int icon_incentive_ad_bg = 0x7f070214;

    public static final int icon_incentive_ad_vip_info_img = 0x7f070215;

    public static final int icon_incentive_bg = 0x7f070216;

    public static final int icon_incentive_power_five_img = 0x7f070217;

    public static final int icon_incentive_power_four_img = 0x7f070218;

    public static final int icon_incentive_power_one_img = 0x7f070219;

    public static final int icon_incentive_power_three_img = 0x7f07021a;

    public static final int icon_incentive_power_two_img = 0x7f07021b;

    public static final int icon_incentive_video_play_img = 0x7f07021c;

    public static final int icon_left_click_img = 0x7f07021d;

    public static final int icon_multi_product_left_flag = 0x7f07021e;

    public static final int icon_multi_product_right_flag = 0x7f07021f;

    public static final int icon_net_err = 0x7f070220;

    public static final int icon_one_img = 0x7f070221;

    public static final int icon_open_float_boll_img = 0x7f070222;

    public static final int icon_remove_ad = 0x7f070226;

    public static final int icon_right_click_img = 0x7f070227;

    public static final int icon_screen_finish_img = 0x7f070228;

    public static final int icon_screen_guide_img = 0x7f070229;

    public static final int icon_screen_trans_choice_img = 0x7f07022a;

    public static final int icon_screen_trans_choice_language_img = 0x7f07022b;

    public static final int icon_screen_trans_drag_img = 0x7f07022c;

    public static final int icon_screen_trans_img = 0x7f07022d;

    public static final int icon_screen_trans_overly_left_img = 0x7f07022e;

    public static final int icon_screen_trans_overly_right_img = 0x7f07022f;

    public static final int icon_set_icon_off_img = 0x7f070230;

    public static final int icon_set_icon_on_img = 0x7f070231;

    public static final int icon_simultaneous_trans = 0x7f070232;

    public static final int icon_smear_stroke_width_setting = 0x7f070233;

    public static final int icon_smear_translate_back = 0x7f070234;

    public static final int icon_smear_translate_clear = 0x7f070235;

    public static final int icon_smear_translate_undo = 0x7f070236;

    public static final int icon_tag_left_img = 0x7f070237;

    public static final int icon_tag_right_img = 0x7f070238;

    public static final int icon_text_trans = 0x7f070239;

    public static final int icon_ts_back_black = 0x7f07023a;

    public static final int icon_ts_back_white = 0x7f07023b;

    public static final int icon_ts_copy = 0x7f07023c;

    public static final int icon_ts_delete = 0x7f07023d;

    public static final int icon_ts_dialog_bg_10 = 0x7f07023e;

    public static final int icon_ts_dialog_bg_8 = 0x7f07023f;

    public static final int icon_ts_dialog_btn_20_trans_bg = 0x7f070240;

    public static final int icon_ts_dialog_btn_bg = 0x7f070241;

    public static final int icon_ts_dialog_btn_state = 0x7f070242;

    public static final int icon_ts_essential_color_center_trans = 0x7f070243;

    public static final int icon_ts_logout_btn_bg = 0x7f070244;

    public static final int icon_ts_logout_btn_normal_bg = 0x7f070245;

    public static final int icon_ts_logout_btn_state = 0x7f070246;

    public static final int icon_ts_logout_selected = 0x7f070247;

    public static final int icon_ts_logout_unselected = 0x7f070248;

    public static final int icon_ts_main_bottom_tab__mine = 0x7f070249;

    public static final int icon_ts_main_bottom_tab_camera = 0x7f07024a;

    public static final int icon_ts_main_bottom_tab_camera_selected = 0x7f07024b;

    public static final int icon_ts_main_bottom_tab_doc = 0x7f07024c;

    public static final int icon_ts_main_bottom_tab_doc_selected = 0x7f07024d;

    public static final int icon_ts_main_bottom_tab_mine_selected = 0x7f07024e;

    public static final int icon_ts_main_bottom_tab_screen = 0x7f07024f;

    public static final int icon_ts_main_bottom_tab_screen_selected = 0x7f070250;

    public static final int icon_ts_main_bottom_tab_simultaneous = 0x7f070251;

    public static final int icon_ts_main_bottom_tab_simultaneous_selected = 0x7f070252;

    public static final int icon_ts_main_bottom_tab_text = 0x7f070253;

    public static final int icon_ts_main_bottom_tab_text_selected = 0x7f070254;

    public static final int icon_ts_main_bottom_tab_voice = 0x7f070255;

    public static final int icon_ts_main_bottom_tab_voice_selected = 0x7f070256;

    public static final int icon_ts_person = 0x7f070257;

    public static final int icon_ts_refresh = 0x7f070258;

    public static final int icon_ts_right_allow_black = 0x7f070259;

    public static final int icon_ts_right_allow_gray = 0x7f07025a;

    public static final int icon_ts_right_allow_white = 0x7f07025b;

    public static final int icon_ts_select_switch_state = 0x7f07025c;

    public static final int icon_ts_share = 0x7f07025d;

    public static final int icon_ts_state_off = 0x7f07025e;

    public static final int icon_ts_state_on = 0x7f07025f;

    public static final int icon_ts_swap_black = 0x7f070260;

    public static final int icon_ts_webpage_clear = 0x7f070261;

    public static final int icon_two_1_img = 0x7f070262;

    public static final int icon_two_two_img = 0x7f070263;

    public static final int icon_vip_single = 0x7f070264;

    public static final int icon_voice_pull_down_black = 0x7f070268;

    public static final int icon_voice_trans = 0x7f070269;

    public static final int icon_web_last_step_active = 0x7f07026a;

    public static final int icon_web_last_step_no_active = 0x7f07026b;

    public static final int icon_web_next_step_active = 0x7f07026c;

    public static final int icon_web_next_step_no_active = 0x7f07026d;

    public static final int icon_web_refresh = 0x7f07026e;

    public static final int icon_web_setting = 0x7f07026f;

    public static final int icon_webpage_change_lang = 0x7f070270;

    public static final int icon_webpage_clear = 0x7f070271;

    /**
     * The value 0x027a follows 0x0271, skipping the eight values 0x0272 to 0x0279.
     */
    public static final int img = 0x7f07027a;

    public static final int img_hello_home_float_translate_entry = 0x7f07027b;

    public static final int layer_list_webpage_trans_btn_bg = 0x7f07027c;

    public static final int line_exit_dialog = 0x7f07027d;

    public static final int love_shape_2782ff_radius6 = 0x7f07027e;

    /**
     * This is the widest gap in the table: the previous field is 0x027e and this one is 0x02af, so
     * the 48 values 0x027f through 0x02ae have no field here. A value in that range passed to code
     * expecting one of these constants matches none of them.
     */
    public static final int one_key_login_btn_bg = 0x7f0702af;

    /**
     * Sixteen values, 0x02b0 through 0x02bf minus this one, separate this field from the one
     * above. The value here is 0x02bf, which is 703 as a plain number in its low half.
     */
    public static final int pay_way_state = 0x7f0702bf;

    public static final int phrase_item_bg_first = 0x7f0702c6;

    public static final int phrase_item_bg_last = 0x7f0702c7;

    public static final int phrase_item_bg_middle = 0x7f0702c8;

    public static final int phrase_item_bg_single = 0x7f0702c9;

    public static final int pic_exit_dialog_mid_price_line = 0x7f0702ca;

    public static final int retain_dialog_close = 0x7f0702d6;

    public static final int retain_dialog_vip_icon = 0x7f0702d7;

    public static final int sel_code_verify_state = 0x7f0702d8;

    public static final int sel_e9f2ff_to_f7f8f9_state = 0x7f0702d9;

    public static final int sel_switch_on_off_state = 0x7f0702da;

    public static final int selector_headset_guide_not_remind_later_state = 0x7f0702db;

    public static final int selector_headset_output_trans_area_bg = 0x7f0702dc;

    public static final int selector_headset_settings_rotate_state = 0x7f0702dd;

    public static final int selector_headset_trans_headset_bg = 0x7f0702de;

    public static final int selector_headset_trans_phone_bg = 0x7f0702df;

    public static final int shape_030_radius13 = 0x7f0702e0;

    public static final int shape_0660fc_left_radius_50 = 0x7f0702e1;

    public static final int shape_0660fc_radius10 = 0x7f0702e2;

    public static final int shape_0660fc_right_radius_50 = 0x7f0702e3;

    public static final int shape_2782ff_radius10 = 0x7f0702e4;

    public static final int shape_2782ff_radius26 = 0x7f0702e5;

    public static final int shape_33000_radius6 = 0x7f0702e6;

    public static final int shape_blue_radius14 = 0x7f0702e7;

    public static final int shape_code_gradient_enable = 0x7f0702e8;

    public static final int shape_code_gradient_normal = 0x7f0702e9;

    public static final int shape_common_bg_blue_radius_24 = 0x7f0702ea;

    public static final int shape_d6e7ff_to_e5f0ff = 0x7f0702eb;

    public static final int shape_dash_line = 0x7f0702ec;

    public static final int shape_dictionary_explain_bg = 0x7f0702ed;

    public static final int shape_dictionary_relword_divider = 0x7f0702ee;

    public static final int shape_dictionary_sentences_divider = 0x7f0702ef;

    public static final int shape_dictionary_speech_bg = 0x7f0702f0;

    public static final int shape_dictionary_speech_divider = 0x7f0702f1;

    public static final int shape_e62782ff_radius26 = 0x7f0702f2;

    public static final int shape_e9f2ff_radius10 = 0x7f0702f3;

    public static final int shape_f5f5f5_radius25 = 0x7f0702f4;

    public static final int shape_f7f8f9_radius10 = 0x7f0702f5;

    public static final int shape_f7f8f9_top_radius16 = 0x7f0702f6;

    public static final int shape_headset_guide_btn_known = 0x7f0702f7;

    public static final int shape_headset_output_trnas_area_normal = 0x7f0702f8;

    public static final int shape_headset_output_trnas_area_selected = 0x7f0702f9;

    public static final int shape_headset_translate_connect_button_bg = 0x7f0702fa;

    public static final int shape_headset_translate_connect_item_bg = 0x7f0702fb;

    public static final int shape_item_headset_mode_touch_left_bg = 0x7f0702fc;

    public static final int shape_item_headset_mode_touch_right_bg = 0x7f0702fd;

    public static final int shape_mask_multi_product = 0x7f0702fe;

    public static final int shape_multiple_one_bg = 0x7f0702ff;

    public static final int shape_multiple_two_bg = 0x7f070300;

    public static final int shape_one_key_login_btn_normal = 0x7f070301;

    public static final int shape_one_key_login_btn_unselect = 0x7f070302;

    public static final int shape_phrases_bg = 0x7f070303;

    public static final int shape_phrases_divider = 0x7f070304;

    public static final int shape_plan_two_corner_mark = 0x7f070305;

    public static final int shape_primary_bg_4 = 0x7f070306;

    /**
     * Only one value, 0x0307, is skipped between the field above (0x0306) and this one (0x0308).
     */
    public static final int shape_r14_solid_blue = 0x7f070308;

    public static final int shape_r155_solid_blue = 0x7f070309;

    public static final int shape_r155_solid_grey = 0x7f07030a;

    public static final int shape_rect16_solid_fff7f8f9 = 0x7f07030d;

    public static final int shape_second_dialog_cancel_bg = 0x7f07030e;

    public static final int shape_second_dialog_done_btn = 0x7f07030f;

    public static final int shape_share_btn_bg = 0x7f070310;

    public static final int shape_subtitle_translate_bg = 0x7f070311;

    public static final int shape_switch_last_step_state = 0x7f070312;

    public static final int shape_switch_next_step_state = 0x7f070313;

    public static final int shape_top_white_radius_16 = 0x7f070314;

    public static final int shape_webpage_trans_edit_bg = 0x7f070315;

    public static final int shape_white_radius_10 = 0x7f070316;

    public static final int shape_white_radius_16 = 0x7f070317;

    public static final int shape_white_to_f7f8f9 = 0x7f070318;

    public static final int shapw_white_radius10 = 0x7f070319;

    /**
     * The low half goes from 0x0319 to 0x031d, leaving 0x031a to 0x031c with no field.
     */
    public static final int subtitle_translate_bottom_banner = 0x7f07031d;

    public static final int subtitle_translate_guide_image_step_1 = 0x7f07031e;

    public static final int subtitle_translate_guide_image_step_2 = 0x7f07031f;

    public static final int subtitle_translate_guide_image_step_3 = 0x7f070320;

    public static final int subtitle_translate_top_banner = 0x7f070321;

    /**
     * Four values, 0x0322 through 0x0325, sit between the field above (0x0321) and this one
     * (0x0326) with no declaration.
     */
    public static final int ts_app_logo = 0x7f070326;

    public static final int ts_bg_00adc_radius_6 = 0x7f070327;

    public static final int ts_bg_20_write_radius_6 = 0x7f070328;

    public static final int ts_bg_278ff_radius26 = 0x7f070329;

    public static final int ts_bg_278ff_radius_20 = 0x7f07032a;

    public static final int ts_bg_ccc_radius_20 = 0x7f07032b;

    public static final int ts_bg_e6f9fe_radius_6 = 0x7f07032c;

    public static final int ts_bg_ebf2ff_radius_6 = 0x7f07032d;

    public static final int ts_bg_html_bt = 0x7f07032e;

    public static final int ts_bg_language_edit = 0x7f07032f;

    public static final int ts_bg_write_bottom_radius_6 = 0x7f070330;

    public static final int ts_bg_write_radius_10 = 0x7f070331;

    public static final int ts_bg_write_radius_6 = 0x7f070332;

    public static final int ts_bg_write_top_radius_6 = 0x7f070333;

    public static final int ts_bg_write_top_radius_8 = 0x7f070334;

    public static final int ts_bind_login_bg = 0x7f070335;

    public static final int ts_bind_login_warn_bg = 0x7f070336;

    public static final int ts_bind_parent_bg = 0x7f070337;

    public static final int ts_blue_arrow_bottom = 0x7f070338;

    public static final int ts_blue_del_icon = 0x7f070339;

    public static final int ts_camera_language_bg = 0x7f07033a;

    public static final int ts_camera_multi_lang_bg = 0x7f07033b;

    public static final int ts_dialog_setting_bg = 0x7f07033c;

    public static final int ts_exit_dialog_pay_ways_selector = 0x7f07033d;

    public static final int ts_gray_frame_trans_bg_6 = 0x7f07033e;

    public static final int ts_icon_ali = 0x7f07033f;

    public static final int ts_icon_bind_top = 0x7f070340;

    public static final int ts_icon_bottom_light = 0x7f070341;

    public static final int ts_icon_copy_blue = 0x7f070342;

    public static final int ts_icon_full_screen = 0x7f070343;

    public static final int ts_icon_multiple_five = 0x7f070344;

    public static final int ts_icon_multiple_four = 0x7f070345;

    public static final int ts_icon_multiple_one = 0x7f070346;

    public static final int ts_icon_multiple_six = 0x7f070347;

    public static final int ts_icon_multiple_three = 0x7f070348;

    public static final int ts_icon_multiple_two = 0x7f070349;

    public static final int ts_icon_online_custom_close = 0x7f07034a;

    public static final int ts_icon_pay_alipay = 0x7f07034b;

    public static final int ts_icon_pay_new_alipay = 0x7f07034c;

    public static final int ts_icon_pay_new_wx = 0x7f07034d;

    public static final int ts_icon_pay_wx = 0x7f07034e;

    public static final int ts_icon_person_one = 0x7f07034f;

    public static final int ts_icon_person_three = 0x7f070350;

    public static final int ts_icon_person_two = 0x7f070351;

    public static final int ts_icon_share_blue = 0x7f070352;

    public static final int ts_icon_vip_img = 0x7f070353;

    public static final int ts_icon_wx = 0x7f070354;

    public static final int ts_language_dialog_bg = 0x7f070355;

    public static final int ts_last_step_active = 0x7f070356;

    public static final int ts_last_step_no_active = 0x7f070357;

    public static final int ts_logout_state = 0x7f070358;

    public static final int ts_main_input_cursor_bg = 0x7f070359;

    public static final int ts_main_tab_camera_selector = 0x7f07035a;

    public static final int ts_main_tab_mine_selector = 0x7f07035b;

    public static final int ts_main_tab_screen_selector = 0x7f07035c;

    public static final int ts_main_tab_simultaneous_selector = 0x7f07035d;

    public static final int ts_main_tab_text_selector = 0x7f07035e;

    public static final int ts_main_tab_voice_selector = 0x7f07035f;

    public static final int ts_main_tv_translator_selector = 0x7f070360;

    public static final int ts_multiple_pic_to_trans_bg_10 = 0x7f070361;

    public static final int ts_next_step_active = 0x7f070362;

    public static final int ts_next_step_no_active = 0x7f070363;

    public static final int ts_pay_way_new_selected = 0x7f070364;

    public static final int ts_pay_way_normal = 0x7f070365;

    public static final int ts_pay_way_selected = 0x7f070366;

    public static final int ts_pay_way_state = 0x7f070367;

    public static final int ts_pay_way_state_new = 0x7f070368;

    public static final int ts_pdf_icon = 0x7f070369;

    public static final int ts_select_choice_pay_state = 0x7f07036a;

    public static final int ts_select_choice_pay_state_new = 0x7f07036b;

    public static final int ts_setting_vip_range_bg = 0x7f07036c;

    public static final int ts_shape_6_white_bg = 0x7f07036d;

    public static final int ts_shape_fe4224_radius_14 = 0x7f07036e;

    public static final int ts_shape_item_voice_left_bg = 0x7f07036f;

    public static final int ts_shape_item_voice_right_bg = 0x7f070370;

    public static final int ts_shape_login_btn_bg = 0x7f070371;

    public static final int ts_shape_logout_bg = 0x7f070372;

    public static final int ts_shape_multiple_btn_bg = 0x7f070373;

    public static final int ts_shape_notification_white_bg = 0x7f070374;

    public static final int ts_shape_pay_item_choice = 0x7f070375;

    public static final int ts_shape_pay_item_choice_new = 0x7f070376;

    public static final int ts_shape_pay_item_normal = 0x7f070377;

    public static final int ts_shape_pay_item_normal_new = 0x7f070378;

    public static final int ts_shape_red_bg = 0x7f070379;

    public static final int ts_shape_red_bg_new = 0x7f07037a;

    public static final int ts_shape_seek_bar_text_bg = 0x7f07037b;

    public static final int ts_shape_set_index_bg = 0x7f07037c;

    public static final int ts_shape_set_vip_bg = 0x7f07037d;

    public static final int ts_shape_set_white_bg = 0x7f07037e;

    public static final int ts_shape_setting_unread_bg = 0x7f07037f;

    public static final int ts_shape_trans_bg = 0x7f070380;

    public static final int ts_shape_trans_black_bg = 0x7f070381;

    public static final int ts_shape_unread_bg = 0x7f070382;

    public static final int ts_shape_vip_single_comment_bg = 0x7f070383;

    public static final int ts_shape_white_no_bg_radius25 = 0x7f070384;

    public static final int ts_sim_state_bg = 0x7f070385;

    public static final int ts_splash_screen_bg = 0x7f070386;

    public static final int ts_switch_last_step_state = 0x7f070387;

    public static final int ts_switch_next_step_state = 0x7f070388;

    public static final int ts_tab_click_ripple = 0x7f070389;

    public static final int ts_upload_icon = 0x7f07038a;

    public static final int ts_vip_single_pay_ways_selector = 0x7f07038b;

    public static final int ts_webpage_lang_switch = 0x7f07038c;

    public static final int ts_word_doc_icon = 0x7f07038d;

    /**
     * After 0x038d the next value is 0x0396, so the eight values 0x038e through 0x0395 are not
     * declared here.
     */
    public static final int vip_agree_top_bg = 0x7f070396;

    public static final int vip_single_app_tag = 0x7f070397;

    public static final int web_loading_progress = 0x7f070398;

    public static final int word_selection_translation_result_card_bg = 0x7f070399;

    /**
     * This field has the highest value in the class, 0x7f07039a, whose low half is 922. Its value
     * is therefore an upper bound for every constant above: a range check against the first field
     * (0x7f070055) and this one accepts every field. The check also accepts the undeclared numbers
     * in the gaps, so passing it does not prove that a value names a field.
     */
    public static final int word_selection_translation_result_card_detailed_bg = 0x7f07039a;
}
