/*
 * Copies a non-null contact bean onto the settings activity: phone into cachedNickName and remark
 * into selectedLanguage. Null input is ignored.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.ContactUsInfoBean
import com.raltevo.simple.module.setting.SettingActivity

class ContactInfoHandler(private val activity: SettingActivity) :
    (ContactUsInfoBean?) -> Unit {
    override fun invoke(it: ContactUsInfoBean?) {
        it?.let {
            activity.cachedNickName = it.phone
            activity.selectedLanguage = it.remark
        }
    }
}
