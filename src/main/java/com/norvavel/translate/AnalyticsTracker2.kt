package com.norvavel.translate

/** AnalyticsHelper (the Umeng event reporter), under another name the code uses. */
typealias AnalyticsTracker2 = AnalyticsHelper
