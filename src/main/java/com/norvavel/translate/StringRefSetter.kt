/*
 * Function object that stores each string it receives in the shared Ref.ObjectRef, replacing the
 * earlier value.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

class StringRefSetter(
    val target: Ref.ObjectRef<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        target.element = value
    }
}
