package com.norvavel.translate;

/**
 * Protobuf's MessageLite in the clearcut copy: the default message a {@link ResultInfo} names
 * (clearcut's message base {@code com.google.android.gms.internal.clearcut.a} implements it).
 */
public interface DefaultMessage {
}
