package com.norvavel.translate;

/** Receives what a DispatchTask hands on: a one-byte event code and its payload. */
public interface EventTarget {
    void dispatch(byte code, Object payload);
}
