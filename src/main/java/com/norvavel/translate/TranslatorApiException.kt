package com.norvavel.translate

/** A reply that arrived but whose wrapper reports a failed business code. */
class TranslatorApiException(val code: Int, message: String) : Exception(message)
