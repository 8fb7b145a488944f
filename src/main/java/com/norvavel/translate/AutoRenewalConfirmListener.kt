package com.norvavel.translate

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Confirming AutoRenewalFragment's cancel dialog cancels the renewal (CancelSubscriptionCoroutine). */
class AutoRenewalConfirmListener(private val fragment: AutoRenewalFragment) : ConfirmAction {
    override fun invoke() {
        fragment.lifecycleScope.launch { CancelSubscriptionCoroutine(fragment).run() }
    }
}
