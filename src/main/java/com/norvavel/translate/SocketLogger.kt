package com.norvavel.translate

import java.util.logging.Logger

/** okio's logger (its internal `logger` of JvmOkio), under the name the okio copies read it by. */
object SocketLogger {
    @JvmField
    val logger: Logger = Logger.getLogger("okio.Okio")
}
