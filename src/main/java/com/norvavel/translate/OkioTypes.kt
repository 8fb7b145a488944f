package com.norvavel.translate

/** okio's types under the names the renamed okio pieces (sinks, sources, buffers) give them. */
typealias Sink = okio.Sink
typealias ByteSource = okio.Source
typealias ByteSink = okio.BufferedSink
typealias Buffer = okio.Buffer
typealias Buffer2 = okio.Buffer
typealias SourceTimeout = okio.Timeout
