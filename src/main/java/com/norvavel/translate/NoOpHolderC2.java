/*
 * Empty final class; instances carry no state and define no behaviour.
 */
package com.norvavel.translate;

public final class NoOpHolderC2 {}
