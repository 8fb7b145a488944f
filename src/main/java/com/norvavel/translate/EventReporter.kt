package com.norvavel.translate

/** The report SDK's event entry (AppConfig2, also XhStats) under the name the pay clicks use. */
typealias EventReporter = AppConfig2
