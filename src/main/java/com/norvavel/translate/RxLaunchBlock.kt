/*
 * Configures a LambdaHolder with a SkuListFetcher for the query plus two click lambdas bound to
 * callback, each given 0.
 */
package com.norvavel.translate

class RxLaunchBlock(private val query: String, private val callback: EventChannelHost) :
    (LambdaHolder) -> Unit {
    override fun invoke(it: LambdaHolder) {
        it.suspendTask = SkuListFetcher(query, null)

        it.lambdaTask = ViewClickLambda(callback, 0)

        it.otherLambda = ViewClickLambda2(callback, 0)
    }
}
