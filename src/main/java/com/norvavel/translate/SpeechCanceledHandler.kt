package com.norvavel.translate

import com.microsoft.cognitiveservices.speech.CancellationReason
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs
import com.microsoft.cognitiveservices.speech.util.EventHandler

/**
 * Cancellations with any reason other than Error are ignored.
 */
class SpeechCanceledHandler : EventHandler<SpeechRecognitionCanceledEventArgs> {

    override fun onEvent(sender: Any?, speechRecognitionCanceledEventArgs: SpeechRecognitionCanceledEventArgs) {
        if (speechRecognitionCanceledEventArgs.reason == CancellationReason.Error) {
            speechRecognitionCanceledEventArgs.errorDetails
        }
    }


}
