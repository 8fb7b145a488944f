package com.norvavel.translate;

/** A key a KeyFormatter turns into text. */
public interface FormattableKey {
}
