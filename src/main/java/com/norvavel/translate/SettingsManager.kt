package com.norvavel.translate

/** The speech key holder (ensureCredentials, speechKeyInfo), under the name its callers use. */
typealias SettingsManager = TranslateTokenManager
