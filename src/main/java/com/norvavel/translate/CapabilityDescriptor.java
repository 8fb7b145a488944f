package com.norvavel.translate;

/** A control token of a parsed formula. */
public abstract class CapabilityDescriptor extends Token {
}
