package com.norvavel.translate

/** The file has no APK signing block (not an APK, or signed with the v1 scheme only). */
class SigningBlockNotFoundException(message: String) : Exception(message)
