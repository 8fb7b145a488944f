package com.norvavel.translate;

/** The state SharedState shares; created empty. */
public final class StateContainer {
}
