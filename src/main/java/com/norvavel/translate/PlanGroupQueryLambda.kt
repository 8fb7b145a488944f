/*
 * Asks the pay SDK for the plan group, merges its plan-type-to-code map into AppSession.planCodes
 * and reports the outcome to EventTracker. Both outcomes report the time taken by the request.
 */
package com.norvavel.translate

import com.tools.pay.PaySdk
import com.raltevo.simple.module.splash.SplashActivity

/**
 * Fetches the plan-type → product-code map from the pay SDK and reports how the request went.
 */
class PlanGroupQueryLambda(
    private val activity: SplashActivity
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        val requestStartTime = System.currentTimeMillis()
        val planGroup = PaySdk.queryFunctionalPlanGroup()
        val planCodeMap = planGroup?.planTypeToCodeMap
        if (planCodeMap != null) {
            // putAll overwrites the codes of plan types already present and keeps all others.
            AppSession.planCodes.putAll(planCodeMap)
            val sampleCode = AppSession.planCodes["IFEKXMGPWC"]
            // elapsed covers the query and the merge. For example, a start at 1000 ms and an end
            // at 1420 ms reports 420.
            val elapsed = System.currentTimeMillis() - requestStartTime
            EventTracker.trackPlanFetch(
                plan = sampleCode ?: "",
                success = true,
                time = elapsed
            )
        } else {
            val elapsed = System.currentTimeMillis() - requestStartTime
            EventTracker.trackPlanFetch(
                plan = "",
                success = false,
                time = elapsed
            )
        }
    }
}
