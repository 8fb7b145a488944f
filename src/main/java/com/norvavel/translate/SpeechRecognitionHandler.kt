/*
 * Passes each recognition event whose result reason is RecognizedSpeech to the owner's
 * handleResult with true; events with any other reason are ignored.
 */
package com.norvavel.translate

import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs
import com.microsoft.cognitiveservices.speech.util.EventHandler

class SpeechRecognitionHandler(
    private val owner: MicrosoftSpeechHandler
) : EventHandler<SpeechRecognitionEventArgs>{
    override fun onEvent(sender: Any?, eventArgs: SpeechRecognitionEventArgs?) {
        // The cast throws when eventArgs is null.
        val e = eventArgs as SpeechRecognitionEventArgs
        val result = e.result
        when(result.reason){
            ResultReason.RecognizedSpeech-> {
                owner.handleResult(result, true)
            }
            else ->{

            }
        }
    }
}
