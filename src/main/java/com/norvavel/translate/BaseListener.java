package com.norvavel.translate;

/** Base of the config listeners; declares no callbacks of its own. */
public interface BaseListener {
}
