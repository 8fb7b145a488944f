package com.norvavel.translate

import java.util.UUID

/**
 * What this run of the app keeps: the plan codes the
 * server gives by plan type (the debug panel may set one), and an id of the run for the reports.
 */
object AppSession {
    @JvmField
    val planCodes = mutableMapOf<String, String>()

    private val sessionId = UUID.randomUUID().toString()

    @JvmStatic
    fun getSessionId(): String = sessionId

    /** The plan the subscription page shows (plan type "IFEKXMGPWC"). */
    @JvmStatic
    fun currentPlan(): String = planCodes["IFEKXMGPWC"] ?: ""
}
