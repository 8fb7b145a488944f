package com.norvavel.translate

import android.util.Patterns
import java.util.regex.Pattern

/** Finds a web address in typed text, for the home screen's "open as webpage" button (the class was missing). */
object UrlMatcher {
    val PATTERN: Pattern = Patterns.WEB_URL
}
