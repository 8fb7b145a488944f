/*
 * Casts the holder's picture value to a suspend function and runs it; a null value yields null.
 */
package com.norvavel.translate

class SuspendActionInvoker(private val holder: LoginRequestHolder) {
    suspend fun invoke(): Any? {
        return (holder.picture as (suspend () -> Any?)?)?.invoke()
    }
}
