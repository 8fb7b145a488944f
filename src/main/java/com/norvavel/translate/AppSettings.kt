package com.norvavel.translate

/** The audio settings store (key_is_auto_play, key_play_speed), under the name two click handlers use. */
typealias AppSettings = AudioControlPrefs
