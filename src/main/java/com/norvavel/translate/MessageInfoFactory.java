/*
 * Singleton lookup that accepts only subclasses of d. For such a class it produces a MessageInfo
 * by calling k on the class, then calling i(3, null) on the result, and casting that result.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_translate.d;

/**
 * {@link MessageInfo}工厂
 */
public final class MessageInfoFactory implements TypeAdapterLookup {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean hasAdapter(Class<?> clazz) {
        return d.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo findAdapter(Class<?> clazz) {
        // Other classes are rejected with IllegalArgumentException. If the class name is empty,
        // the message uses only the prefix.
        if (!d.class.isAssignableFrom(clazz)) {
            String valueOf = String.valueOf(clazz.getName());
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf)
                    : new String("Unsupported message type: "));
        }
        try {
            Class<? extends d> castedClass = clazz.asSubclass(d.class);
            return (MessageInfo) d.k(castedClass).i(3, null);
        } catch (Exception e) {
            String valueOf2 = String.valueOf(clazz.getName());
            throw new RuntimeException(valueOf2.length() != 0 ? "Unable to get message info for ".concat(valueOf2)
                    : new String("Unable to get message info for "), e);
        }
    }
}
