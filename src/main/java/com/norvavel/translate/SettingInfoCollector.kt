package com.norvavel.translate

import com.raltevo.simple.module.setting.SettingActivity

/**
 * The settings screen's contact-info callbacks for launchAndCollect (used by
 * SettingActivity): on each resume the contact info is fetched (LoadContactUsInfo) and kept on the
 * screen (ContactInfoHandler).
 */
class SettingInfoCollector(private val activity: SettingActivity) : (CallbackHolder<Any>) -> Unit {
    override fun invoke(holder: CallbackHolder<Any>) {
        holder.block = holderBlock { LoadContactUsInfo(activity).load() }
        holder.onSuccess = holderCallback(ContactInfoHandler(activity))
    }
}
