package com.raltevo.simple.event

/**
 * The event bus message that carries a payload besides its code (3: a document history entry or
 * "clear_record" deleted, 4: document state reset, 13: back to the home tab).
 */
data class MsgAnyEvent(
    val code: Int,
    val any: Any? = null
)
