/*
 * Holds three replaceable callbacks, one of them suspending, all null until set.
 */
package com.norvavel.translate


class LambdaHolder {
    var suspendTask: (suspend () -> Any?)? = null
    var lambdaTask: ((Any?) -> Any?)? = null
    var otherLambda: ((Any?) -> Any?)? = null
}
