/*
 * Holds a mutable list and the Registration type, which pairs a Class with a RegistrationHandler
 * of the same type parameter so the two agree at compile time.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class HandlerRegistry {
    public final ArrayList registrations = new ArrayList<>();

    public static final class Registration<T> {
        public final Class<T> type;
        public final RegistrationHandler<T> handler;

        public Registration(@NonNull Class<T> type, @NonNull RegistrationHandler<T> handler) {
            this.type = type;
            this.handler = handler;
        }
    }
}
