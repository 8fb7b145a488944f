/*
 * Each time the activity reaches CREATED, this builds a fresh VipStateFlowCollector and restarts
 * event collection.
 */
package com.raltevo.simple.module.vip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(private val activity: VipSingleItemActivity) {

    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            VipStateFlowCollector(activity).collectState()
        }
    }
}
