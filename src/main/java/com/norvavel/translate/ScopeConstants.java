/*
 * Holds a shared ScopeOptions and, at class load, constructs a ScopeConfig plus profile and email
 * Scopes.
 */
package com.norvavel.translate;

import com.google.android.gms.common.api.Scope;

public final class ScopeConstants {

    public static final ScopeOptions OPTIONS = new ScopeOptions();

    static {
        new ScopeConfig();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
