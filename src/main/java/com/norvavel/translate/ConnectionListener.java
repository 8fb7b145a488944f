/*
 * Callback contract for connection events: errors, requests, responses, signals, and signals with
 * an extra string. Every callback receives plain strings and may throw ConnectionException.
 */
package com.norvavel.translate;

public interface ConnectionListener {
    void onError(String str, String str2) throws ConnectionException;

    void onRequest(String str, String str2) throws ConnectionException;

    void onResponse(String str, String str2, String str3) throws ConnectionException;

    void onSignal(String str, String str2, String str3) throws ConnectionException;

    void onSignalWithExtra(String str, String str2, String str3, String str4) throws ConnectionException;
}
