/*
 * Holds an immutable sign-in request: an optional account, a read-only scope set, a token type, a
 * client identifier and the shared SignInDefaults instance. The constructor derives allScopes from
 * the scopes plus whatever each extra adds, and because extras is always the empty map here,
 * allScopes ends up with the same elements as scopes.
 */
package com.norvavel.translate;

import android.accounts.Account;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class AuthRequest {
    @Nullable
    public final Account account;
    public final Set scopes;
    public final Map extras;
    public final String tokenType;
    public final String clientId;
    public final SignInDefaults clock;

    public Integer sessionId;
    public final Set allScopes;
    public AuthRequest(@Nullable Account account, @NonNull ArraySet scopes, @NonNull String tokenType, @NonNull String accountType) {
        SignInDefaults defaultOptions = SignInDefaults.INSTANCE;
        this.account = account;
        // A null scope set becomes the empty set; otherwise the field is a read-only view, so
        // later changes to the passed ArraySet still show through it.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        Map emptyExtras = Collections.emptyMap();
        this.extras = emptyExtras;
        this.tokenType = tokenType;
        // The fourth argument, named accountType, is what ends up in clientId.
        this.clientId = accountType;
        this.clock = defaultOptions;
        HashSet combined = new HashSet(this.scopes);
        Iterator iterator = emptyExtras.values().iterator();
        while (iterator.hasNext()) {

            ((EmptyPlaceholder2) iterator.next()).getClass();
            combined.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(combined);
    }

    /**
     * Mutable holder for the same kinds of inputs; it has no methods of its own.
     */
    public static final class Builder {
        @Nullable
        public Account account;
        public ArraySet scopes;
        public String packageName;
        public String clientId;
    }
}
