package com.norvavel.translate

/** The failure messages the translation calls report and track (the class was missing). */
object ErrorMessages {
    const val NET_ERROR = "network error"
    const val NET_EXCEPTION = "network exception"
    const val TRANS_CONTENT_NULL = "translation content is empty"
    const val UNKNOWN = "unknown error"
}
