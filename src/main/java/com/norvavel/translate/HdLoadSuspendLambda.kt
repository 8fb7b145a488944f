/*
 * Wraps a single suspending call, SettingsManager.instance.ensureCredentials(false).
 */
package com.norvavel.translate

import kotlinx.coroutines.CoroutineScope

class HdLoadSuspendLambda(private val coroutineScope: CoroutineScope) {

   suspend fun load(){
        SettingsManager.instance.ensureCredentials(false)
    }
}
