@file:JvmName("AsrFrames")

package com.norvavel.translate

import okio.ByteString
import okio.ByteString.Companion.toByteString

/** One chunk of recorded audio as the binary frame the streaming-ASR socket sends (okio's ByteString.of). */
fun uh(data: ByteArray): ByteString = data.toByteString()
