/*
 * Chooses an action on an untyped target by mode: 0 launches a product-list update, 1 only casts
 * the target, and any other mode clears a phone input.
 */
package com.norvavel.translate

import com.base.subscribe.module.product.dialog.VipExpireDialog

class ViewClickLambda(private val target: Any?, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(mode){
            0 -> {
                val token: List<String> = arg as List<String>
                val consumer = target as EventChannelHost
                CoroutineHelper.launchCoroutine(SchedulerHolder.scheduler, LaunchContextElement(null) + IoDispatcher.instance, 1, ProductListUpdateAction(
                  null, token, consumer))
            }
            1 -> {
                // Throws ClassCastException unless the target is a VipExpireDialog; nothing else
                // happens in this mode.
                target as VipExpireDialog
            }
            else -> {
                val binding = target as PhoneInputBinding
                binding.phoneInput.setText("")
            }
        }
    }
}
