package com.norvavel.translate;

/**
 * The Android client details (device, build, locale) that ClientInfo pairs with its provider type;
 * ClientInfo only holds it and compares it by equals.
 */
public abstract class AndroidClientInfo {
}
