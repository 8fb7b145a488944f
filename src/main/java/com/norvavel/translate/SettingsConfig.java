package com.norvavel.translate;

/** The configuration OptionalSettings carries; its users read no member of it. */
public final class SettingsConfig {
}
