package com.norvavel.translate

/** A failed dictionary call (the class was missing): the transport error, or the server's message. */
class ApiException : Exception {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String) : super(message)
}
