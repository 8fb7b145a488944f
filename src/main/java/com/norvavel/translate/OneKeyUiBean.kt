/*
 * Holds the custom UI settings for a one-tap login page and its second confirmation dialog:
 * colours as hex strings, drawable names without suffix, texts and two Drawables. The defaulted
 * fields cover colours and button backgrounds. The protocol names, login and SMS texts, SMS icon,
 * dialog title, done and cancel texts, and the cancel background have no defaults and must be
 * supplied. Being a data class, it also gets copy and equality on all fields.
 */
package com.norvavel.translate

import android.graphics.drawable.Drawable

data class OneKeyUiBean(//一键授权页自定义UI
    var phoneNumberColor: String = "#303233",// 手机号 色值 16进制
    var phoneAuthColor: String = "#808080",
    var selectedIconPath: String = "ic_one_key_login_selected",// 选中 文件名
    var unselectedIconPath: String = "ic_one_key_login_unselect",// 未选中 文件名不带后缀
    var userProtocolName: String,// 用户协议名称
    var privacyProtocolName: String,// 隐私协议名称
    var protocolContentColor: String = "#808080",//默认内容颜色
    var protocolColor: String = "#2782FF",//协议文字色值
    var loginBtnColorBackgroundFilePath: String = "shape_one_key_login_btn_normal",//登录按钮背景 文件名
    var loginBtnText: String,// 一键登录 文字描述
    var loginBtnTextColor: String = "#FFFFFF",
    var smsLoginContentText: String,// 短信登录描述
    var smsLoginContentColor: String = "#808080",
    var smsIcon: Drawable,
    var secondDialogTitleText: String,
    var secondDialogTitleColor: String = "#000000",
    var secondDialogContentColor: String = "#000000",
    var secondDialogBtnDoneText: String,
    var secondDialogBtnDoneTextColor: String = "#FFFFFF",
    var secondDialogBtnDoneBackgroundFilePath: String = "shape_second_dialog_done_btn",
    var secondDialogBtnCancelBackground: Drawable,
    var secondDialogBtnCancelText: String,
    var secondDialogBtnCancelTextColor: String = "#999999"
)
