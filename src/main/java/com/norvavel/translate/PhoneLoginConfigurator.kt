/*
 * Copies one-key phone login styling from the activity's theme into the uiConfig taken from
 * OneKeyLoginHelper. It also opens protocol web pages on a background thread. The copying happens
 * once, during construction: if loginStatus names a style, each pl_oneKey_login_attr attribute
 * that the style sets replaces the matching uiConfig field, and fields for attributes it leaves
 * unset keep their earlier values. openWebPage puts a URL and a cleaned-up title into a Bundle and
 * passes them to IndexedRunnable on a new thread. The boolean flags start as false, and nothing in
 * this class changes them.
 */
package com.norvavel.translate

import android.app.Activity
import android.os.Bundle
import com.jywell.phonelogin.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

class PhoneLoginConfigurator(
    val activity: Activity, authHelper: PhoneNumberAuthHelper
) {

    val authHelper: PhoneNumberAuthHelper = authHelper
    val uiConfig = OneKeyLoginHelper.uiConfig
    var isSubmitted = false
    var isCanceled = false
    var isLoading = false
    var isResumed = false
    var isAgreed = false

    init {
        activity.applicationContext
        // A styleAttr of -1 means no style was given, so no attribute is read and uiConfig stays
        // as it was.
        if (OneKeyLoginHelper.loginStatus.styleAttr != -1) {
            // Returns null if the activity has no theme, and then both the reads and the recycle
            // are skipped.
            val styledAttrs =
                activity.theme?.obtainStyledAttributes(OneKeyLoginHelper.loginStatus.styleAttr, R.styleable.pl_oneKey_login_attr)
            styledAttrs?.let {
                // getString gives null for an attribute the style does not set, so only attributes
                // that are present overwrite uiConfig. The colour attributes are read as strings,
                // not as colour ints, and are stored unchanged.
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_phone_number_color)?.let { color ->
                    uiConfig.phoneNumberColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_phone_auth_color)?.let { color ->
                    uiConfig.phoneAuthColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_selected_icon_file_path)?.let { path ->
                    uiConfig.selectedIconPath = path
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_unselect_icon_file_path)?.let { path ->
                    uiConfig.unselectedIconPath = path
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_user_protocol_name)?.let { name ->
                    uiConfig.userProtocolName = name
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_privacy_protocol_name)?.let { name ->
                    uiConfig.privacyProtocolName = name
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_content_color)?.let { color ->
                    uiConfig.protocolContentColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_protocol_color)?.let { color ->
                    uiConfig.protocolColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_background_file_path)?.let { path ->
                    uiConfig.loginBtnColorBackgroundFilePath = path
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_text)?.let { text ->
                    uiConfig.loginBtnText = text
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_text_color)?.let { color ->
                    uiConfig.loginBtnTextColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_login_content_text)?.let { text ->
                    uiConfig.smsLoginContentText = text
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_login_content_color)?.let { color ->
                    uiConfig.smsLoginContentColor = color
                }
                // The icon is read as a Drawable instead of a path string, unlike the selected and
                // unselected protocol icons above, which are file paths.
                it.getDrawable(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_icon)?.let { icon ->
                    uiConfig.smsIcon = icon
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_title_text)?.let { text ->
                    uiConfig.secondDialogTitleText = text
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_title_color)?.let { color ->
                    uiConfig.secondDialogTitleColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_content_color)?.let { color ->
                    uiConfig.secondDialogContentColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_text)?.let { text ->
                    uiConfig.secondDialogBtnDoneText = text
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_text_color)?.let { color ->
                    uiConfig.secondDialogBtnDoneTextColor = color
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_background_file_path)?.let { path ->
                    uiConfig.secondDialogBtnDoneBackgroundFilePath = path
                }
                // The cancel button background is also read as a Drawable, while the done button
                // background is a file path string.
                it.getDrawable(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_background)
                    ?.let { drawable ->
                        uiConfig.secondDialogBtnCancelBackground = drawable
                    }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_text)?.let { text ->
                    uiConfig.secondDialogBtnCancelText = text
                }
                it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_text_color)?.let { color ->
                    uiConfig.secondDialogBtnCancelTextColor = color
                }
            }
            // Releases the TypedArray after every attribute has been read. It must not be used
            // after this call, so any new attribute read has to go above this line.
            styledAttrs?.recycle()
        }
    }

    /**
     * url may be null and is stored as given. title must not be null, because it is edited before
     * it is stored.
     */
    fun openWebPage(url: String?, title: String) {
        val bundle = Bundle().apply {
            putString("url", url)
            // Removes every occurrence of both protocol symbol strings, not just the ones at the
            // ends. For example, if the symbols were brackets, a title of "[Terms]" would be
            // stored as "Terms".
            putString("title",
                title.replace(AppUtils.getStringRes(R.string.str_pl_left_protocol_symbol), "")
                    .replace(AppUtils.getStringRes(R.string.str_pl_right_protocol_symbol), "")
            )
        }
        // Code 3 selects which task IndexedRunnable runs for this configurator and bundle. The
        // thread is started and is not kept or joined.
        Thread(IndexedRunnable(3, this, bundle)).start()
    }


}
