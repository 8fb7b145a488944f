package com.norvavel.translate;

/** What a ValueHandler applies its value to; no caller uses a member of it. */
public interface ValueSink {
}
