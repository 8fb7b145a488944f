/*
 * Looks up a ProtoMessageInfo by class, with a separate presence check.
 */
package com.norvavel.translate;

public interface TypeAdapterLookup {
    ProtoMessageInfo findAdapter(Class<?> clazz);
    boolean hasAdapter(Class<?> clazz);
}
