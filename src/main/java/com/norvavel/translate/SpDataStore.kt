package com.norvavel.translate

/** The headset screens' preference store, under the names the headset fragments use. */
typealias SpDataStore = HeadsetLanguagePreference

typealias HeadsetPreferenceManager = HeadsetLanguagePreference
