/*
 * Declares the integer view-id constants that Java code uses to find and compare views. Each field
 * is a public static final int with a constant initializer and carries @IdRes, so lint can flag a
 * value of another resource kind passed where a view id is expected. Because these are constant
 * variables, javac copies each value into every class that reads it, so a changed value reaches
 * only callers that are recompiled. The class holds no state and no methods, and nothing needs to
 * be called in any order: each use is a single static field read.
 */
package com.norvavel.translate;

import androidx.annotation.IdRes;

/**
 * Final and holding only static members, so it cannot be subclassed and there is nothing to
 * override; with the private constructor below, every use is a static read such as R$id.back.
 */
public final class R$id {

    /**
     * Names starting with an uppercase letter sort first, since 'F' is 70 and 'a' is 97 in ASCII.
     * FloatBollArrow, PhoneInputFrag and VerifyInputFrag therefore come before ad_container, and
     * their values 2131296263, 2131296270 and 2131296285 are also lower than ad_container's
     * 2131296346.
     */
    @IdRes
    public static final int FloatBollArrow = 2131296263;

    /**
     * PhoneInputFrag (2131296270) and VerifyInputFrag (2131296285) are separate ids. A lookup with
     * one never finds a view that carries the other, and findViewById returns null rather than
     * throwing when no view in the searched hierarchy has the id.
     */
    @IdRes
    public static final int PhoneInputFrag = 2131296270;

    @IdRes
    public static final int VerifyInputFrag = 2131296285;

    /**
     * ad_container is 2131296346 and ad_content is 2131296347. The compiler accepts either one
     * wherever an int is wanted, so a swapped name shows up only at runtime, as a null lookup or
     * as a ClassCastException when the result is cast to the wrong view type.
     */
    @IdRes
    public static final int ad_container = 2131296346;

    @IdRes
    public static final int ad_content = 2131296347;

    @IdRes
    public static final int adjust_volume = 2131296351;

    @IdRes
    public static final int agree = 2131296353;

    @IdRes
    public static final int all_use = 2131296359;

    /**
     * alpha_seek_bar, alpha_text and alpha_title take the consecutive values 2131296360,
     * 2131296361 and 2131296362. Ids that sit next to each other are not meant for arithmetic, so
     * compare them with == against these names rather than computing one from another.
     */
    @IdRes
    public static final int alpha_seek_bar = 2131296360;

    @IdRes
    public static final int alpha_text = 2131296361;

    @IdRes
    public static final int alpha_title = 2131296362;

    @IdRes
    public static final int appbar_layout = 2131296373;

    @IdRes
    public static final int arrow_up = 2131296375;

    @IdRes
    public static final int auto_crop_iv = 2131296401;

    @IdRes
    public static final int auto_crop_tv = 2131296402;

    /**
     * auto_end_record, auto_end_record_img, auto_end_record_switch and auto_end_record_tip_img
     * share a prefix but are four independent ids. A view tagged with the base id is not found by
     * looking up any of the suffixed ones.
     */
    @IdRes
    public static final int auto_end_record = 2131296403;

    @IdRes
    public static final int auto_end_record_img = 2131296404;

    @IdRes
    public static final int auto_end_record_switch = 2131296405;

    @IdRes
    public static final int auto_end_record_tip_img = 2131296406;

    @IdRes
    public static final int auto_end_text = 2131296407;

    /**
     * auto_sub_info_dialog_bt (2131296408) sorts after auto_end_text (2131296407) because 's'
     * (115) is greater than 'e' (101), which keeps the value order the same as the name order
     * here.
     */
    @IdRes
    public static final int auto_sub_info_dialog_bt = 2131296408;

    @IdRes
    public static final int back = 2131296412;

    /**
     * A generic name like barrier can be given to views in several layouts. A lookup resolves only
     * inside the hierarchy it searches, so the same constant can return different views depending
     * on which root it is called on.
     */
    @IdRes
    public static final int barrier = 2131296414;

    @IdRes
    public static final int base_settings_container = 2131296415;

    @IdRes
    public static final int base_settings_title = 2131296416;

    @IdRes
    public static final int below_section_mark = 2131296420;

    @IdRes
    public static final int bluetooth_address = 2131296423;

    @IdRes
    public static final int bluetooth_copy = 2131296424;

    @IdRes
    public static final int bluetooth_img = 2131296425;

    /**
     * bottomPayInfoPlaceholder (2131296427) comes before bottom_area (2131296428) because 'P' (80)
     * sorts below '_' (95). Camel-case and underscore names with the same stem can therefore be
     * interleaved, so search by the exact name.
     */
    @IdRes
    public static final int bottomPayInfoPlaceholder = 2131296427;

    @IdRes
    public static final int bottom_area = 2131296428;

    @IdRes
    public static final int bottom_box = 2131296430;

    @IdRes
    public static final int bottom_container = 2131296431;

    @IdRes
    public static final int bottom_scroll_area = 2131296434;

    @IdRes
    public static final int bottom_sides = 2131296435;

    /**
     * btChoiceAlbum sits ahead of bt_reset_upload_document for the same ASCII reason, 'C' (67)
     * before '_' (95): 2131296441 comes before 2131296442.
     */
    @IdRes
    public static final int btChoiceAlbum = 2131296441;

    @IdRes
    public static final int bt_reset_upload_document = 2131296442;

    @IdRes
    public static final int bt_upload_document = 2131296445;

    /**
     * btnDelete (2131296446), delete (2131296604) and tv_delete (2131297842) are three distinct
     * ids despite the shared word, so a click handler keyed on one does not react to views
     * carrying the others.
     */
    @IdRes
    public static final int btnDelete = 2131296446;

    @IdRes
    public static final int btnSubmit = 2131296449;

    /**
     * button, buttonCode and button_script are distinct; buttonCode (2131296451) precedes
     * button_script (2131296454) because 'C' (67) is below '_' (95).
     */
    @IdRes
    public static final int button = 2131296450;

    @IdRes
    public static final int buttonCode = 2131296451;

    @IdRes
    public static final int button_script = 2131296454;

    /**
     * The camera-prefixed run from cameraAnimImage (2131296457) to cameraXPv (2131296484) is a
     * block of distinct ids. Names that differ in a single segment, such as cameraPreviewIvChange
     * and cameraResultIvChange, do not share a value.
     */
    @IdRes
    public static final int cameraAnimImage = 2131296457;

    @IdRes
    public static final int cameraFlash = 2131296458;

    @IdRes
    public static final int cameraFragmentContainer = 2131296459;

    @IdRes
    public static final int cameraOriginalIv = 2131296460;

    /**
     * cameraPreviewIvChange (2131296461) and cameraResultIvChange (2131296470) differ by 9.
     * Matching on the wrong one in a switch leaves the intended branch unreached without any
     * compile error.
     */
    @IdRes
    public static final int cameraPreviewIvChange = 2131296461;

    @IdRes
    public static final int cameraPreviewIvSourcePullDown = 2131296462;

    @IdRes
    public static final int cameraPreviewRoot = 2131296463;

    @IdRes
    public static final int cameraPreviewTvSource = 2131296464;

    @IdRes
    public static final int cameraPreviewTvTarget = 2131296465;

    /**
     * cameraResultCopy (2131296466) and cameraResultCopyTag (2131296467) differ only by a suffix;
     * each is its own id, and setting a listener on one does nothing for a view that carries the
     * other.
     */
    @IdRes
    public static final int cameraResultCopy = 2131296466;

    @IdRes
    public static final int cameraResultCopyTag = 2131296467;

    @IdRes
    public static final int cameraResultIv = 2131296468;

    @IdRes
    public static final int cameraResultIvBack = 2131296469;

    @IdRes
    public static final int cameraResultIvChange = 2131296470;

    @IdRes
    public static final int cameraResultIvSourcePullDown = 2131296471;

    @IdRes
    public static final int cameraResultRoot = 2131296472;

    @IdRes
    public static final int cameraResultSaveImage = 2131296473;

    @IdRes
    public static final int cameraResultSaveTag = 2131296474;

    @IdRes
    public static final int cameraResultScannerLottie = 2131296475;

    @IdRes
    public static final int cameraResultShare = 2131296476;

    @IdRes
    public static final int cameraResultShareTag = 2131296477;

    @IdRes
    public static final int cameraResultTopArea = 2131296478;

    @IdRes
    public static final int cameraResultTvSource = 2131296479;

    @IdRes
    public static final int cameraResultTvTarget = 2131296480;

    @IdRes
    public static final int cameraTranslatorIvClose = 2131296481;

    @IdRes
    public static final int cameraTranslatorIvHelp = 2131296482;

    @IdRes
    public static final int cameraTranslatorTopArea = 2131296483;

    /**
     * cameraXPv (2131296484) follows cameraTranslatorTopArea (2131296483) because 'X' (88) is
     * greater than 'T' (84).
     */
    @IdRes
    public static final int cameraXPv = 2131296484;

    /**
     * cancel, sub_cancel, tv_cancel and multiple_tv_cancel are separate ids. A handler that
     * compares against cancel alone ignores the others.
     */
    @IdRes
    public static final int cancel = 2131296485;

    @IdRes
    public static final int cardView = 2131296489;

    /**
     * caseNumberTvNumber and caseNumberTvTag take 2131296491 and 2131296492. Being constants, both
     * can be case labels in the same switch, and javac rejects the switch if two labels ever share
     * a value.
     */
    @IdRes
    public static final int caseNumberTvNumber = 2131296491;

    @IdRes
    public static final int caseNumberTvTag = 2131296492;

    @IdRes
    public static final int circle = 2131296508;

    /**
     * clAutoRenewalActivated (2131296510) and clAutoRenewalNotActivated (2131296511) are separate
     * ids. Showing one view and hiding the other needs a lookup with each constant.
     */
    @IdRes
    public static final int clAutoRenewalActivated = 2131296510;

    @IdRes
    public static final int clAutoRenewalNotActivated = 2131296511;

    @IdRes
    public static final int clDragTrans = 2131296513;

    @IdRes
    public static final int clEmpty = 2131296514;

    @IdRes
    public static final int clFloatBollState = 2131296515;

    @IdRes
    public static final int clFullTrans = 2131296516;

    @IdRes
    public static final int clNetError = 2131296517;

    @IdRes
    public static final int clShowLang = 2131296518;

    @IdRes
    public static final int clTransArea = 2131296520;

    /**
     * cl_bottom (2131296521) follows clTransArea (2131296520) because '_' (95) is greater than 'T'
     * (84), so the underscore entries of this prefix start after all the camel-case ones.
     */
    @IdRes
    public static final int cl_bottom = 2131296521;

    @IdRes
    public static final int cl_container = 2131296522;

    @IdRes
    public static final int cl_document_upload = 2131296523;

    @IdRes
    public static final int cl_file_show = 2131296524;

    @IdRes
    public static final int cl_item_root = 2131296525;

    @IdRes
    public static final int cl_lang = 2131296526;

    @IdRes
    public static final int cl_person_info = 2131296527;

    @IdRes
    public static final int cl_person_info_holder = 2131296528;

    @IdRes
    public static final int cl_record_lang = 2131296529;

    /**
     * cl_vip_range and cl_vip_range_holder take 2131296530 and 2131296531; as with cl_person_info
     * and cl_person_info_holder, the holder id is a separate value and does not reach the view
     * without the suffix.
     */
    @IdRes
    public static final int cl_vip_range = 2131296530;

    @IdRes
    public static final int cl_vip_range_holder = 2131296531;

    /**
     * clear (2131296532) comes right after cl_vip_range_holder (2131296531) because 'e' (101)
     * sorts above '_' (95). The clear-prefixed ids that follow, from clear_container to clear_tv,
     * are each distinct.
     */
    @IdRes
    public static final int clear = 2131296532;

    @IdRes
    public static final int clear_container = 2131296533;

    @IdRes
    public static final int clear_group = 2131296534;

    @IdRes
    public static final int clear_history = 2131296535;

    @IdRes
    public static final int clear_img = 2131296536;

    @IdRes
    public static final int clear_tv = 2131296538;

    /**
     * clickOpenFloatBoll (2131296539) and close (2131296543) are both constants, so either can be
     * a case label in a switch over View.getId(); a field that was not final could not be used
     * there.
     */
    @IdRes
    public static final int clickOpenFloatBoll = 2131296539;

    @IdRes
    public static final int close = 2131296543;

    /**
     * The collectAndHistoryResult run gives each control its own id, from ...IvBack (2131296546)
     * to ...TvTarget (2131296556). ...Line1 and ...Line2 are distinct, and no unsuffixed ...Line
     * exists in this class.
     */
    @IdRes
    public static final int collectAndHistoryResultIvBack = 2131296546;

    @IdRes
    public static final int collectAndHistoryResultIvCollect = 2131296547;

    @IdRes
    public static final int collectAndHistoryResultIvCopy = 2131296548;

    @IdRes
    public static final int collectAndHistoryResultIvFullScreen = 2131296549;

    @IdRes
    public static final int collectAndHistoryResultIvLoad = 2131296550;

    @IdRes
    public static final int collectAndHistoryResultIvPlay = 2131296551;

    @IdRes
    public static final int collectAndHistoryResultLine1 = 2131296552;

    @IdRes
    public static final int collectAndHistoryResultLine2 = 2131296553;

    @IdRes
    public static final int collectAndHistoryResultRoot = 2131296554;

    @IdRes
    public static final int collectAndHistoryResultTvSource = 2131296555;

    @IdRes
    public static final int collectAndHistoryResultTvTarget = 2131296556;

    /**
     * confirm (2131296561) is unrelated to sub_confirm, tv_confirm and multiple_tv_confirm; each
     * needs its own lookup or switch case.
     */
    @IdRes
    public static final int confirm = 2131296561;

    @IdRes
    public static final int connected = 2131296563;

    @IdRes
    public static final int constrain_bottom_view = 2131296564;

    @IdRes
    public static final int constrain_empty_view = 2131296565;

    /**
     * container, content and content_box are generic names. This content is not
     * android.R.id.content: both are int ids from different R classes, so importing the wrong
     * class compiles and looks up a different view.
     */
    @IdRes
    public static final int container = 2131296567;

    @IdRes
    public static final int content = 2131296568;

    @IdRes
    public static final int content_box = 2131296570;

    @IdRes
    public static final int content_layout = 2131296571;

    /**
     * convert_pdf_iv/convert_pdf_tv and convert_word_iv/convert_word_tv come in _iv/_tv pairs one
     * value apart, for example 2131296574 and 2131296575. Each half is a separate id, so a
     * listener on one does not cover the other.
     */
    @IdRes
    public static final int convert_pdf_iv = 2131296574;

    @IdRes
    public static final int convert_pdf_tv = 2131296575;

    @IdRes
    public static final int convert_word_iv = 2131296576;

    @IdRes
    public static final int convert_word_tv = 2131296577;

    /**
     * copy_origin_iv (2131296579) and copy_translation_iv (2131296581) differ by two, with
     * copy_origin_tv (2131296580) between them, so the pairs interleave by name rather than by
     * suffix.
     */
    @IdRes
    public static final int copy_origin_iv = 2131296579;

    @IdRes
    public static final int copy_origin_tv = 2131296580;

    @IdRes
    public static final int copy_translation_iv = 2131296581;

    @IdRes
    public static final int copy_translation_tv = 2131296582;

    @IdRes
    public static final int countDownTimeBox = 2131296586;

    /**
     * cropImageView, auto_crop_iv and no_crop_iv are distinct ids, so code that checks for one
     * crop view id does not match the others.
     */
    @IdRes
    public static final int cropImageView = 2131296588;

    /**
     * cur_price_cul and cur_price_unit take 2131296590 and 2131296591; these names are used as
     * they stand.
     */
    @IdRes
    public static final int cur_price_cul = 2131296590;

    @IdRes
    public static final int cur_price_unit = 2131296591;

    @IdRes
    public static final int delete = 2131296604;

    @IdRes
    public static final int detailed_translation = 2131296612;

    @IdRes
    public static final int device_address_container = 2131296613;

    /**
     * The dialogLanguage run spans dialogLanguageEd (2131296614) to dialogLanguageTvTitle
     * (2131296626), and dialogSupportLanguageRv (2131296627) follows because 'S' (83) sorts after
     * 'L' (76).
     */
    @IdRes
    public static final int dialogLanguageEd = 2131296614;

    @IdRes
    public static final int dialogLanguageEmptyArea = 2131296615;

    @IdRes
    public static final int dialogLanguageErrorArea = 2131296616;

    @IdRes
    public static final int dialogLanguageInputArea = 2131296617;

    @IdRes
    public static final int dialogLanguageInputCancel = 2131296618;

    @IdRes
    public static final int dialogLanguageIvClean = 2131296619;

    /**
     * dialogLanguageIvClose (2131296620), ivClose (2131296998) and iv_close (2131297031) are three
     * different ids; a generic close handler must list each one it means to handle.
     */
    @IdRes
    public static final int dialogLanguageIvClose = 2131296620;

    @IdRes
    public static final int dialogLanguageIvEmpty = 2131296621;

    @IdRes
    public static final int dialogLanguageIvError = 2131296622;

    @IdRes
    public static final int dialogLanguageIvSearch = 2131296623;

    @IdRes
    public static final int dialogLanguageRoot = 2131296624;

    @IdRes
    public static final int dialogLanguageTvRetry = 2131296625;

    @IdRes
    public static final int dialogLanguageTvTitle = 2131296626;

    @IdRes
    public static final int dialogSupportLanguageRv = 2131296627;

    /**
     * dialog_msg (2131296629) sorts after dialogSupportLanguageRv because '_' (95) is above 'S'
     * (83), so the snake-case dialog ids follow the camel-case ones.
     */
    @IdRes
    public static final int dialog_msg = 2131296629;

    @IdRes
    public static final int dialog_open_notification = 2131296630;

    @IdRes
    public static final int dialog_permission_dec_top_area = 2131296631;

    @IdRes
    public static final int dialog_permission_dec_tv_dec = 2131296632;

    @IdRes
    public static final int dialog_permission_dec_tv_name = 2131296633;

    @IdRes
    public static final int dialog_recent_history_rv = 2131296634;

    @IdRes
    public static final int dialog_recent_history_title = 2131296635;

    /**
     * dict_input (2131296636), input_content (2131296966) and search_input (2131297523) are
     * separate ids. Reading text from the wrong one returns whatever that view holds, or fails at
     * the cast if the view is of another type.
     */
    @IdRes
    public static final int dict_input = 2131296636;

    /**
     * discount_price, discount_price_bg, discount_price_excel, discount_price_point and
     * discount_price_tag run from 2131296644 to 2131296648; original_price_point and
     * original_price_tag follow the same suffix pattern with their own values.
     */
    @IdRes
    public static final int discount_price = 2131296644;

    @IdRes
    public static final int discount_price_bg = 2131296645;

    @IdRes
    public static final int discount_price_excel = 2131296646;

    @IdRes
    public static final int discount_price_point = 2131296647;

    @IdRes
    public static final int discount_price_tag = 2131296648;

    /**
     * divider, horizontal_divider, horizontal_divider_1, horizontal_divider_2 and vertical_divider
     * are five distinct ids.
     */
    @IdRes
    public static final int divider = 2131296650;

    /**
     * docTransResultProgress and docTransResultWebContent come before doc_import because 'T' (84)
     * sorts below '_' (95): 2131296651 and 2131296652, then 2131296653.
     */
    @IdRes
    public static final int docTransResultProgress = 2131296651;

    @IdRes
    public static final int docTransResultWebContent = 2131296652;

    /**
     * doc_import and doc_other each come with _content, _img and _title ids. The four doc_import
     * values 2131296653 to 2131296656 are followed at once by the doc_other ones, 2131296657 to
     * 2131296660.
     */
    @IdRes
    public static final int doc_import = 2131296653;

    @IdRes
    public static final int doc_import_content = 2131296654;

    @IdRes
    public static final int doc_import_img = 2131296655;

    @IdRes
    public static final int doc_import_title = 2131296656;

    @IdRes
    public static final int doc_other = 2131296657;

    @IdRes
    public static final int doc_other_content = 2131296658;

    @IdRes
    public static final int doc_other_img = 2131296659;

    @IdRes
    public static final int doc_other_title = 2131296660;

    /**
     * documentDialogLottie, documentDialogTvProcess and documentDialogTvTag (2131296661 to
     * 2131296663) are separate from documentTransResultTvExport (2131296664) and resultBtExport
     * (2131297469).
     */
    @IdRes
    public static final int documentDialogLottie = 2131296661;

    @IdRes
    public static final int documentDialogTvProcess = 2131296662;

    @IdRes
    public static final int documentDialogTvTag = 2131296663;

    @IdRes
    public static final int documentTransResultTvExport = 2131296664;

    /**
     * dragRightArrow (2131296673) and fullRightArrow (2131296791) are different ids, and neither
     * equals FloatBollArrow.
     */
    @IdRes
    public static final int dragRightArrow = 2131296673;

    @IdRes
    public static final int edit = 2131296681;

    @IdRes
    public static final int edit_iv = 2131296682;

    @IdRes
    public static final int edit_tv = 2131296684;

    @IdRes
    public static final int email = 2131296686;

    /**
     * emptyLayer (2131296688) and empty_layer (2131296693) spell the same words but differ by 5. A
     * layout that uses one is not found with the other, and the lookup returns null.
     */
    @IdRes
    public static final int emptyLayer = 2131296688;

    @IdRes
    public static final int empty_group = 2131296689;

    @IdRes
    public static final int empty_history_img = 2131296690;

    @IdRes
    public static final int empty_history_text = 2131296691;

    @IdRes
    public static final int empty_img = 2131296692;

    @IdRes
    public static final int empty_layer = 2131296693;

    @IdRes
    public static final int empty_msg = 2131296694;

    /**
     * ending is a plain one-word name; within the class it is one distinct value, 2131296700.
     */
    @IdRes
    public static final int ending = 2131296700;

    /**
     * etPhone (2131296705) and et_webpage_url (2131296706) sort with 'P' (80) before '_' (95).
     */
    @IdRes
    public static final int etPhone = 2131296705;

    @IdRes
    public static final int et_webpage_url = 2131296706;

    /**
     * The first of this numbered run has no suffix: exit_dialog_advanced_account_function is
     * followed by ...function2 to ...function5, so code that builds names from an index starting
     * at 1 would miss the first. exit_dialog_text_function and function_img follow the same
     * pattern.
     */
    @IdRes
    public static final int exit_dialog_advanced_account = 2131296708;

    @IdRes
    public static final int exit_dialog_advanced_account_function = 2131296709;

    @IdRes
    public static final int exit_dialog_advanced_account_function2 = 2131296710;

    @IdRes
    public static final int exit_dialog_advanced_account_function3 = 2131296711;

    @IdRes
    public static final int exit_dialog_advanced_account_function4 = 2131296712;

    @IdRes
    public static final int exit_dialog_advanced_account_function5 = 2131296713;

    @IdRes
    public static final int exit_dialog_bt_sub = 2131296714;

    @IdRes
    public static final int exit_dialog_discounted_price_value = 2131296715;

    /**
     * exit_dialog_ll_pay_wx and exit_dialog_ll_pay_zfb are used as named; they take 2131296716 and
     * 2131296717 and are unrelated to rb_wx_pay and rb_alipay.
     */
    @IdRes
    public static final int exit_dialog_ll_pay_wx = 2131296716;

    @IdRes
    public static final int exit_dialog_ll_pay_zfb = 2131296717;

    @IdRes
    public static final int exit_dialog_mid_price_line = 2131296718;

    @IdRes
    public static final int exit_dialog_new_person_discounts = 2131296719;

    @IdRes
    public static final int exit_dialog_pay_ways_area = 2131296720;

    @IdRes
    public static final int exit_dialog_text_function = 2131296721;

    @IdRes
    public static final int exit_dialog_text_function2 = 2131296722;

    @IdRes
    public static final int exit_dialog_text_function3 = 2131296723;

    @IdRes
    public static final int exit_dialog_text_function4 = 2131296724;

    @IdRes
    public static final int exit_dialog_text_function5 = 2131296725;

    @IdRes
    public static final int exit_dialog_timer_area = 2131296726;

    @IdRes
    public static final int exit_dialog_top_center = 2131296727;

    /**
     * Name order breaks time order here: mill (2131296729) sorts before minute (2131296730)
     * because 'l' (108) is below 'n' (110). The values therefore run hour, mill, minute, second,
     * so the id of one unit cannot be derived from another.
     */
    @IdRes
    public static final int exit_dialog_tv_hour = 2131296728;

    @IdRes
    public static final int exit_dialog_tv_mill = 2131296729;

    @IdRes
    public static final int exit_dialog_tv_minute = 2131296730;

    @IdRes
    public static final int exit_dialog_tv_second = 2131296731;

    /**
     * fakerSplashAd (2131296735) and splashIcon (2131297577) are separate ids.
     */
    @IdRes
    public static final int fakerSplashAd = 2131296735;

    @IdRes
    public static final int fl_wx_login = 2131296754;

    /**
     * floatButtonIvSrc and floatButtonLottieLoading precede floatWindow because 'B' (66) is below
     * 'W' (87): 2131296758 and 2131296759, then 2131296760.
     */
    @IdRes
    public static final int floatButtonIvSrc = 2131296758;

    @IdRes
    public static final int floatButtonLottieLoading = 2131296759;

    /**
     * floatWindow and floatWindowRoot (2131296760 and 2131296772) are two ids; code must use the
     * one that the view it wants actually carries.
     */
    @IdRes
    public static final int floatWindow = 2131296760;

    @IdRes
    public static final int floatWindowBottomFl = 2131296761;

    @IdRes
    public static final int floatWindowClose = 2131296762;

    /**
     * floatWindowIvCopy (2131296763) and floatWindowResIvCopy (2131296769) are different ids, as
     * are the Res and Source variants of LottieLoading and LottiePlay.
     */
    @IdRes
    public static final int floatWindowIvCopy = 2131296763;

    @IdRes
    public static final int floatWindowLine = 2131296764;

    @IdRes
    public static final int floatWindowLlTranslating = 2131296765;

    @IdRes
    public static final int floatWindowLottie = 2131296766;

    @IdRes
    public static final int floatWindowNslRes = 2131296767;

    @IdRes
    public static final int floatWindowNslSource = 2131296768;

    @IdRes
    public static final int floatWindowResIvCopy = 2131296769;

    @IdRes
    public static final int floatWindowResLottieLoading = 2131296770;

    @IdRes
    public static final int floatWindowResLottiePlay = 2131296771;

    @IdRes
    public static final int floatWindowRoot = 2131296772;

    @IdRes
    public static final int floatWindowSourceLottieLoading = 2131296773;

    @IdRes
    public static final int floatWindowSourceLottiePlay = 2131296774;

    /**
     * floatWindowTvRes, floatWindowTvRetry and floatWindowTvSource take 2131296775 to 2131296777;
     * Res sorts before Retry because 's' (115) is below 't' (116).
     */
    @IdRes
    public static final int floatWindowTvRes = 2131296775;

    @IdRes
    public static final int floatWindowTvRetry = 2131296776;

    @IdRes
    public static final int floatWindowTvSource = 2131296777;

    /**
     * float_container (2131296778) sorts after every floatWindow entry, since '_' (95) is above
     * 'W' (87).
     */
    @IdRes
    public static final int float_container = 2131296778;

    @IdRes
    public static final int font_img = 2131296780;

    @IdRes
    public static final int font_size = 2131296781;

    /**
     * font_size_down (2131296783) comes before font_size_up (2131296784) by name;
     * text_size_decrease and text_size_increase are a separate pair, as are volume_down and
     * volume_up.
     */
    @IdRes
    public static final int font_size_container = 2131296782;

    @IdRes
    public static final int font_size_down = 2131296783;

    @IdRes
    public static final int font_size_up = 2131296784;

    @IdRes
    public static final int forward = 2131296787;

    @IdRes
    public static final int fragment_container = 2131296788;

    @IdRes
    public static final int fullRightArrow = 2131296791;

    /**
     * function_img is the unsuffixed first of five, followed by function_img2 to function_img5
     * (2131296792 to 2131296796).
     */
    @IdRes
    public static final int function_img = 2131296792;

    @IdRes
    public static final int function_img2 = 2131296793;

    @IdRes
    public static final int function_img3 = 2131296794;

    @IdRes
    public static final int function_img4 = 2131296795;

    @IdRes
    public static final int function_img5 = 2131296796;

    @IdRes
    public static final int go_connect = 2131296800;

    @IdRes
    public static final int go_translate = 2131296801;

    @IdRes
    public static final int go_vip = 2131296802;

    @IdRes
    public static final int group = 2131296806;

    /**
     * guideline, guideline_h and guideline_h1 (2131296810 to 2131296812) are distinct;
     * vertical_guideline is another id again.
     */
    @IdRes
    public static final int guideline = 2131296810;

    @IdRes
    public static final int guideline_h = 2131296811;

    @IdRes
    public static final int guideline_h1 = 2131296812;

    @IdRes
    public static final int header_view_recent_list_container = 2131296815;

    /**
     * headset (2131296816) and headset_img (2131296822) are separate, as are headset_lottieView
     * and lottieView.
     */
    @IdRes
    public static final int headset = 2131296816;

    @IdRes
    public static final int headset_connect_fragment = 2131296817;

    @IdRes
    public static final int headset_connected_container = 2131296818;

    @IdRes
    public static final int headset_connected_img = 2131296819;

    @IdRes
    public static final int headset_content_area = 2131296820;

    @IdRes
    public static final int headset_empty_tips = 2131296821;

    @IdRes
    public static final int headset_img = 2131296822;

    @IdRes
    public static final int headset_info = 2131296823;

    @IdRes
    public static final int headset_lottieView = 2131296824;

    /**
     * The headset_mode free/output/touch entries each have their own _container and _img ids,
     * except that touch has only _container in this class.
     */
    @IdRes
    public static final int headset_mode_free_container = 2131296825;

    @IdRes
    public static final int headset_mode_free_img = 2131296826;

    @IdRes
    public static final int headset_mode_img = 2131296827;

    @IdRes
    public static final int headset_mode_output_container = 2131296828;

    @IdRes
    public static final int headset_mode_output_img = 2131296829;

    @IdRes
    public static final int headset_mode_touch_container = 2131296830;

    @IdRes
    public static final int headset_name = 2131296831;

    @IdRes
    public static final int headset_recycler_view = 2131296832;

    /**
     * The headset_translate_* fragment ids take 2131296833 to 2131296837. Swapping two of them in
     * a fragment transaction still compiles, because each is just an int.
     */
    @IdRes
    public static final int headset_translate_mode_free_fragment = 2131296833;

    @IdRes
    public static final int headset_translate_mode_output_fragment = 2131296834;

    @IdRes
    public static final int headset_translate_mode_touch_fragment = 2131296835;

    @IdRes
    public static final int headset_translate_settings_detail_settings_fragment = 2131296836;

    @IdRes
    public static final int headset_translate_settings_fragment = 2131296837;

    /**
     * hello_auto_vip_buy_success_* and hello_forever_vip_buy_success_bt are used as named; each
     * button id (2131296838 and 2131296842) is separate.
     */
    @IdRes
    public static final int hello_auto_vip_buy_success_bt = 2131296838;

    @IdRes
    public static final int hello_auto_vip_buy_success_tv_go_opened = 2131296839;

    @IdRes
    public static final int hello_auto_vip_buy_success_tv_info = 2131296840;

    @IdRes
    public static final int hello_auto_vip_buy_success_tv_title = 2131296841;

    @IdRes
    public static final int hello_forever_vip_buy_success_bt = 2131296842;

    /**
     * history_list (2131296844), translate_history_list (2131297747) and homeHistoryRv
     * (2131296861) are distinct list ids.
     */
    @IdRes
    public static final int history_list = 2131296844;

    @IdRes
    public static final int history_title = 2131296845;

    @IdRes
    public static final int history_url = 2131296846;

    @IdRes
    public static final int history_view_pager = 2131296847;

    /**
     * The home-prefixed camel-case block runs from homeCopyArea (2131296850) to
     * homeVipTimeTvSecond (2131296922). Many names differ in only one segment, so matching by
     * exact constant matters.
     */
    @IdRes
    public static final int homeCopyArea = 2131296850;

    @IdRes
    public static final int homeEdInput = 2131296851;

    @IdRes
    public static final int homeEditArea = 2131296852;

    @IdRes
    public static final int homeFunctionAreaLayout = 2131296853;

    @IdRes
    public static final int homeFunctionClDoc = 2131296854;

    @IdRes
    public static final int homeFunctionClHeadset = 2131296855;

    @IdRes
    public static final int homeFunctionClPhrases = 2131296856;

    @IdRes
    public static final int homeFunctionClScreen = 2131296857;

    @IdRes
    public static final int homeFunctionClSubtitle = 2131296858;

    @IdRes
    public static final int homeFunctionClWeb = 2131296859;

    @IdRes
    public static final int homeHistoryListArea = 2131296860;

    @IdRes
    public static final int homeHistoryRv = 2131296861;

    @IdRes
    public static final int homeHistoryTitle = 2131296862;

    @IdRes
    public static final int homeHistoryTvMore = 2131296863;

    /**
     * homeInPutTvSourceLanguage (2131296864) comes before homeInputClose (2131296865) because 'P'
     * (80) is below 'p' (112). It is also a different id from homeTvSourceLanguage (2131296905)
     * and homeOriginalSourceLanguage (2131296878).
     */
    @IdRes
    public static final int homeInPutTvSourceLanguage = 2131296864;

    @IdRes
    public static final int homeInputClose = 2131296865;

    @IdRes
    public static final int homeInputIvPlay = 2131296866;

    @IdRes
    public static final int homeInputLoading = 2131296867;

    @IdRes
    public static final int homeInputTvPurge = 2131296868;

    /**
     * homeIvLanguageChange, screenIvLanguageChange and screenFlLanguageChange are three ids, so a
     * handler written for one screen does not match the others.
     */
    @IdRes
    public static final int homeIvLanguageChange = 2131296869;

    @IdRes
    public static final int homeIvSetting = 2131296870;

    @IdRes
    public static final int homeIvTopBg = 2131296871;

    @IdRes
    public static final int homeIvVipCrown = 2131296872;

    @IdRes
    public static final int homeOriginalClose = 2131296873;

    @IdRes
    public static final int homeOriginalContentArea = 2131296874;

    @IdRes
    public static final int homeOriginalContentLine = 2131296875;

    /**
     * homeOriginalIvPlay (2131296876), homeInputIvPlay (2131296866) and homeResultIvPlay
     * (2131296884) are separate; the same holds for the matching Loading ids.
     */
    @IdRes
    public static final int homeOriginalIvPlay = 2131296876;

    @IdRes
    public static final int homeOriginalLoading = 2131296877;

    @IdRes
    public static final int homeOriginalSourceLanguage = 2131296878;

    @IdRes
    public static final int homeOriginalTvContent = 2131296879;

    @IdRes
    public static final int homeResultArea = 2131296880;

    @IdRes
    public static final int homeResultAreaLine = 2131296881;

    @IdRes
    public static final int homeResultIvCopy = 2131296882;

    @IdRes
    public static final int homeResultIvFullScreen = 2131296883;

    @IdRes
    public static final int homeResultIvPlay = 2131296884;

    @IdRes
    public static final int homeResultLoading = 2131296885;

    @IdRes
    public static final int homeResultPage = 2131296886;

    /**
     * homeResultTvClean (2131296887) and homeInputTvPurge (2131296868) are different ids even
     * though both are text views in the home block.
     */
    @IdRes
    public static final int homeResultTvClean = 2131296887;

    @IdRes
    public static final int homeResultTvContent = 2131296888;

    @IdRes
    public static final int homeResultTvTargetLanguage = 2131296889;

    @IdRes
    public static final int homeShowEditArea = 2131296890;

    @IdRes
    public static final int homeSourceArea = 2131296891;

    @IdRes
    public static final int homeSourceTvContent = 2131296892;

    @IdRes
    public static final int homeTextRoot = 2131296893;

    @IdRes
    public static final int homeTopBarArea = 2131296894;

    @IdRes
    public static final int homeTvClickToTranslator = 2131296895;

    @IdRes
    public static final int homeTvCopyContent = 2131296896;

    @IdRes
    public static final int homeTvDocDesc = 2131296897;

    @IdRes
    public static final int homeTvDocName = 2131296898;

    @IdRes
    public static final int homeTvHeadsetDesc = 2131296899;

    @IdRes
    public static final int homeTvHeadsetName = 2131296900;

    @IdRes
    public static final int homeTvPhrasesDesc = 2131296901;

    @IdRes
    public static final int homeTvPhrasesName = 2131296902;

    @IdRes
    public static final int homeTvScreenDesc = 2131296903;

    @IdRes
    public static final int homeTvScreenName = 2131296904;

    /**
     * homeTvSourceLanguage (2131296905) and homeTvSourceLanguageArea (2131296906) are one apart.
     * Casting the area's view to the text view's type throws a ClassCastException if the two views
     * differ in class.
     */
    @IdRes
    public static final int homeTvSourceLanguage = 2131296905;

    @IdRes
    public static final int homeTvSourceLanguageArea = 2131296906;

    @IdRes
    public static final int homeTvSubtitleDesc = 2131296907;

    @IdRes
    public static final int homeTvSubtitleName = 2131296908;

    @IdRes
    public static final int homeTvTargetLanguage = 2131296909;

    @IdRes
    public static final int homeTvTargetLanguageArea = 2131296910;

    /**
     * homeTvTranslator and homeTvTranslatorHtml take 2131296911 and 2131296912; the Html suffix
     * makes a separate id.
     */
    @IdRes
    public static final int homeTvTranslator = 2131296911;

    @IdRes
    public static final int homeTvTranslatorHtml = 2131296912;

    @IdRes
    public static final int homeTvWebDesc = 2131296913;

    @IdRes
    public static final int homeTvWebName = 2131296914;

    @IdRes
    public static final int homeVipEntryArea = 2131296915;

    @IdRes
    public static final int homeVipEntryTimeEndingRoot = 2131296916;

    @IdRes
    public static final int homeVipEntryTimingIvTag = 2131296917;

    @IdRes
    public static final int homeVipEntryTimingRoot = 2131296918;

    /**
     * As with the exit_dialog timer ids, Mill (2131296920) sorts before Minute (2131296921), so
     * these four run Hour, Mill, Minute, Second.
     */
    @IdRes
    public static final int homeVipTimeTvHour = 2131296919;

    @IdRes
    public static final int homeVipTimeTvMill = 2131296920;

    @IdRes
    public static final int homeVipTimeTvMinute = 2131296921;

    @IdRes
    public static final int homeVipTimeTvSecond = 2131296922;

    /**
     * home_limited_time_offer (2131296923) follows homeVipTimeTvSecond (2131296922) because '_'
     * (95) is above 'V' (86); this is where the snake-case home ids start.
     */
    @IdRes
    public static final int home_limited_time_offer = 2131296923;

    @IdRes
    public static final int home_premium_hint = 2131296924;

    @IdRes
    public static final int home_text_iv_keyboard = 2131296925;

    @IdRes
    public static final int horizontal_divider = 2131296927;

    @IdRes
    public static final int horizontal_divider_1 = 2131296928;

    @IdRes
    public static final int horizontal_divider_2 = 2131296929;

    /**
     * icon_one and icon_two are 2131296944 and 2131296946, and ivOne and ivTwo are separate ids
     * again.
     */
    @IdRes
    public static final int icon_one = 2131296944;

    @IdRes
    public static final int icon_two = 2131296946;

    /**
     * image, imageAnchor, imageContainer and image_switch_iv are distinct; imageAnchor and
     * imageContainer sort before image_switch_iv because 'A' (65) and 'C' (67) are below '_' (95).
     */
    @IdRes
    public static final int image = 2131296950;

    @IdRes
    public static final int imageAnchor = 2131296951;

    @IdRes
    public static final int imageContainer = 2131296952;

    @IdRes
    public static final int image_switch_iv = 2131296953;

    @IdRes
    public static final int image_switch_tv = 2131296954;

    @IdRes
    public static final int imgEvidence = 2131296955;

    @IdRes
    public static final int imgHolder = 2131296956;

    @IdRes
    public static final int includeNetErr = 2131296958;

    @IdRes
    public static final int include_edit_bottom = 2131296959;

    @IdRes
    public static final int indicator_arrow = 2131296963;

    @IdRes
    public static final int indicator_container = 2131296964;

    @IdRes
    public static final int info = 2131296965;

    @IdRes
    public static final int input_content = 2131296966;

    @IdRes
    public static final int interpretation_container = 2131296967;

    @IdRes
    public static final int interpretation_content = 2131296968;

    @IdRes
    public static final int interpretation_desc = 2131296969;

    @IdRes
    public static final int isb_progress = 2131296972;

    /**
     * itemSubScriptTriangle (2131296978) precedes item_dialog_language_iv_national_flag
     * (2131296979) because 'S' (83) is below '_' (95), so the camel-case item ids all come first.
     */
    @IdRes
    public static final int itemMultipleButtonScriptTriangle = 2131296974;

    @IdRes
    public static final int itemMultiplePayInfoGroup = 2131296975;

    @IdRes
    public static final int itemPayRoot = 2131296976;

    @IdRes
    public static final int itemSubScriptTriangle = 2131296978;

    @IdRes
    public static final int item_dialog_language_iv_national_flag = 2131296979;

    @IdRes
    public static final int item_dialog_language_root = 2131296980;

    @IdRes
    public static final int item_dialog_language_tv_first_pin_yin = 2131296981;

    @IdRes
    public static final int item_dialog_language_tv_name = 2131296982;

    @IdRes
    public static final int item_home_history_tv_source = 2131296983;

    @IdRes
    public static final int item_home_history_tv_target = 2131296984;

    /**
     * The item_msg group, from item_msg_cv_red_point to item_msg_v_line (2131296985 to
     * 2131296990), is distinct from the msgDetail group, even where the suffixes look alike.
     */
    @IdRes
    public static final int item_msg_cv_red_point = 2131296985;

    @IdRes
    public static final int item_msg_iv_tag = 2131296986;

    @IdRes
    public static final int item_msg_tv_msg = 2131296987;

    @IdRes
    public static final int item_msg_tv_time = 2131296988;

    @IdRes
    public static final int item_msg_tv_title = 2131296989;

    @IdRes
    public static final int item_msg_v_line = 2131296990;

    /**
     * The camel-case iv ids, ivArc to ivTwo, come before iv_app_launch (2131297020), since every
     * uppercase letter sorts below '_'.
     */
    @IdRes
    public static final int ivArc = 2131296993;

    @IdRes
    public static final int ivBack = 2131296994;

    @IdRes
    public static final int ivBg = 2131296995;

    @IdRes
    public static final int ivChoiceLang = 2131296996;

    /**
     * ivClose (2131296998) and iv_close (2131297031) are separate values; a click switch listing
     * only one of them will not run for a view that carries the other.
     */
    @IdRes
    public static final int ivClose = 2131296998;

    @IdRes
    public static final int ivFloatBollSwitch = 2131296999;

    @IdRes
    public static final int ivLeftChoice = 2131297004;

    @IdRes
    public static final int ivNetErr = 2131297006;

    @IdRes
    public static final int ivNoticeCount = 2131297007;

    @IdRes
    public static final int ivOne = 2131297008;

    @IdRes
    public static final int ivOpenInfo = 2131297009;

    @IdRes
    public static final int ivPlaceHolder = 2131297011;

    @IdRes
    public static final int ivRenewalTopLeft = 2131297012;

    @IdRes
    public static final int ivRenewalTopRight = 2131297013;

    @IdRes
    public static final int ivRightChoice = 2131297014;

    @IdRes
    public static final int ivSubVipTag = 2131297015;

    @IdRes
    public static final int ivTop = 2131297016;

    @IdRes
    public static final int ivTopBg = 2131297017;

    @IdRes
    public static final int ivTwo = 2131297018;

    /**
     * iv_app_launch and iv_app_logo take 2131297020 and 2131297021.
     */
    @IdRes
    public static final int iv_app_launch = 2131297020;

    @IdRes
    public static final int iv_app_logo = 2131297021;

    @IdRes
    public static final int iv_auto_read_aloud = 2131297023;

    @IdRes
    public static final int iv_avatar = 2131297024;

    @IdRes
    public static final int iv_background = 2131297026;

    @IdRes
    public static final int iv_banner = 2131297027;

    @IdRes
    public static final int iv_bind_top = 2131297028;

    @IdRes
    public static final int iv_bottom_light = 2131297029;

    @IdRes
    public static final int iv_clear = 2131297030;

    @IdRes
    public static final int iv_close = 2131297031;

    @IdRes
    public static final int iv_copy = 2131297032;

    @IdRes
    public static final int iv_doc_trans_lang = 2131297033;

    @IdRes
    public static final int iv_document_type = 2131297034;

    @IdRes
    public static final int iv_empty_view = 2131297035;

    @IdRes
    public static final int iv_experience_plan_state = 2131297036;

    @IdRes
    public static final int iv_file_del = 2131297039;

    @IdRes
    public static final int iv_file_type = 2131297040;

    @IdRes
    public static final int iv_full_screen = 2131297041;

    @IdRes
    public static final int iv_header = 2131297042;

    @IdRes
    public static final int iv_indicator = 2131297043;

    @IdRes
    public static final int iv_net_error_view = 2131297044;

    @IdRes
    public static final int iv_person_img = 2131297048;

    @IdRes
    public static final int iv_person_one = 2131297049;

    @IdRes
    public static final int iv_person_three = 2131297050;

    @IdRes
    public static final int iv_person_two = 2131297051;

    @IdRes
    public static final int iv_personalized_recommend = 2131297052;

    @IdRes
    public static final int iv_record_icon = 2131297053;

    @IdRes
    public static final int iv_refresh = 2131297054;

    @IdRes
    public static final int iv_right_allow = 2131297055;

    @IdRes
    public static final int iv_share = 2131297056;

    /**
     * In the iv_sim_* pairs, child sorts before parent ('c' 99 before 'p' 112), so each child id
     * is one below its parent, for example iv_sim_copy_child 2131297057 and iv_sim_copy_parent
     * 2131297058.
     */
    @IdRes
    public static final int iv_sim_copy_child = 2131297057;

    @IdRes
    public static final int iv_sim_copy_parent = 2131297058;

    @IdRes
    public static final int iv_sim_del_child = 2131297059;

    @IdRes
    public static final int iv_sim_del_parent = 2131297060;

    @IdRes
    public static final int iv_sim_share_child = 2131297061;

    @IdRes
    public static final int iv_sim_share_parent = 2131297062;

    @IdRes
    public static final int iv_sub_vip_bg = 2131297063;

    @IdRes
    public static final int iv_swap = 2131297064;

    @IdRes
    public static final int iv_type = 2131297065;

    @IdRes
    public static final int iv_unread = 2131297066;

    @IdRes
    public static final int iv_upload_placeholder = 2131297067;

    @IdRes
    public static final int iv_vip = 2131297068;

    @IdRes
    public static final int iv_vip_img = 2131297070;

    /**
     * iv_we_chat_logo, iv_we_chat_pay_hint and iv_zhi_fu_bao_pay_hint are used as named; they take
     * 2131297078 to 2131297080.
     */
    @IdRes
    public static final int iv_we_chat_logo = 2131297078;

    @IdRes
    public static final int iv_we_chat_pay_hint = 2131297079;

    @IdRes
    public static final int iv_zhi_fu_bao_pay_hint = 2131297080;

    @IdRes
    public static final int keyword = 2131297083;

    @IdRes
    public static final int know = 2131297084;

    /**
     * The landscapeScreenShow ids (2131297086 to 2131297090) do not equal the home ones with
     * similar suffixes, for example homeResultIvPlay.
     */
    @IdRes
    public static final int landscapeScreenShowIvClose = 2131297086;

    @IdRes
    public static final int landscapeScreenShowIvPlay = 2131297087;

    @IdRes
    public static final int landscapeScreenShowLoading = 2131297088;

    @IdRes
    public static final int landscapeScreenShowRoot = 2131297089;

    @IdRes
    public static final int landscapeScreenShowTvContent = 2131297090;

    /**
     * language_switch_iv and language_switch_tv are a pair one apart, 2131297091 and 2131297092,
     * like image_switch_iv and image_switch_tv.
     */
    @IdRes
    public static final int language_switch_iv = 2131297091;

    @IdRes
    public static final int language_switch_tv = 2131297092;

    /**
     * last_page, next_page and reset_page are three distinct ids, 2131297093, 2131297297 and
     * 2131297465.
     */
    @IdRes
    public static final int last_page = 2131297093;

    @IdRes
    public static final int layout_center = 2131297095;

    @IdRes
    public static final int layout_failed = 2131297096;

    @IdRes
    public static final int letterIndicatorView = 2131297100;

    @IdRes
    public static final int likeStatusBgView = 2131297102;

    @IdRes
    public static final int line = 2131297103;

    @IdRes
    public static final int list_bg = 2131297110;

    /**
     * llAliPayLogin and llVerifyCodeLogin are two separate ids (2131297112 and 2131297143), as are
     * rbAliPay and rb_alipay.
     */
    @IdRes
    public static final int llAliPayLogin = 2131297112;

    @IdRes
    public static final int llArea = 2131297113;

    @IdRes
    public static final int llBottom = 2131297114;

    @IdRes
    public static final int llChoiceLang = 2131297115;

    @IdRes
    public static final int llComplaint = 2131297116;

    @IdRes
    public static final int llDragTrans = 2131297117;

    @IdRes
    public static final int llOpenAccessible = 2131297125;

    @IdRes
    public static final int llOpenArea = 2131297126;

    @IdRes
    public static final int llOpenFloat = 2131297127;

    @IdRes
    public static final int llProductArea = 2131297134;

    /**
     * Name order breaks numeric order: llRecordFive (2131297135) and llRecordFour (2131297136)
     * come before llRecordOne (2131297137), and llRecordTwo is last at 2131297140. The ids cannot
     * be computed from a counter, so an index must be mapped to the matching constant.
     */
    @IdRes
    public static final int llRecordFive = 2131297135;

    @IdRes
    public static final int llRecordFour = 2131297136;

    @IdRes
    public static final int llRecordOne = 2131297137;

    @IdRes
    public static final int llRecordSix = 2131297138;

    @IdRes
    public static final int llRecordThree = 2131297139;

    @IdRes
    public static final int llRecordTwo = 2131297140;

    @IdRes
    public static final int llRenewalRoot = 2131297141;

    @IdRes
    public static final int llScreenTrans = 2131297142;

    @IdRes
    public static final int llVerifyCodeLogin = 2131297143;

    @IdRes
    public static final int llVipManager = 2131297145;

    /**
     * The snake-case ll_ ids start at ll_about_us (2131297146), after llVipManager (2131297145),
     * because '_' (95) is above 'V' (86).
     */
    @IdRes
    public static final int ll_about_us = 2131297146;

    @IdRes
    public static final int ll_adapter_root = 2131297147;

    @IdRes
    public static final int ll_copy = 2131297148;

    @IdRes
    public static final int ll_del = 2131297149;

    @IdRes
    public static final int ll_file_record_container = 2131297150;

    @IdRes
    public static final int ll_function = 2131297151;

    @IdRes
    public static final int ll_online_customer_service = 2131297152;

    @IdRes
    public static final int ll_upload_document = 2131297153;

    /**
     * loading, lottieView and lottie_animation are distinct ids; lottieView (2131297155) precedes
     * lottie_anchor_view (2131297156) because 'V' (86) is below '_' (95).
     */
    @IdRes
    public static final int loading = 2131297154;

    @IdRes
    public static final int lottieView = 2131297155;

    @IdRes
    public static final int lottie_anchor_view = 2131297156;

    @IdRes
    public static final int lottie_animation = 2131297158;

    /**
     * lottie_dst_press_state and lottie_src_press_state are separate ids (2131297159 and
     * 2131297162), so code for one press state does not touch the other view.
     */
    @IdRes
    public static final int lottie_dst_press_state = 2131297159;

    @IdRes
    public static final int lottie_shadow = 2131297161;

    @IdRes
    public static final int lottie_src_press_state = 2131297162;

    @IdRes
    public static final int lottie_st_voice = 2131297163;

    @IdRes
    public static final int lottie_wave = 2131297164;

    /**
     * main (2131297165), mainRoot (2131297180) and nav_host_fragment_activity_main (2131297275)
     * are three different ids.
     */
    @IdRes
    public static final int main = 2131297165;

    /**
     * The mainBottomTab ids are grouped by view type (Iv, Ll, Tv) and then by name, so
     * mainBottomTabIvCamera is 2131297168 and mainBottomTabLlCamera is 2131297172. Moving from an
     * icon id to its container id by adding a fixed offset is not supported.
     */
    @IdRes
    public static final int mainBottomIvVoice = 2131297166;

    @IdRes
    public static final int mainBottomTab = 2131297167;

    @IdRes
    public static final int mainBottomTabIvCamera = 2131297168;

    @IdRes
    public static final int mainBottomTabIvHome = 2131297169;

    @IdRes
    public static final int mainBottomTabIvMine = 2131297170;

    @IdRes
    public static final int mainBottomTabIvSimul = 2131297171;

    @IdRes
    public static final int mainBottomTabLlCamera = 2131297172;

    @IdRes
    public static final int mainBottomTabLlHome = 2131297173;

    @IdRes
    public static final int mainBottomTabLlMine = 2131297174;

    @IdRes
    public static final int mainBottomTabLlSimul = 2131297175;

    @IdRes
    public static final int mainBottomTabTvCamera = 2131297176;

    @IdRes
    public static final int mainBottomTabTvHome = 2131297177;

    @IdRes
    public static final int mainBottomTabTvMine = 2131297178;

    @IdRes
    public static final int mainBottomTabTvSimul = 2131297179;

    @IdRes
    public static final int mainRoot = 2131297180;

    @IdRes
    public static final int mainVp2 = 2131297181;

    /**
     * mask (2131297183), mask2 (2131297184), view_masker (2131298033) and word_selection_mask
     * (2131298116) are distinct.
     */
    @IdRes
    public static final int mask = 2131297183;

    @IdRes
    public static final int mask2 = 2131297184;

    @IdRes
    public static final int measure_pulse_navigation = 2131297208;

    /**
     * In the mode_ group each _info id sorts before its _title ('i' 105 before 't' 116), so
     * mode_free_info is 2131297215 and mode_free_title is 2131297216.
     */
    @IdRes
    public static final int mode_free_info = 2131297215;

    @IdRes
    public static final int mode_free_title = 2131297216;

    @IdRes
    public static final int mode_output_info = 2131297217;

    @IdRes
    public static final int mode_output_title = 2131297218;

    @IdRes
    public static final int mode_touch_info = 2131297219;

    @IdRes
    public static final int mode_touch_title = 2131297220;

    /**
     * msgCentreDetailTopBar (2131297230) sorts before msgDetailBack (2131297231) because 'C' (67)
     * is below 'D' (68).
     */
    @IdRes
    public static final int msgCentreDetailTopBar = 2131297230;

    @IdRes
    public static final int msgDetailBack = 2131297231;

    @IdRes
    public static final int msgDetailRoot = 2131297232;

    @IdRes
    public static final int msgDetailTitle = 2131297233;

    @IdRes
    public static final int msgDetailTvMsg = 2131297234;

    @IdRes
    public static final int msgDetailTvTime = 2131297235;

    @IdRes
    public static final int msgDetailTvTitle = 2131297236;

    /**
     * The multiple-prefixed camel-case ids run from multipleAutomaticArea (2131297260) to
     * multipleVipIvLogo (2131297268), then multiple_tv_cancel and multiple_tv_confirm follow,
     * since '_' is above 'V'.
     */
    @IdRes
    public static final int multipleAutomaticArea = 2131297260;

    @IdRes
    public static final int multipleBottomScriptGroup = 2131297261;

    @IdRes
    public static final int multipleIvAgree = 2131297262;

    @IdRes
    public static final int multipleIvAgreeArea = 2131297263;

    @IdRes
    public static final int multipleTvAutomatic = 2131297264;

    @IdRes
    public static final int multipleTvCountDownTime = 2131297265;

    @IdRes
    public static final int multipleTvTopNotice = 2131297267;

    @IdRes
    public static final int multipleVipIvLogo = 2131297268;

    @IdRes
    public static final int multiple_tv_cancel = 2131297269;

    @IdRes
    public static final int multiple_tv_confirm = 2131297270;

    /**
     * nav_host_fragment and nav_host_fragment_activity_main are two ids, 2131297274 and
     * 2131297275.
     */
    @IdRes
    public static final int nav_host_fragment = 2131297274;

    @IdRes
    public static final int nav_host_fragment_activity_main = 2131297275;

    @IdRes
    public static final int nav_survey_graph = 2131297277;

    /**
     * netErrContainer (2131297287) and includeNetErr (2131296958) are separate; the net_error_ ids
     * that follow (2131297288 to 2131297291) are distinct from tvNetErrRetry and the other
     * tvNetErr ids.
     */
    @IdRes
    public static final int netErrContainer = 2131297287;

    @IdRes
    public static final int net_error_h_line = 2131297288;

    @IdRes
    public static final int net_error_tv_cancel = 2131297289;

    @IdRes
    public static final int net_error_tv_retry = 2131297290;

    @IdRes
    public static final int net_error_v_line = 2131297291;

    @IdRes
    public static final int next = 2131297296;

    @IdRes
    public static final int next_page = 2131297297;

    /**
     * no_crop_iv and no_crop_tv are a one-apart pair, 2131297304 and 2131297305.
     */
    @IdRes
    public static final int no_crop_iv = 2131297304;

    @IdRes
    public static final int no_crop_tv = 2131297305;

    @IdRes
    public static final int not_remind_container = 2131297309;

    @IdRes
    public static final int open_tip_container = 2131297320;

    @IdRes
    public static final int open_tip_img = 2131297321;

    @IdRes
    public static final int operate_info = 2131297322;

    @IdRes
    public static final int operate_title = 2131297323;

    /**
     * originalPricePlaceholder (2131297325) comes before original_image (2131297326) because 'P'
     * (80) is below '_' (95). It is distinct from original_price (2131297327) and tvOriginalPrice
     * (2131297798).
     */
    @IdRes
    public static final int originalPricePlaceholder = 2131297325;

    @IdRes
    public static final int original_image = 2131297326;

    @IdRes
    public static final int original_price = 2131297327;

    @IdRes
    public static final int original_price_point = 2131297328;

    @IdRes
    public static final int original_price_tag = 2131297329;

    /**
     * original_speak and translation_speak are separate ids (2131297330 and 2131297757), and so
     * are original_text and translation_text.
     */
    @IdRes
    public static final int original_speak = 2131297330;

    @IdRes
    public static final int original_text = 2131297331;

    @IdRes
    public static final int original_text_area = 2131297332;

    /**
     * paySuccessContent and paySuccessLine take 2131297347 and 2131297348.
     */
    @IdRes
    public static final int paySuccessContent = 2131297347;

    @IdRes
    public static final int paySuccessLine = 2131297348;

    /**
     * The phone_ ids parallel several headset_ ids but with their own values; for example
     * headset_recycler_view is 2131296832 and phone_recycler_view is 2131297363.
     */
    @IdRes
    public static final int phone_content_area = 2131297359;

    @IdRes
    public static final int phone_empty_tips = 2131297360;

    @IdRes
    public static final int phone_img = 2131297361;

    @IdRes
    public static final int phone_lottieView = 2131297362;

    @IdRes
    public static final int phone_recycler_view = 2131297363;

    @IdRes
    public static final int phonetic_symbols_container = 2131297364;

    @IdRes
    public static final int photo_translation_language = 2131297366;

    @IdRes
    public static final int phrases_count = 2131297367;

    @IdRes
    public static final int phrases_group_list = 2131297368;

    @IdRes
    public static final int phrases_name = 2131297369;

    @IdRes
    public static final int phrases_section_list = 2131297370;

    @IdRes
    public static final int place_holder = 2131297374;

    /**
     * planGroup, planOne and planTwo run 2131297375 to 2131297377; here Group, One and Two happen
     * to fall in that name order.
     */
    @IdRes
    public static final int planGroup = 2131297375;

    @IdRes
    public static final int planOne = 2131297376;

    @IdRes
    public static final int planTwo = 2131297377;

    @IdRes
    public static final int pos = 2131297384;

    @IdRes
    public static final int power_to_target_survey = 2131297389;

    @IdRes
    public static final int preview = 2131297390;

    @IdRes
    public static final int previewBg = 2131297391;

    /**
     * previewBottomMultiplePicAra is used as it stands. Its value 2131297392 is separate from
     * previewMultiplePic (2131297398).
     */
    @IdRes
    public static final int previewBottomMultiplePicAra = 2131297392;

    @IdRes
    public static final int previewCameraIndicator = 2131297393;

    /**
     * previewLine_h_1 and previewLine_h_2 sort before previewLine_v_1 and previewLine_v_2, giving
     * 2131297394 to 2131297397.
     */
    @IdRes
    public static final int previewLine_h_1 = 2131297394;

    @IdRes
    public static final int previewLine_h_2 = 2131297395;

    @IdRes
    public static final int previewLine_v_1 = 2131297396;

    @IdRes
    public static final int previewLine_v_2 = 2131297397;

    @IdRes
    public static final int previewMultiplePic = 2131297398;

    @IdRes
    public static final int previewMultiplePicTvNum = 2131297399;

    @IdRes
    public static final int previewPhotoAlbum = 2131297400;

    @IdRes
    public static final int previewTakePhoto = 2131297401;

    @IdRes
    public static final int previewTvPrompt = 2131297402;

    @IdRes
    public static final int progress = 2131297415;

    @IdRes
    public static final int prompt = 2131297418;

    @IdRes
    public static final int protocol_area = 2131297419;

    @IdRes
    public static final int pull_down_arrow_left = 2131297420;

    @IdRes
    public static final int pull_down_arrow_right = 2131297421;

    @IdRes
    public static final int radio = 2131297422;

    /**
     * rbAliPay (2131297424) and rb_alipay (2131297432) differ by 8; likewise rbWxPay (2131297431)
     * and rb_wx_pay (2131297433). Checking a radio group's selected id against the wrong spelling
     * never matches.
     */
    @IdRes
    public static final int rbAliPay = 2131297424;

    @IdRes
    public static final int rbAutoRenewal = 2131297425;

    @IdRes
    public static final int rbOpenRecord = 2131297429;

    @IdRes
    public static final int rbPayLine = 2131297430;

    @IdRes
    public static final int rbWxPay = 2131297431;

    @IdRes
    public static final int rb_alipay = 2131297432;

    @IdRes
    public static final int rb_wx_pay = 2131297433;

    @IdRes
    public static final int recording_container = 2131297441;

    @IdRes
    public static final int recording_start_tips = 2131297442;

    @IdRes
    public static final int recording_stop_tips = 2131297443;

    /**
     * recyclerView (2131297445) and recycler_view (2131297446) are one apart. A layout that uses
     * either name is only found with that exact constant.
     */
    @IdRes
    public static final int recyclerView = 2131297445;

    @IdRes
    public static final int recycler_view = 2131297446;

    @IdRes
    public static final int refreshLayout = 2131297449;

    @IdRes
    public static final int reject = 2131297452;

    @IdRes
    public static final int rel_word_container = 2131297453;

    @IdRes
    public static final int rel_word_deliver = 2131297454;

    @IdRes
    public static final int reset_page = 2131297465;

    @IdRes
    public static final int result = 2131297467;

    @IdRes
    public static final int resultBg = 2131297468;

    @IdRes
    public static final int resultBtExport = 2131297469;

    @IdRes
    public static final int resultIvEdit = 2131297470;

    @IdRes
    public static final int retry = 2131297471;

    /**
     * rgPayWay (2131297474) and rg_pay_way (2131297476) are separate ids, and rgRenewalPage
     * (2131297475) sits between them by name order.
     */
    @IdRes
    public static final int rgPayWay = 2131297474;

    @IdRes
    public static final int rgRenewalPage = 2131297475;

    @IdRes
    public static final int rg_pay_way = 2131297476;

    /**
     * rotate_container, rotate_img, rotate_iv, rotate_state_img and rotate_tv run from 2131297483
     * to 2131297487.
     */
    @IdRes
    public static final int rotate_container = 2131297483;

    @IdRes
    public static final int rotate_img = 2131297484;

    @IdRes
    public static final int rotate_iv = 2131297485;

    @IdRes
    public static final int rotate_state_img = 2131297486;

    @IdRes
    public static final int rotate_tv = 2131297487;

    /**
     * rvNotification and rvTranslatorHistory take 2131297493 and 2131297494.
     */
    @IdRes
    public static final int rvNotification = 2131297493;

    @IdRes
    public static final int rvTranslatorHistory = 2131297494;

    @IdRes
    public static final int save_image_iv = 2131297495;

    @IdRes
    public static final int save_image_tv = 2131297496;

    @IdRes
    public static final int scanner_animation = 2131297501;

    /**
     * screenFlLanguageChange (2131297503) and screenIvLanguageChange (2131297505) are two ids,
     * with screenIvGuide (2131297504) between them because 'G' (71) is below 'L' (76).
     */
    @IdRes
    public static final int screenFlLanguageChange = 2131297503;

    @IdRes
    public static final int screenIvGuide = 2131297504;

    @IdRes
    public static final int screenIvLanguageChange = 2131297505;

    @IdRes
    public static final int screenIvSourcePullDown = 2131297506;

    @IdRes
    public static final int screenTvSourceLanguage = 2131297507;

    @IdRes
    public static final int screenTvTargetLanguage = 2131297508;

    /**
     * scroll, scrollView and scroll_layout run 2131297509, 2131297512 and 2131297513; scrollView
     * sorts before scroll_layout because 'V' (86) is below '_' (95).
     */
    @IdRes
    public static final int scroll = 2131297509;

    @IdRes
    public static final int scrollView = 2131297512;

    @IdRes
    public static final int scroll_layout = 2131297513;

    @IdRes
    public static final int search = 2131297515;

    @IdRes
    public static final int search_container = 2131297520;

    @IdRes
    public static final int search_input = 2131297523;

    @IdRes
    public static final int seek_bar = 2131297528;

    @IdRes
    public static final int sentence_en = 2131297533;

    @IdRes
    public static final int sentence_index = 2131297534;

    @IdRes
    public static final int sentence_zh = 2131297535;

    @IdRes
    public static final int sentences_container = 2131297536;

    /**
     * setting (2131297537) and settings (2131297538) differ by one letter and one value. A switch
     * case on setting does not match a view tagged settings.
     */
    @IdRes
    public static final int setting = 2131297537;

    @IdRes
    public static final int settings = 2131297538;

    @IdRes
    public static final int settings_container = 2131297539;

    @IdRes
    public static final int share_tv = 2131297540;

    @IdRes
    public static final int sides = 2131297547;

    /**
     * simBottomAreaView to simultaneousFragmentContainer (2131297548 to 2131297553) sort so that
     * simV... comes before simu..., because 'V' (86) is below 'u' (117).
     */
    @IdRes
    public static final int simBottomAreaView = 2131297548;

    @IdRes
    public static final int simIvSourcePullDown = 2131297549;

    @IdRes
    public static final int simVoiceArea = 2131297550;

    @IdRes
    public static final int simVoiceBottomTvLanguage = 2131297551;

    @IdRes
    public static final int simVoiceIvTag = 2131297552;

    @IdRes
    public static final int simultaneousFragmentContainer = 2131297553;

    /**
     * smear_select_view (2131297558) stands alone in its prefix.
     */
    @IdRes
    public static final int smear_select_view = 2131297558;

    @IdRes
    public static final int sourceIvTag = 2131297564;

    /**
     * source_content and target_content (2131297565 and 2131297677) are a separate pair from
     * tvSourceContent and tvTargetContent.
     */
    @IdRes
    public static final int source_content = 2131297565;

    @IdRes
    public static final int source_language = 2131297566;

    /**
     * speech_container, speech_str, speech_title and speech_tts run 2131297573 to 2131297576.
     */
    @IdRes
    public static final int speech_container = 2131297573;

    @IdRes
    public static final int speech_str = 2131297574;

    @IdRes
    public static final int speech_title = 2131297575;

    @IdRes
    public static final int speech_tts = 2131297576;

    @IdRes
    public static final int splashIcon = 2131297577;

    @IdRes
    public static final int start = 2131297592;

    /**
     * start_translate_mode_output and start_translate_mode_touch take 2131297597 and 2131297598,
     * and neither equals start (2131297592).
     */
    @IdRes
    public static final int start_translate_mode_output = 2131297597;

    @IdRes
    public static final int start_translate_mode_touch = 2131297598;

    /**
     * statusBar (2131297601), status_bar (2131297602), status_view (2131297605), viewStatus
     * (2131298023) and view_status (2131298039) are five distinct ids.
     */
    @IdRes
    public static final int statusBar = 2131297601;

    @IdRes
    public static final int status_bar = 2131297602;

    @IdRes
    public static final int status_group = 2131297604;

    @IdRes
    public static final int status_view = 2131297605;

    /**
     * The step_n ids alternate image and title: step_1_image 2131297607, step_1_title 2131297608,
     * and so on up to step_3_title 2131297612.
     */
    @IdRes
    public static final int step_1_image = 2131297607;

    @IdRes
    public static final int step_1_title = 2131297608;

    @IdRes
    public static final int step_2_image = 2131297609;

    @IdRes
    public static final int step_2_title = 2131297610;

    @IdRes
    public static final int step_3_image = 2131297611;

    @IdRes
    public static final int step_3_title = 2131297612;

    /**
     * The stroke_width_ group runs 2131297615 to 2131297619: circle, layer, prompt, seek_bar,
     * setting.
     */
    @IdRes
    public static final int stroke_width_circle = 2131297615;

    @IdRes
    public static final int stroke_width_layer = 2131297616;

    @IdRes
    public static final int stroke_width_prompt = 2131297617;

    @IdRes
    public static final int stroke_width_seek_bar = 2131297618;

    @IdRes
    public static final int stroke_width_setting = 2131297619;

    /**
     * subMultiProductsContainer to subTopStatusBar (2131297620 to 2131297623) come before sub_back
     * (2131297624), since every uppercase letter sorts below '_'.
     */
    @IdRes
    public static final int subMultiProductsContainer = 2131297620;

    @IdRes
    public static final int subPageRenewalInfoArea = 2131297621;

    @IdRes
    public static final int subStatusView = 2131297622;

    @IdRes
    public static final int subTopStatusBar = 2131297623;

    /**
     * sub_back (2131297624) and sub_back_countDown (2131297625) are separate, as are sub_countDown
     * and countDownTimeBox.
     */
    @IdRes
    public static final int sub_back = 2131297624;

    @IdRes
    public static final int sub_back_countDown = 2131297625;

    /**
     * sub_bt_pay and sub_bt_pay_script take 2131297626 and 2131297627; the script suffix makes
     * another id, as with sub_script.
     */
    @IdRes
    public static final int sub_bt_pay = 2131297626;

    @IdRes
    public static final int sub_bt_pay_script = 2131297627;

    @IdRes
    public static final int sub_cancel = 2131297628;

    @IdRes
    public static final int sub_confirm = 2131297631;

    @IdRes
    public static final int sub_countDown = 2131297632;

    @IdRes
    public static final int sub_describe = 2131297633;

    @IdRes
    public static final int sub_item_box = 2131297638;

    @IdRes
    public static final int sub_name = 2131297639;

    @IdRes
    public static final int sub_price = 2131297642;

    @IdRes
    public static final int sub_recyclerView = 2131297643;

    @IdRes
    public static final int sub_renewal_check_box = 2131297644;

    @IdRes
    public static final int sub_renewal_notice = 2131297645;

    @IdRes
    public static final int sub_script = 2131297647;

    @IdRes
    public static final int svMemberShip = 2131297655;

    @IdRes
    public static final int switch_language = 2131297656;

    @IdRes
    public static final int symbol = 2131297657;

    @IdRes
    public static final int symbol_speaker = 2131297658;

    /**
     * tabLayout (2131297659) is distinct from viewPager (2131298021) and vpComment (2131298103).
     */
    @IdRes
    public static final int tabLayout = 2131297659;

    @IdRes
    public static final int take_photo_views = 2131297674;

    @IdRes
    public static final int talk_settings_container = 2131297675;

    @IdRes
    public static final int talk_settings_title = 2131297676;

    @IdRes
    public static final int target_content = 2131297677;

    @IdRes
    public static final int target_language = 2131297678;

    @IdRes
    public static final int target_pull_down = 2131297679;

    /**
     * text (2131297684), tvText (2131297813) and translation_text (2131297758) are different ids.
     */
    @IdRes
    public static final int text = 2131297684;

    @IdRes
    public static final int text_color_flow = 2131297692;

    @IdRes
    public static final int text_color_title = 2131297693;

    /**
     * text_size_decrease, text_size_increase, text_size_number and text_size_title run 2131297697
     * to 2131297700.
     */
    @IdRes
    public static final int text_size_decrease = 2131297697;

    @IdRes
    public static final int text_size_increase = 2131297698;

    @IdRes
    public static final int text_size_number = 2131297699;

    @IdRes
    public static final int text_size_title = 2131297700;

    /**
     * time_split_hour, time_split_minute and time_split_second are in time order here (2131297709
     * to 2131297711) only because no mill entry falls between them.
     */
    @IdRes
    public static final int time_split_hour = 2131297709;

    @IdRes
    public static final int time_split_minute = 2131297710;

    @IdRes
    public static final int time_split_second = 2131297711;

    /**
     * timestamp (2131297712) and ts_click_timestamp (2131297761) are distinct ids.
     */
    @IdRes
    public static final int timestamp = 2131297712;

    @IdRes
    public static final int timing = 2131297713;

    @IdRes
    public static final int tip_switch = 2131297721;

    @IdRes
    public static final int tips = 2131297722;

    @IdRes
    public static final int tips_msg = 2131297723;

    /**
     * title (2131297724), tvTitle (2131297814) and tv_title (2131297943) are three separate
     * values, so generic title lookups must use the constant the view actually carries.
     */
    @IdRes
    public static final int title = 2131297724;

    @IdRes
    public static final int title_container = 2131297726;

    /**
     * toolbar, toolbar_container, toolbar_dest_group and toolbar_src_group run 2131297730 to
     * 2131297733.
     */
    @IdRes
    public static final int toolbar = 2131297730;

    @IdRes
    public static final int toolbar_container = 2131297731;

    @IdRes
    public static final int toolbar_dest_group = 2131297732;

    @IdRes
    public static final int toolbar_src_group = 2131297733;

    @IdRes
    public static final int top = 2131297734;

    /**
     * translate (2131297746) and translation (2131297755) are different ids, as are translate_tv
     * and tts_play.
     */
    @IdRes
    public static final int translate = 2131297746;

    @IdRes
    public static final int translate_history_list = 2131297747;

    @IdRes
    public static final int translate_only_no_play_container = 2131297748;

    @IdRes
    public static final int translate_only_no_play_img = 2131297749;

    @IdRes
    public static final int translate_only_no_play_switch = 2131297750;

    @IdRes
    public static final int translate_tv = 2131297751;

    /**
     * translated_Lange is used as it stands: its capital L sorts below lowercase, so it comes
     * before translated_container, at 2131297752 against 2131297753.
     */
    @IdRes
    public static final int translated_Lange = 2131297752;

    @IdRes
    public static final int translated_container = 2131297753;

    @IdRes
    public static final int translated_pull_down = 2131297754;

    @IdRes
    public static final int translation = 2131297755;

    @IdRes
    public static final int translation_list = 2131297756;

    @IdRes
    public static final int translation_speak = 2131297757;

    @IdRes
    public static final int translation_text = 2131297758;

    /**
     * The ts_ ids, ts_click_debounce_action, ts_click_timestamp and
     * ts_window_inset_keyboard_area_consumer, are used as named and take 2131297760 to 2131297762.
     */
    @IdRes
    public static final int ts_click_debounce_action = 2131297760;

    @IdRes
    public static final int ts_click_timestamp = 2131297761;

    @IdRes
    public static final int ts_window_inset_keyboard_area_consumer = 2131297762;

    @IdRes
    public static final int tts_play = 2131297763;

    /**
     * The camel-case tv ids run from tvAccessibleInfo (2131297764) to tvWebSupportText
     * (2131297823); tv_activate_platform (2131297824) follows because '_' sorts above all
     * uppercase letters.
     */
    @IdRes
    public static final int tvAccessibleInfo = 2131297764;

    @IdRes
    public static final int tvAccessibleTitle = 2131297765;

    /**
     * tvBottomBtn (2131297766) and tv_bottom_btn (2131297832) are the same words in two spellings
     * with different values.
     */
    @IdRes
    public static final int tvBottomBtn = 2131297766;

    @IdRes
    public static final int tvCurPagePosition = 2131297768;

    @IdRes
    public static final int tvDebug = 2131297769;

    @IdRes
    public static final int tvDialogTitle = 2131297770;

    @IdRes
    public static final int tvDisableAutoRenewal = 2131297771;

    @IdRes
    public static final int tvDragInfo = 2131297772;

    @IdRes
    public static final int tvDragTitle = 2131297773;

    @IdRes
    public static final int tvFloatBollGuideInfo = 2131297774;

    @IdRes
    public static final int tvFloatBollGuideTitle = 2131297775;

    @IdRes
    public static final int tvFloatBollInfo = 2131297776;

    @IdRes
    public static final int tvFloatBollTitle = 2131297777;

    @IdRes
    public static final int tvFloatInfo = 2131297778;

    @IdRes
    public static final int tvFloatTitle = 2131297779;

    @IdRes
    public static final int tvFullInfo = 2131297780;

    @IdRes
    public static final int tvFullTitle = 2131297781;

    @IdRes
    public static final int tvGoOpen = 2131297785;

    @IdRes
    public static final int tvGroupTitle = 2131297788;

    @IdRes
    public static final int tvInfo = 2131297789;

    @IdRes
    public static final int tvNetErrInfo = 2131297793;

    @IdRes
    public static final int tvNetErrRetry = 2131297794;

    @IdRes
    public static final int tvNetErrTitle = 2131297795;

    @IdRes
    public static final int tvNoticeCount = 2131297796;

    @IdRes
    public static final int tvOpenTrans = 2131297797;

    @IdRes
    public static final int tvOriginalPrice = 2131297798;

    /**
     * tvSourceContent, tvSourceLange and tvSourceText (2131297807 to 2131297809) have
     * tvTargetContent, tvTargetLange and tvTargetText (2131297810 to 2131297812) as target
     * counterparts, and each of the six is its own id.
     */
    @IdRes
    public static final int tvSourceContent = 2131297807;

    @IdRes
    public static final int tvSourceLange = 2131297808;

    @IdRes
    public static final int tvSourceText = 2131297809;

    @IdRes
    public static final int tvTargetContent = 2131297810;

    @IdRes
    public static final int tvTargetLange = 2131297811;

    @IdRes
    public static final int tvTargetText = 2131297812;

    @IdRes
    public static final int tvText = 2131297813;

    @IdRes
    public static final int tvTitle = 2131297814;

    @IdRes
    public static final int tvTransWebpage = 2131297816;

    /**
     * The tvVipRecord ids sort by suffix, so ExpireTime (2131297817) comes before TakeEffectTime
     * (2131297822); they do not follow any date order.
     */
    @IdRes
    public static final int tvVipRecordExpireTime = 2131297817;

    @IdRes
    public static final int tvVipRecordMemName = 2131297818;

    @IdRes
    public static final int tvVipRecordOrderNum = 2131297819;

    @IdRes
    public static final int tvVipRecordPayTime = 2131297820;

    @IdRes
    public static final int tvVipRecordPayWay = 2131297821;

    @IdRes
    public static final int tvVipRecordTakeEffectTime = 2131297822;

    @IdRes
    public static final int tvWebSupportText = 2131297823;

    @IdRes
    public static final int tv_activate_platform = 2131297824;

    @IdRes
    public static final int tv_agree_login = 2131297827;

    @IdRes
    public static final int tv_auto_renewal_activated = 2131297828;

    @IdRes
    public static final int tv_bind_body = 2131297829;

    @IdRes
    public static final int tv_bind_cancel = 2131297830;

    @IdRes
    public static final int tv_bind_title = 2131297831;

    @IdRes
    public static final int tv_bottom_btn = 2131297832;

    /**
     * tv_bubble_play_voice and tv_bubble_play_voice_end take 2131297834 and 2131297835; the
     * shorter name sorts first.
     */
    @IdRes
    public static final int tv_bubble_loading = 2131297833;

    @IdRes
    public static final int tv_bubble_play_voice = 2131297834;

    @IdRes
    public static final int tv_bubble_play_voice_end = 2131297835;

    @IdRes
    public static final int tv_cancel = 2131297836;

    @IdRes
    public static final int tv_comment = 2131297837;

    @IdRes
    public static final int tv_confirm = 2131297838;

    @IdRes
    public static final int tv_content = 2131297839;

    @IdRes
    public static final int tv_date = 2131297841;

    @IdRes
    public static final int tv_delete = 2131297842;

    @IdRes
    public static final int tv_document_warn_bottom = 2131297846;

    /**
     * tv_dst_empty_view and tv_src_empty_view (2131297847 and 2131297927) are separate, and so is
     * tv_empty_view (2131297852).
     */
    @IdRes
    public static final int tv_dst_empty_view = 2131297847;

    @IdRes
    public static final int tv_dst_lang = 2131297848;

    @IdRes
    public static final int tv_dst_record_lang = 2131297849;

    @IdRes
    public static final int tv_dst_text = 2131297850;

    @IdRes
    public static final int tv_dst_voice_language = 2131297851;

    @IdRes
    public static final int tv_empty_view = 2131297852;

    @IdRes
    public static final int tv_fast_set = 2131297853;

    @IdRes
    public static final int tv_file_name = 2131297855;

    @IdRes
    public static final int tv_filename = 2131297856;

    @IdRes
    public static final int tv_finger_status = 2131297857;

    /**
     * tv_hour (2131297860), tv_minute (2131297878) and tv_second (2131297919) are far apart
     * because other tv_ names sort between them; exit_dialog_tv_hour and the like are separate
     * again.
     */
    @IdRes
    public static final int tv_hour = 2131297860;

    @IdRes
    public static final int tv_input_dst_lang = 2131297861;

    @IdRes
    public static final int tv_input_src_lang = 2131297862;

    @IdRes
    public static final int tv_is_disable_auto_renewal = 2131297863;

    @IdRes
    public static final int tv_item_pay_bottom = 2131297864;

    @IdRes
    public static final int tv_item_pay_price = 2131297865;

    @IdRes
    public static final int tv_item_pay_tag = 2131297866;

    @IdRes
    public static final int tv_item_pay_title = 2131297867;

    @IdRes
    public static final int tv_item_pay_unit_tag = 2131297868;

    @IdRes
    public static final int tv_listen_text = 2131297869;

    @IdRes
    public static final int tv_lock_vip = 2131297871;

    @IdRes
    public static final int tv_login_bottom_info = 2131297872;

    @IdRes
    public static final int tv_login_dialog_info = 2131297873;

    @IdRes
    public static final int tv_logout = 2131297874;

    @IdRes
    public static final int tv_logout_btn = 2131297875;

    @IdRes
    public static final int tv_logout_info = 2131297876;

    @IdRes
    public static final int tv_look_all_record = 2131297877;

    @IdRes
    public static final int tv_minute = 2131297878;

    @IdRes
    public static final int tv_multiple_bottom = 2131297879;

    /**
     * As with llRecord, name order here is five, four, one, six, three, two, so tv_multiple_one is
     * 2131297883 and tv_multiple_two 2131297886.
     */
    @IdRes
    public static final int tv_multiple_five = 2131297881;

    @IdRes
    public static final int tv_multiple_four = 2131297882;

    @IdRes
    public static final int tv_multiple_one = 2131297883;

    @IdRes
    public static final int tv_multiple_six = 2131297884;

    @IdRes
    public static final int tv_multiple_three = 2131297885;

    @IdRes
    public static final int tv_multiple_two = 2131297886;

    @IdRes
    public static final int tv_net_error_view = 2131297888;

    @IdRes
    public static final int tv_next_fee = 2131297890;

    @IdRes
    public static final int tv_nickname = 2131297891;

    @IdRes
    public static final int tv_pay_way_info = 2131297892;

    @IdRes
    public static final int tv_per_info = 2131297893;

    @IdRes
    public static final int tv_perm_title = 2131297894;

    @IdRes
    public static final int tv_person_info = 2131297895;

    @IdRes
    public static final int tv_person_name = 2131297896;

    /**
     * The tv_person ids interleave by name: tv_person_one_body 2131297897, then one_name and
     * one_tag, then three_body 2131297900 before two_body 2131297901.
     */
    @IdRes
    public static final int tv_person_one_body = 2131297897;

    @IdRes
    public static final int tv_person_one_name = 2131297898;

    @IdRes
    public static final int tv_person_one_tag = 2131297899;

    @IdRes
    public static final int tv_person_three_body = 2131297900;

    @IdRes
    public static final int tv_person_two_body = 2131297901;

    @IdRes
    public static final int tv_person_two_name = 2131297902;

    @IdRes
    public static final int tv_person_two_tag = 2131297903;

    @IdRes
    public static final int tv_platform_name = 2131297904;

    @IdRes
    public static final int tv_price_place_holder = 2131297905;

    @IdRes
    public static final int tv_privacy_policy = 2131297906;

    @IdRes
    public static final int tv_protocol = 2131297908;

    @IdRes
    public static final int tv_record_file_name = 2131297909;

    @IdRes
    public static final int tv_remark_info = 2131297910;

    @IdRes
    public static final int tv_renewal_manager = 2131297912;

    @IdRes
    public static final int tv_renewal_manager_title = 2131297913;

    @IdRes
    public static final int tv_renewal_pay_way = 2131297914;

    @IdRes
    public static final int tv_renewal_price = 2131297915;

    @IdRes
    public static final int tv_renewal_time = 2131297916;

    /**
     * tv_scr_lang is used as it stands and differs from tv_src_language (2131297928) and
     * tv_src_record_lang (2131297930).
     */
    @IdRes
    public static final int tv_scr_lang = 2131297918;

    @IdRes
    public static final int tv_second = 2131297919;

    @IdRes
    public static final int tv_send_email = 2131297920;

    /**
     * tv_sim_copy_child, tv_sim_del_child and tv_sim_share_child are separate from the
     * iv_sim_*_child ids, so an icon and its label need separate handling.
     */
    @IdRes
    public static final int tv_sim_copy_child = 2131297921;

    @IdRes
    public static final int tv_sim_del_child = 2131297922;

    @IdRes
    public static final int tv_sim_dst_view = 2131297923;

    @IdRes
    public static final int tv_sim_share_child = 2131297924;

    @IdRes
    public static final int tv_sim_src_view = 2131297925;

    @IdRes
    public static final int tv_source_text = 2131297926;

    @IdRes
    public static final int tv_src_empty_view = 2131297927;

    @IdRes
    public static final int tv_src_language = 2131297928;

    @IdRes
    public static final int tv_src_preview = 2131297929;

    @IdRes
    public static final int tv_src_record_lang = 2131297930;

    @IdRes
    public static final int tv_src_text = 2131297931;

    @IdRes
    public static final int tv_src_voice_language = 2131297932;

    @IdRes
    public static final int tv_st_info = 2131297933;

    @IdRes
    public static final int tv_st_mask = 2131297934;

    @IdRes
    public static final int tv_state = 2131297935;

    @IdRes
    public static final int tv_still_disable_auto_renewal = 2131297936;

    @IdRes
    public static final int tv_talk_to_you_later = 2131297939;

    @IdRes
    public static final int tv_target_language = 2131297940;

    @IdRes
    public static final int tv_target_preview = 2131297941;

    @IdRes
    public static final int tv_target_text = 2131297942;

    /**
     * tv_title (2131297943) is neither tvTitle nor title; see those entries for their values.
     */
    @IdRes
    public static final int tv_title = 2131297943;

    @IdRes
    public static final int tv_to_bind = 2131297944;

    @IdRes
    public static final int tv_uploading = 2131297945;

    @IdRes
    public static final int tv_user_experience_plan = 2131297946;

    @IdRes
    public static final int tv_user_protocol = 2131297947;

    @IdRes
    public static final int tv_vip_auto_renewal = 2131297948;

    @IdRes
    public static final int tv_vip_body = 2131297949;

    @IdRes
    public static final int tv_vip_introduce_title = 2131297957;

    @IdRes
    public static final int tv_vip_state = 2131297962;

    @IdRes
    public static final int tv_vip_title = 2131297963;

    @IdRes
    public static final int tv_warn_btn_text = 2131297964;

    @IdRes
    public static final int tv_warn_info = 2131297965;

    @IdRes
    public static final int tv_web_title = 2131297966;

    /**
     * type (2131297967) is distinct from iv_type (2131297065).
     */
    @IdRes
    public static final int type = 2131297967;

    /**
     * undo, undo_group and undo_tv take 2131297981 to 2131297983.
     */
    @IdRes
    public static final int undo = 2131297981;

    @IdRes
    public static final int undo_group = 2131297982;

    @IdRes
    public static final int undo_tv = 2131297983;

    @IdRes
    public static final int unlock_premium_features = 2131297986;

    /**
     * upload_loading_root, upload_lottie_animate and upload_progressbar run 2131297989 to
     * 2131297991; tv_uploading is another id.
     */
    @IdRes
    public static final int upload_loading_root = 2131297989;

    @IdRes
    public static final int upload_lottie_animate = 2131297990;

    @IdRes
    public static final int upload_progressbar = 2131297991;

    /**
     * url_container, url_input and url_input_container (2131298002 to 2131298004) differ from
     * webpage_url_input_container (2131298108) and et_webpage_url (2131296706).
     */
    @IdRes
    public static final int url_container = 2131298002;

    @IdRes
    public static final int url_input = 2131298003;

    @IdRes
    public static final int url_input_container = 2131298004;

    @IdRes
    public static final int use_desc_container = 2131298006;

    /**
     * user_avatar (2131298008) and iv_avatar (2131297024) are different ids.
     */
    @IdRes
    public static final int user_avatar = 2131298008;

    @IdRes
    public static final int user_info_area = 2131298009;

    @IdRes
    public static final int user_name = 2131298010;

    @IdRes
    public static final int vNoticeCountCenter = 2131298011;

    @IdRes
    public static final int version_name = 2131298012;

    @IdRes
    public static final int vertical_divider = 2131298013;

    @IdRes
    public static final int vertical_guideline = 2131298014;

    /**
     * videoView, then viewAliSpace to viewWxSpace, then view_anchor_top: videoView (2131298016)
     * comes first because 'd' (100) is below 'w' (119).
     */
    @IdRes
    public static final int videoView = 2131298016;

    @IdRes
    public static final int viewAliSpace = 2131298017;

    @IdRes
    public static final int viewBack = 2131298018;

    /**
     * viewHolder, viewMaskerHolder and viewPlaceHolder are three distinct ids, and viewPlaceHolder
     * (2131298022) is not ivPlaceHolder (2131297011).
     */
    @IdRes
    public static final int viewHolder = 2131298019;

    @IdRes
    public static final int viewMaskerHolder = 2131298020;

    @IdRes
    public static final int viewPager = 2131298021;

    @IdRes
    public static final int viewPlaceHolder = 2131298022;

    @IdRes
    public static final int viewStatus = 2131298023;

    @IdRes
    public static final int viewToolbarBg = 2131298024;

    @IdRes
    public static final int viewWxSpace = 2131298025;

    /**
     * The snake-case view_ ids start at view_anchor_top (2131298026), after viewWxSpace
     * (2131298025).
     */
    @IdRes
    public static final int view_anchor_top = 2131298026;

    @IdRes
    public static final int view_bottom = 2131298027;

    @IdRes
    public static final int view_click = 2131298028;

    @IdRes
    public static final int view_edit_bottom = 2131298029;

    @IdRes
    public static final int view_empty = 2131298030;

    @IdRes
    public static final int view_input_anchor = 2131298031;

    @IdRes
    public static final int view_log_out = 2131298032;

    @IdRes
    public static final int view_masker = 2131298033;

    @IdRes
    public static final int view_pay_way_anchor_info = 2131298036;

    @IdRes
    public static final int view_record = 2131298037;

    @IdRes
    public static final int view_state = 2131298038;

    @IdRes
    public static final int view_status = 2131298039;

    /**
     * view_trans_mask (2131298040) is distinct from the other mask ids, including view_masker.
     */
    @IdRes
    public static final int view_trans_mask = 2131298040;

    /**
     * vipBtSubscribe and vipBtSubscribeRightHint take 2131298047 and 2131298048.
     */
    @IdRes
    public static final int vipBtSubscribe = 2131298047;

    @IdRes
    public static final int vipBtSubscribeRightHint = 2131298048;

    @IdRes
    public static final int vipExitIvClose = 2131298050;

    @IdRes
    public static final int vipIvBottomLight = 2131298051;

    @IdRes
    public static final int vipMultipleTvCloseTimer = 2131298052;

    @IdRes
    public static final int vipNoticeIvClose = 2131298053;

    @IdRes
    public static final int vipNoticeTopBarStatus = 2131298054;

    /**
     * vipNoticeTvItem1 to vipNoticeTvItem3 (2131298055 to 2131298057) do start at 1, unlike the
     * unsuffixed-first runs such as function_img.
     */
    @IdRes
    public static final int vipNoticeTvItem1 = 2131298055;

    @IdRes
    public static final int vipNoticeTvItem2 = 2131298056;

    @IdRes
    public static final int vipNoticeTvItem3 = 2131298057;

    @IdRes
    public static final int vipNoticeTvTopTag = 2131298058;

    @IdRes
    public static final int vipPayWaysArea = 2131298059;

    /**
     * The vipSingle ids run from 2131298060 to 2131298070.
     */
    @IdRes
    public static final int vipSingleBottomCardBtnArea = 2131298060;

    @IdRes
    public static final int vipSingleClosePlaceholder = 2131298062;

    @IdRes
    public static final int vipSingleIvAgreeTag = 2131298063;

    @IdRes
    public static final int vipSingleIvClose = 2131298064;

    @IdRes
    public static final int vipSingleIvWeChat = 2131298065;

    @IdRes
    public static final int vipSingleIvZhiFuBao = 2131298066;

    @IdRes
    public static final int vipSingleRoot = 2131298067;

    @IdRes
    public static final int vipSingleTvBottomInfo = 2131298068;

    @IdRes
    public static final int vipSingleTvCloseTimer = 2131298069;

    @IdRes
    public static final int vipSingleTvProductText = 2131298070;

    /**
     * vip_agree_title and vip_agree_title_iv_close take 2131298071 and 2131298072; the title id
     * does not cover its close icon.
     */
    @IdRes
    public static final int vip_agree_title = 2131298071;

    @IdRes
    public static final int vip_agree_title_iv_close = 2131298072;

    @IdRes
    public static final int vip_agree_title_iv_top_crown = 2131298073;

    @IdRes
    public static final int vip_agree_title_tv_sub = 2131298074;

    @IdRes
    public static final int vip_agree_tv_msg = 2131298075;

    @IdRes
    public static final int vip_exit_dialog_iv_we_chat = 2131298077;

    @IdRes
    public static final int vip_exit_dialog_iv_zhi_fu_bao = 2131298078;

    @IdRes
    public static final int vip_multiple_bottom_area = 2131298080;

    /**
     * vip_status (2131298081) is separate from tv_vip_state (2131297962) and from iv_vip
     * (2131297068).
     */
    @IdRes
    public static final int vip_status = 2131298081;

    /**
     * voiceIvDestPullDown (2131298085) and voiceIvTargetPullDown (2131298088) are separate ids.
     */
    @IdRes
    public static final int voiceFragmentContainer = 2131298084;

    @IdRes
    public static final int voiceIvDestPullDown = 2131298085;

    @IdRes
    public static final int voiceIvSourcePullDown = 2131298086;

    @IdRes
    public static final int voiceIvTag = 2131298087;

    @IdRes
    public static final int voiceIvTargetPullDown = 2131298088;

    @IdRes
    public static final int voiceSourceArea = 2131298089;

    @IdRes
    public static final int voiceTargetArea = 2131298090;

    @IdRes
    public static final int voiceTvSource = 2131298091;

    @IdRes
    public static final int voiceTvTarget = 2131298092;

    /**
     * The voice_listen ids follow the camel-case voice ids, since '_' is above 'T' in
     * voiceTvTarget; voice_listen_tv_content_line1 and ..._line2 are 2131298095 and 2131298096.
     */
    @IdRes
    public static final int voice_listen_lottie_wave = 2131298094;

    @IdRes
    public static final int voice_listen_tv_content_line1 = 2131298095;

    @IdRes
    public static final int voice_listen_tv_content_line2 = 2131298096;

    @IdRes
    public static final int voice_listen_tv_translator = 2131298097;

    /**
     * volume_down (2131298099) and volume_up (2131298102) have volume_img and volume_progress
     * between them by name, so they are not adjacent values.
     */
    @IdRes
    public static final int volume_down = 2131298099;

    @IdRes
    public static final int volume_img = 2131298100;

    @IdRes
    public static final int volume_progress = 2131298101;

    @IdRes
    public static final int volume_up = 2131298102;

    /**
     * vpComment (2131298103) sorts before web_container (2131298104) because 'v' (118) is below
     * 'w' (119).
     */
    @IdRes
    public static final int vpComment = 2131298103;

    @IdRes
    public static final int web_container = 2131298104;

    @IdRes
    public static final int web_content = 2131298105;

    /**
     * webpage_translate_disclaimers and webpage_url_input_container take 2131298107 and
     * 2131298108; tvTransWebpage is a separate id.
     */
    @IdRes
    public static final int webpage_translate_disclaimers = 2131298107;

    @IdRes
    public static final int webpage_url_input_container = 2131298108;

    /**
     * word and the word_selection_ ids run from 2131298113 to 2131298121.
     */
    @IdRes
    public static final int word = 2131298113;

    @IdRes
    public static final int word_selection_border = 2131298114;

    @IdRes
    public static final int word_selection_icon = 2131298115;

    @IdRes
    public static final int word_selection_mask = 2131298116;

    @IdRes
    public static final int word_selection_prompt = 2131298117;

    @IdRes
    public static final int word_selection_translation_language = 2131298118;

    @IdRes
    public static final int word_selection_translation_result_card = 2131298119;

    @IdRes
    public static final int word_selection_translation_trigger = 2131298120;

    @IdRes
    public static final int word_selection_views = 2131298121;

    /**
     * zh_mn_trans, zh_ti_trans and zh_uy_trans are used as named. They are declared last and carry
     * the highest values in the class, up to 2131298131.
     */
    @IdRes
    public static final int zh_mn_trans = 2131298129;

    @IdRes
    public static final int zh_ti_trans = 2131298130;

    @IdRes
    public static final int zh_uy_trans = 2131298131;

    /**
     * The class itself never calls this constructor, and being private it cannot be called from
     * outside, so no R$id object is ever created and every member is reached statically.
     */
    private R$id() {
    }
}
