package com.norvavel.translate;

/**
 * The type under which the ML Kit translate components ask the container for their clock
 * (AndroidIdProvider, ComponentFactory). No file calls a member on it.
 */
public interface ClockSource {
}
