package com.norvavel.translate;

/** Base class of SingletonMarker, which only defines equality; no caller uses a member of it. */
public abstract class AbstractMarker {
}
