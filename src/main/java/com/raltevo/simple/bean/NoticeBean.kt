/*
 * Holds one notice with a read flag and maps its message type to a drawable resource for display.
 */
package com.raltevo.simple.bean

import android.annotation.SuppressLint
import com.raltevo.simple.R

@SuppressLint("SimpleDateFormat")
data class NoticeBean(
    val msg: String,
    val title: String,
    val msgType: String,
    val noticeTime: String,
    var isRead: Int,
) {

    /**
     * Worked out on each read; an unknown type falls back to the sign-success icon.
     */
    val icon: Int
        get() = when (msgType) {
            "trans_ali_sign_success" -> R.drawable.icon_stat_background
            "trans_ali_unsign_success" -> R.drawable.icon_notice_unsign
            "trans_ali_auto_renewal" -> R.drawable.icon_vip
            else -> R.drawable.icon_stat_background
        }
}
