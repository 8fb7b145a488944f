/*
 * A string callback that ignores every value passed to it.
 */
package com.norvavel.translate

object EmptyStringLogger : (String) -> Unit {

    override fun invoke(p: String) {
    }
}
