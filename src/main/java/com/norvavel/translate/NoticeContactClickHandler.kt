/*
 * On click, opens a PhoneInfoDialog with the activity's phone number and last title. It falls back
 * to the ts_phone_number or ts_online_custom_time string when either is null.
 */
package com.norvavel.translate

import android.view.View
import com.raltevo.simple.module.notice.NoticeCenterActivity

class NoticeContactClickHandler(private val activity: NoticeCenterActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        PhoneInfoDialog(this.activity,
                this.activity.phoneNumber ?: activity.getString(R.string.ts_phone_number), this.activity.lastTitle ?: activity.getString(R.string.ts_online_custom_time)).show()
    }
}
