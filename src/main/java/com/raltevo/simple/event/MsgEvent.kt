/*
 * Carries an event code with an optional account, which is empty by default.
 */
package com.raltevo.simple.event

data class MsgEvent(
    val code: Int,
    val account: String = ""
)
