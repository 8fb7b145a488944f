/*
 * Initializer for launchAndCollect: it sets the holder's block to the contact-us suspend call and
 * sends a successful result to the contact-info consumer.
 */
package com.norvavel.translate

class RxLaunchInitializer(private val presenter: PersonalCenterFragment) : Function1<CallbackHolder<Any>, Unit> {

    override fun invoke(holder: CallbackHolder<Any>) {
        holder.block = holderBlock { ContactUsSuspendLambda(presenter).invoke() }
        holder.onSuccess = holderCallback(ContactUsInfoConsumer(presenter))
    }
}
