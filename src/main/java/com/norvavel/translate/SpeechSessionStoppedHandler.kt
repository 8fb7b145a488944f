package com.norvavel.translate

/** The session-stopped listener: session events need no handling, as for the start. */
typealias SpeechSessionStoppedHandler = SpeechEventHandler
