package com.norvavel.translate

// The report SDK's entry: Kotlin callers name it XhStats (Java callers name ReportSdkState).
typealias XhStats = ReportSdkState
