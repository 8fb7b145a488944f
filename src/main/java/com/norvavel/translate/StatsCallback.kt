package com.norvavel.translate

/**
 * The report SDK's callback (written for this build from SubInitCallback, which adds nothing to
 * it): it has no members the code calls.
 */
interface StatsCallback
