package com.norvavel.translate;

/**
 * Empty final class: no fields, methods or state, usable only as a type.
 */
public final class EmptyConfig4 {
}
