/*
 * Observes a lifecycle and sends each of its six events to logTag, whose body is empty. The
 * overrides and logTag are all final, so subclasses inherit this behaviour unchanged.
 */
package com.raltevo.simple.lib.monitor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal open class LifeObserver : DefaultLifecycleObserver {

    fun logTag() {
    }

    final override fun onCreate(owner: LifecycleOwner) {
        logTag()
    }

    final override fun onStart(owner: LifecycleOwner) {
        logTag()
    }

    final override fun onResume(owner: LifecycleOwner) {
        logTag()
    }

    final override fun onPause(owner: LifecycleOwner) {
        logTag()
    }

    final override fun onStop(owner: LifecycleOwner) {
        logTag()
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        logTag()
    }
}
