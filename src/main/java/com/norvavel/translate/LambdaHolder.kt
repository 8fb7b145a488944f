package com.norvavel.translate

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda

/**
 * Plain holder; every slot starts null until a caller sets it.
 */
class LambdaHolder {
    var suspendTask: SuspendLambda? = null
    var lambdaTask: Lambda? = null
    var otherLambda: Lambda? = null
}
