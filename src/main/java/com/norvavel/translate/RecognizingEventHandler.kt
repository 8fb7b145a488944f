/*
 * Speech recognition handler that passes only interim results, whose reason is RecognizingSpeech,
 * to MicrosoftSpeechHandler.handleResult with false; other events are ignored.
 */
package com.norvavel.translate

import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs
import com.microsoft.cognitiveservices.speech.util.EventHandler

/**
 * 如果希望及时获取中间结果，可用此事件
 */
class RecognizingEventHandler(val handler: MicrosoftSpeechHandler) : EventHandler<SpeechRecognitionEventArgs> {

  override fun onEvent(sender: Any?, args: SpeechRecognitionEventArgs) {
    if (args.result.reason == ResultReason.RecognizingSpeech) {
      handler.handleResult(args.result, false)
    }
  }
}
