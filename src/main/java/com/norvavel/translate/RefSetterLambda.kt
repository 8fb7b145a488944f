/*
 * Callback that stores each string it receives into a shared reference cell.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Ref

class RefSetterLambda(
    private val target: Ref.ObjectRef<String>,
    private val caseIndex: Int,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // Every case index, known or not, writes the same value, so the string from the last call
        // wins.
        when (caseIndex) {
            CALL_PRIMARY -> target.element = newValue
            CALL_SECONDARY -> target.element = newValue
            else -> target.element = newValue
        }
    }

    private companion object {
        private const val CALL_PRIMARY = 0
        private const val CALL_SECONDARY = 1
    }
}
