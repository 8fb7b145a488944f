package com.norvavel.translate

import com.tools.pay.PaySdk
import kotlin.coroutines.Continuation

/** The renewal page's request: whether one of the user's subscriptions still renews. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RenewalStatusChecker(continuation: Continuation<*>?): suspend () -> Boolean = { PaySdk.isOnSubscribe() }
