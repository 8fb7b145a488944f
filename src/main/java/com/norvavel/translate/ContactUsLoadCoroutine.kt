/*
 * Fetches contact-us info through the activity's helper only when the activity's phone number or
 * last title is empty; when both are set, it returns null without fetching.
 */
package com.norvavel.translate

import android.text.TextUtils
import com.raltevo.simple.bean.ContactUsInfoBean
import com.raltevo.simple.module.notice.NoticeCenterActivity

class ContactUsLoadCoroutine(
    private val activity: NoticeCenterActivity,
) {
    suspend operator fun invoke(): ContactUsInfoBean? {
        return if (TextUtils.isEmpty(activity.phoneNumber) || TextUtils.isEmpty(activity.lastTitle)) {
            activity.getSimpleClassName()

            activity.helper.fetchContactUsInfo()
        } else {
            activity.getSimpleClassName()
            null
        }
    }
}
