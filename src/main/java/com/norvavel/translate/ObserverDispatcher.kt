/*
 * LiveData observer that passes each new value to function; kind picks a branch, but every branch
 * makes the same call.
 */
package com.norvavel.translate

import androidx.lifecycle.Observer

class ObserverDispatcher(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                function.invoke(it)
            }
            1 -> {
                function.invoke(it)
            }
            else -> {
                function.invoke(it)
            }
        }
    }
}
