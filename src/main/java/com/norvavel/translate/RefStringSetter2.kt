/*
 * Callback that stores each string it receives into a shared Ref holder.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

class RefStringSetter2(val value: Ref.ObjectRef<String>) : Function1<String, Unit> {

    override fun invoke(text: String) {
        value.element = text
    }
}
