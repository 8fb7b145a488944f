package com.norvavel.translate

import kotlinx.coroutines.delay

class PeriodicRefreshCoroutine(
    private val delayMillis: Long,
    private val owner: MembershipFragment,
    private val request: TimestampedEvent
) : suspend (Any?) -> Unit {
    /** The form the product collector builds it in; the second argument (no continuation yet) is unused. */
    constructor(delayMillis: Long, continuation: Any?, owner: MembershipFragment, request: TimestampedEvent) :
        this(delayMillis, owner, request)

    override suspend fun invoke(scope: Any?) {
        // The wait runs in the default registry context. The refresh follows only after it
        // completes.
        AppCoroutineUtils.withContextCompat({ delay(delayMillis) }, AppDispatchers.defaultRegistry)

        owner.refresh()
        // The request must be a BooleanOption. Any other type throws ClassCastException.
        MembershipFragment.applyOption(owner, (request as BooleanOption).value)
    }
}
