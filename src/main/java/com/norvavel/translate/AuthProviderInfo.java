package com.norvavel.translate;

import androidx.annotation.Nullable;

public abstract class AuthProviderInfo {

    public enum ProviderType {
        UNKNOWN, ANDROID_FIREBASE
    }

    @Nullable
    public abstract CredentialInfo getCredential();

    @Nullable
    public abstract ProviderType getProviderType();

}
