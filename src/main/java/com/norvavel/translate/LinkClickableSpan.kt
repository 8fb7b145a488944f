package com.norvavel.translate

/** A link span drawn in linkColor ("#RRGGBB"), without underline: ColoredClickableSpan under the name the protocol links extend. */
abstract class LinkClickableSpan(linkColor: String) : ColoredClickableSpan(linkColor)
