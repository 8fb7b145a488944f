package com.norvavel.translate

/** Link spans extend ColoredClickableSpan2 under these names too (a null color keeps the text's). */
typealias SafeClickListener = ColoredClickableSpan2
typealias ClickListenerBase = ColoredClickableSpan2
typealias ClickableSpanBase = ColoredClickableSpan2
