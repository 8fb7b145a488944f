/*
 * Base event whose equality and hash use only its creation time in milliseconds. Two events of the
 * same class created in the same millisecond are therefore equal.
 */
package com.norvavel.translate

abstract class TimestampedEvent {

    val createdAt: Long =
        System.currentTimeMillis()

    final override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (javaClass != other?.javaClass) {
            return false
        }

        other as TimestampedEvent

        return createdAt == other.createdAt
    }

    final override fun hashCode(): Int {

        return createdAt.hashCode()
    }
}
