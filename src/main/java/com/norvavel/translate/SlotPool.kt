/*
 * Pool of reusable slots that grows on demand and is guarded by its own monitor: acquire hands out
 * a slot, and release returns it and then resumes the continuations the freed slot reports.
 */
package com.norvavel.translate

import kotlin.coroutines.resume

abstract class SlotPool<S : PoolSlot<*>> {
    @JvmField
    var allocatedCount = 0

    @JvmField
    var slots: Array<S?>? = null

    /**
     * Where the next search starts, one past the last slot handed out and wrapping to 0.
     */
    @JvmField
    var nextIndex = 0

    abstract fun createSlot(): S

    abstract fun createSlots(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun acquire(): S = synchronized(this) {
        var slotArray = slots
        if (slotArray == null) {
            slotArray = createSlots()
            slots = slotArray
        } else if (allocatedCount >= slotArray.size) {
            slotArray = slotArray.copyOf(slotArray.size * 2)
            slots = slotArray
        }
        var index = nextIndex
        var slot: S
        // Scans round-robin from nextIndex, creating a slot at any null position, until a slot's
        // tryAcquire accepts this pool.
        do {
            var candidate = slotArray[index]
            if (candidate == null) {
                candidate = createSlot()
                slotArray[index] = candidate
            }
            slot = candidate
            index++
            if (index >= slotArray.size) {
                index = 0
            }
        } while (!(slot as PoolSlot<Any>).tryAcquire(this))
        nextIndex = index
        allocatedCount++
        slot
    }

    @Suppress("UNCHECKED_CAST")
    fun release(slot: S) {
        val continuations = synchronized(this) {
            allocatedCount--
            if (allocatedCount == 0) {
                nextIndex = 0
            }
            (slot as PoolSlot<Any>).free(this)
        }
        // Continuations are resumed outside the lock, so resumed code can call acquire or release
        // without waiting on this monitor.
        for (continuation in continuations) {
            continuation?.resume(Unit)
        }
    }
}
