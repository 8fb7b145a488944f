package com.norvavel.translate

/**
 * The report SDK's callback (SubInitCallback extends it and adds nothing to
 * it): it has no members the code calls.
 */
interface StatsCallback
