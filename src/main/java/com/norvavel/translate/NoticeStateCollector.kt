package com.norvavel.translate

import com.raltevo.simple.module.notice.NoticeCenterActivity

/**
 * The notice centre's callbacks for LifecycleLaunchers.launchAndCollect (used by
 * NoticeCenterActivity, like the Me tab's RxLaunchInitializer): on each resume the contact
 * info is fetched (ContactUsLoadCoroutine) and kept on the screen (ContactInfoLambda).
 */
class NoticeStateCollector(private val activity: NoticeCenterActivity) : (CallbackHolder<Any>) -> Unit {
    override fun invoke(holder: CallbackHolder<Any>) {
        holder.block = holderBlock { ContactUsLoadCoroutine(activity).invoke() }
        holder.onSuccess = holderCallback(ContactInfoLambda(activity))
    }
}
