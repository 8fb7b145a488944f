/*
 * Gives subclasses a connection listener that is also an empty mutable iterator: hasNext is false,
 * and next and remove throw. The companion keeps the most recently generated udid in a static
 * field.
 */
package com.norvavel.translate

import java.util.UUID

abstract class UdidHelper : ConnectionListener, MutableIterator<Any> {

    final override fun hasNext(): Boolean {
        return false
    }

    final override fun next(): Any {
        throw NoSuchElementException("Iterator contains no elements")
    }

    final override fun remove() {
        throw IllegalStateException("Iterator contains no elements")
    }

    companion object {
        @JvmField
        var udid = ""

        // A blank id yields a random udid, otherwise one derived from the id; the result is persisted.
        @JvmStatic
        fun generateUdid(prefix: String, contentId: String): String {
            // The name-based UUID is fixed for a given contentId, so the same prefix and id give
            // the same udid each time. Random ones differ on every call.
            udid = if (contentId.isBlank()) {
                "$prefix${UUID.randomUUID().toString().replace("-", "")}"
            } else {
                "$prefix${UUID.nameUUIDFromBytes(contentId.toByteArray()).toString().replace("-", "")}"
            }
            // apply writes asynchronously, while the static field is already updated and returned.
            DeviceUuidStore.lazyFactory.value.prefs.edit().putString("key_udid", udid).apply()
            return udid
        }
    }
}
