/*
 * Speech SDK session event handler that ignores every event, for places where a handler must be
 * supplied.
 */
package com.norvavel.translate

import com.microsoft.cognitiveservices.speech.SessionEventArgs
import com.microsoft.cognitiveservices.speech.util.EventHandler

class SpeechEventHandler : EventHandler<SessionEventArgs> {
    override fun onEvent(sender: Any?, args: SessionEventArgs?) {
        // Session events need no handling here.
    }
}
