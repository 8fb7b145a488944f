package com.norvavel.translate

/** The signer of a streaming-ASR URL builder's requests; the builder makes one for itself. */
class RequestSigner(val builder: AsrWebSocketUrlBuilder)
