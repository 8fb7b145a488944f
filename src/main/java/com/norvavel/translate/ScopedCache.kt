/*
 * Pairs a lifecycle coroutine scope with an insertion-ordered map of image item holders.
 */
package com.norvavel.translate

import androidx.lifecycle.LifecycleCoroutineScope
import com.raltevo.simple.module.camera.multiple.MultiImageItem

class ScopedCache(@JvmField val scope: LifecycleCoroutineScope) {
    @JvmField
    val cacheMap = LinkedHashMap<Any, MultiImageItem.Holder>()
}
