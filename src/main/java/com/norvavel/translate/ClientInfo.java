/*
 * Value object pairing a provider type with Android client credentials, exposed through the
 * AuthProviderInfo getters. equals and hashCode both use these two fields and treat null as an
 * ordinary value, so equal objects get equal hashes. toString lists both fields.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

public final class ClientInfo extends AuthProviderInfo {
    public final AuthProviderInfo.ProviderType clientType;

    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AuthProviderInfo.ProviderType providerType, AndroidClientInfo androidClientInfo) {
        this.clientType = providerType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    @Nullable
    public AuthProviderInfo.ProviderType getProviderType() {
        return this.clientType;
    }

    @Override
    @Nullable
    public AndroidClientInfo getCredential() {
        return this.androidClientInfo;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison uses the AuthProviderInfo getters. Any AuthProviderInfo with an equal
        // type and credential therefore counts as equal, not only another ClientInfo.
        if (!(obj instanceof AuthProviderInfo)) {
            return false;
        }
        AuthProviderInfo authProviderInfo = (AuthProviderInfo) obj;
        AuthProviderInfo.ProviderType providerType = this.clientType;
        // A null field matches only null on the other side; a non-null field delegates to its own
        // equals.
        if (providerType == null ? authProviderInfo.getProviderType() == null : providerType.equals(authProviderInfo.getProviderType())) {
            AndroidClientInfo androidClientInfo = this.androidClientInfo;
            if (androidClientInfo == null) {
                if (authProviderInfo.getCredential() == null) {
                    return true;
                }
            } else if (androidClientInfo.equals(authProviderInfo.getCredential())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        AuthProviderInfo.ProviderType providerType = this.clientType;
        int hashCode = providerType == null ? 0 : providerType.hashCode();
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        // The type hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // credential hash. A null field contributes 0, and int overflow wraps.
        return ((hashCode ^ 1000003) * 1000003) ^ (androidClientInfo != null ? androidClientInfo.hashCode() : 0);
    }

    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
