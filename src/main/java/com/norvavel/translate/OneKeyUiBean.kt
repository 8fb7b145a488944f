package com.norvavel.translate

import android.graphics.drawable.Drawable

/**
 * Colours are hex strings such as "#RRGGBB". Icon and background entries are file names without a
 * suffix. Fields without defaults must be supplied by the caller.
 */
data class OneKeyUiBean(//一键授权页自定义UI
    val phoneNumberColor: String = "#303233",// 手机号 色值 16进制
    val phoneAuthColor: String = "#808080",
    val selectedIconPath: String = "ic_one_key_login_selected",// 选中 文件名
    val unselectedIconPath: String = "ic_one_key_login_unselect",// 未选中 文件名不带后缀
    val userProtocolName: String,// 用户协议名称
    val privacyProtocolName: String,// 隐私协议名称
    val protocolContentColor: String = "#808080",//默认内容颜色
    val protocolColor: String = "#2782FF",//协议文字色值
    val loginBtnColorBackgroundFilePath: String = "shape_one_key_login_btn_normal",//登录按钮背景 文件名
    val loginBtnText: String,// 一键登录 文字描述
    val loginBtnTextColor: String = "#FFFFFF",
    val smsLoginContentText: String,// 短信登录描述
    val smsLoginContentColor: String = "#808080",
    val smsIcon: Drawable,
    val secondDialogTitleText: String,
    val secondDialogTitleColor: String = "#000000",
    val secondDialogContentColor: String = "#000000",
    val secondDialogBtnDoneText: String,
    val secondDialogBtnDoneTextColor: String = "#FFFFFF",
    val secondDialogBtnDoneBackgroundFilePath: String = "shape_second_dialog_done_btn",
    val secondDialogBtnCancelBackground: Drawable,
    val secondDialogBtnCancelText: String,
    val secondDialogBtnCancelTextColor: String = "#999999"
)
