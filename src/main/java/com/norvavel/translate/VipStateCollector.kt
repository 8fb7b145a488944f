package com.norvavel.translate

import com.raltevo.simple.module.setting.SettingActivity

/**
 * The settings screen's resume callbacks for launchAndCollect (used by
 * SettingActivity and the handlers it owns): the VIP state and user info are refreshed
 * (SettingRefreshAction), the unread notice count is fetched and shown on the badge
 * (NoticeCountAction); a failure is only logged (SettingErrorHandler).
 */
class VipStateCollector(private val activity: SettingActivity) : (CallbackHolder<Any>) -> Unit {
    override fun invoke(holder: CallbackHolder<Any>) {
        holder.onStart = SettingRefreshAction(activity)
        holder.block = holderBlock { fetchUnreadCount() }
        holder.onSuccess = holderCallback(NoticeCountAction(activity))
        holder.onError = holderCallback(SettingErrorHandler(activity))
    }
}
