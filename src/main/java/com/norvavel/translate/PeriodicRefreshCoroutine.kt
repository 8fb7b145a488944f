package com.norvavel.translate

class PeriodicRefreshCoroutine(
    private val delayMillis: Long,
    private val owner: MembershipFragment,
    private val request: TimestampedEvent
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // The wait runs in the default registry context. The refresh follows only after it
        // completes.
        AppCoroutineUtils.withContextCompat({ delay(delayMillis) }, AppDispatchers.defaultRegistry)

        owner.refresh()
        // The request must be a BooleanOption. Any other type throws ClassCastException.
        MembershipFragment.applyOption(owner, (request as BooleanOption).value)
    }
}
