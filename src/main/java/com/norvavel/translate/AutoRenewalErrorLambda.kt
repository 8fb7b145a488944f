package com.norvavel.translate

import com.raltevo.simple.module.multiple.ManageAutoRenewalActivity

/** The renewal status could not be read: the page shows its placeholder, as for no renewal. */
class AutoRenewalErrorLambda(private val activity: ManageAutoRenewalActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AutoRenewalLoadingLambda(activity).invoke(false)
    }
}
