package com.raltevo.simple.event

// The event bus message as some posters and subscribers name it.
typealias MsgAnyEvent = MsgEvent
