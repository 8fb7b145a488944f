package com.norvavel.translate

/** The report SDK's event entry (ReportSdkState, also XhStats) under the name the pay clicks use. */
typealias EventReporter = ReportSdkState
