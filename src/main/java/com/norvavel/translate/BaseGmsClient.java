/*
 * Base class for clients of a remote service that connect through the shared client supervisor.
 * The constructor gets or creates the process-wide supervisor and wraps the connected and failure
 * listeners in adapters for the parent. It also keeps the account and scope set from the
 * AuthRequest. Scopes are sent for a connection only when requiresSignIn() is true.
 */
package com.norvavel.translate;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class BaseGmsClient<T extends IInterface> extends RemoteServiceClient<T> implements ApiSpec.Client {

    @Nullable
    public final Account account;
    /**
     * Holds the request's allScopes set itself, and getScopes returns that same object.
     */
    public final Set scopes;

    public BaseGmsClient(
            @NonNull Context context, @NonNull Looper looper, int serviceId, @NonNull AuthRequest authRequest, @NonNull ConnectedCallback callbacks, @NonNull ConnectionFailureListener listener) {
        // Because prepareClient runs as an argument expression, its work is finished before the
        // parent constructor receives the supervisor.
        super(
                context,
                looper,
                prepareClient(context, callbacks, listener),
                serviceId,
                new HolderCallback(callbacks),
                new FailureCallbackAdapter(listener),
                authRequest.clientId);
        account = authRequest.account;
        Set defaults = authRequest.allScopes;
        // Every scope has to be one of the requested ones
        for (Scope scope : (Set<Scope>) defaults) {
            if (!defaults.contains(scope)) {
                throw new IllegalStateException(
                        "Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        scopes = defaults;
    }

    // Creates the shared supervisor once and checks the callbacks before the super constructor runs
    private static ClientSupervisorImpl prepareClient(
            Context context, ConnectedCallback callbacks, ConnectionFailureListener listener) {
        // Holding the lock over both the null check and the creation lets concurrent constructors
        // create only one supervisor. The supervisor keeps the application context and main
        // looper, not the caller's own.
        synchronized(ClientSupervisor.lock) {
            if (ClientSupervisor.instance == null) {
                ClientSupervisor.instance = new ClientSupervisorImpl(context.getApplicationContext(), context.getMainLooper());
            }
        }
        ClientSupervisorImpl supervisor = ClientSupervisor.instance;
        Object availability = ApiAvailability.instance;
        Checks.checkNotNull(callbacks);
        Checks.checkNotNull(listener);
        return supervisor;
    }

    @Override
    @NonNull
    public final Set<Scope> getScopesForConnection() {
        // When sign-in is not required, an immutable empty set is returned instead of the stored
        // scopes.
        return requiresSignIn() ? scopes : Collections.emptySet();
    }

    @Override
    @Nullable
    public final Account getAccount() {
        return account;
    }

    @Override
    @Nullable
    public final void prepare() {
    }

    @Override
    @NonNull
    public final Set<Scope> getScopes() {
        return scopes;
    }
}
