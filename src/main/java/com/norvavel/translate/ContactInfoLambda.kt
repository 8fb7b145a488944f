/*
 * Callback that copies the phone and remark of a contact-info result into the activity's
 * phoneNumber and lastTitle fields.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.ContactUsInfoBean
import com.raltevo.simple.module.notice.NoticeCenterActivity

/**
 * Function1<ContactUsInfoBean?, Unit> - 把联系方式保存到 NoticeCenterActivity
 */
class ContactInfoLambda(
    private val activity: NoticeCenterActivity
) : (ContactUsInfoBean?) -> Unit {

    override operator fun invoke(info: ContactUsInfoBean?) {
        // A null result leaves both fields unchanged.
        if (info != null) {
            activity.phoneNumber = info.phone
            activity.lastTitle = info.remark
        }
    }
}
