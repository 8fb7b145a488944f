package com.norvavel.translate;

/** The typed value a ValueTuple holds second. */
public interface TypedValue2 {
}
