/*
 * Abstract provider descriptor whose subclasses supply an AndroidClientInfo credential and a
 * ProviderType, either of which may be null.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public abstract class AuthProviderInfo {

    public enum ProviderType {
        UNKNOWN, ANDROID_FIREBASE
    }

    @Nullable
    public abstract AndroidClientInfo getCredential();

    @Nullable
    public abstract ProviderType getProviderType();

}
