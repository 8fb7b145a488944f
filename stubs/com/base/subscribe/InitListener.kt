// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the callbacks
// SubInitManager.init is given.
package com.base.subscribe

import com.norvavel.translate.IntHolder

interface InitListener {
    fun onPromotionPlanLoaded(promotionPlan: IntHolder)

    fun initAntiFraud()

    fun initOaId()

    /** The IBU check found a paid user (before initAntiFraud); the app needs no answer to it. */
    fun onPaidUserIdentified() {}
}
