package com.norvavel.translate

// The app's event reports: callers name EventTracker or TranslationAnalytics (same members).
typealias TranslationAnalytics = EventTracker
