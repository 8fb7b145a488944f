package com.norvavel.translate

// The voice screen's clear-all confirm under the name ClickDispatcher6 gives it (a ConfirmAction).
typealias VoiceDeleteListener = LifecycleCallback
