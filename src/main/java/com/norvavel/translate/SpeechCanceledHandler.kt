/*
 * Handles Speech SDK recognition-cancel events. When the cancellation reason is Error, it writes a
 * severe java.util.logging entry with the error details; cancellations for any other reason
 * produce no log.
 */
package com.norvavel.translate

import com.microsoft.cognitiveservices.speech.CancellationReason
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs
import com.microsoft.cognitiveservices.speech.util.EventHandler
import java.util.logging.Logger

class SpeechCanceledHandler : EventHandler<SpeechRecognitionCanceledEventArgs> {

    override fun onEvent(sender: Any?, speechRecognitionCanceledEventArgs: SpeechRecognitionCanceledEventArgs) {
        if (speechRecognitionCanceledEventArgs.reason == CancellationReason.Error) {
            // A logger named after this class is looked up on each error event.
            Logger.getLogger(SpeechCanceledHandler::class.java.name)
                .severe("Speech recognition canceled: ${speechRecognitionCanceledEventArgs.errorDetails}")
        }
    }


}
