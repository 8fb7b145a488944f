package com.norvavel.translate

/**
 * A listener of an AsrWebSocketClient's session: the URL builder of the ASR manager it serves,
 * whose URL ReconnectTask builds again before the client reconnects.
 */
class SessionEntry(val builder: AsrWebSocketUrlBuilder) : CallbackAdapter()
