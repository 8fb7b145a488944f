/*
 * Callback that stores each received tag in a shared Ref, so the latest call wins.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

class RefStringSetter(private val ref: Ref.ObjectRef<String>) : (String) -> Unit {

    override fun invoke(tag: String) {
        ref.element = tag
    }
}
