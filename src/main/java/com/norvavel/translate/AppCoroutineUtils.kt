package com.norvavel.translate

/** CoroutineHelper's launch and context helpers, under the name most callers use. */
typealias AppCoroutineUtils = CoroutineHelper
