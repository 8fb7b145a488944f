/*
 * Provides small helpers: an info log through HMSLog, a null check on three named parameters, a
 * read-only copy of a map, and several entry points that all pass their argument on to FieldProps.
 * None of the helpers keeps state, so they can be called in any order.
 */
package com.norvavel.translate

import com.huawei.hms.support.log.HMSLog

import java.util.Collections
import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

object LogHelper {

    /**
     * The level is appended straight after the message with no separator, so message "step" and
     * level 3 log as "step3" under the given tag.
     */
    fun logInfo(message: String, level: Int, tag: String) {
        HMSLog.i(tag, message + level)
    }

    fun checkNotNullPair(k: String?, nameK: String, v: String?, nameV: String, b: String?, nameA: String) {
        // Each value is paired with the name after it, and b pairs with nameA.
        // Intrinsics.checkNotNullParameter throws on the first null it meets, so later arguments
        // are not checked.
        Intrinsics.checkNotNullParameter(k, nameK)
        Intrinsics.checkNotNullParameter(v, nameV)
        Intrinsics.checkNotNullParameter(b, nameA)
    }

    @JvmStatic
    fun unmodifiableCopy(stringExtras: HashMap<*, *>) {
        // Copying first means the read-only view does not reflect later changes made to the
        // caller's map.
        val shadowCopy: HashMap<*, *> = HashMap<Any?, Any?>(stringExtras)
        val unmodifiableExtras: Map<*, *> = Collections.unmodifiableMap(shadowCopy)
    }

    // The renamed proto encoders seal a field's properties through these names (see FieldProps).
    @JvmStatic fun register(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun build(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun c(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun consume(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun retain(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun configure(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun freeze(props: Any?): Map<*, *> = FieldProps.seal(props)
    @JvmStatic fun fieldOf(props: Any?): Map<*, *> = FieldProps.seal(props)
    /**
     * Unlike the single-argument methods above, this one takes a type and a value and returns the
     * HashMap built by FieldProps.of.
     */
    @JvmStatic fun of(type: Any?, value: Any?): HashMap<*, *> = FieldProps.of(type, value)
}
