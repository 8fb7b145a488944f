/*
 * Copies phone and remark from a contact-info bean into the settings fragment's fields, and leaves
 * both unchanged when the bean is null.
 */
package com.norvavel.translate

import com.raltevo.simple.bean.ContactUsInfoBean

class ContactUsInfoConsumer(private val settingsFragment: SettingsFragment) :
    (ContactUsInfoBean?) -> Unit {
    override fun invoke(bean: ContactUsInfoBean?) {
        bean?.apply {
            settingsFragment.phoneNumber = phone
            settingsFragment.customTime = remark
        }
    }
}
