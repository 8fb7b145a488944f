// Stand-in for the Youdao streaming ASR SDK's request parameters as its socket layer reads them (not
// the real SDK): the app key, the language pair, the audio's rate/channels/format, the pattern and the
// connect timeout. ASRParams is the builder the app fills; AsrParams is what the socket URL is built
// from. (This file is not named AsrParams.kt, beside ASRParams.java, so that no two file names differ
// only in case.)
package com.youdao.ydasr

class AsrParams {
    var appKey: String = ""
    var from: String = ""
    var to: String = ""
    var recordRate: Int = 16000
    var channel: Int = 1
    var format: String = "wav"
    var transPattern: String = "stream"
    var connectTimeout: Long = 10000L
}
