/*
 * Handles the status of a module install request: it stores any response, completes the caller's
 * task from the status, and in every other case unregisters the install progress listener.
 * Unregistering builds a listener key from the listener and its simple class name, then tracks a
 * new completion source with the API manager. It then posts the queued unregister call to the
 * manager's handler, stamped with the manager's current generation. A failed status, or a success
 * whose modules are already installed, both lead to unregistering.
 */
package com.norvavel.translate;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallCallback extends ModuleInstallFailure {
    public final ModuleInstallApiClient client;
    public final AtomicReference result;
    public final CompletionSource taskSource;
    public final InstallProgressListener listener;

    @Override
    public final void onStatus(Status status, @Nullable ModuleInstallResponse response) {
        // A null response leaves any value stored earlier in place.
        if (response != null) {
            result.set(response);
        }
        // The task is completed before the listener decision, so callers see the status whether or
        // not the listener stays registered.
        AppCoroutineUtils.notifyResult(status, null, taskSource);
        // Keep the listener while a successful request still has modules to install
        if (status.isSuccess() && (response == null || !response.areModulesAlreadyInstalled())) {
            return;
        }
        String listenerType = InstallProgressListener.class.getSimpleName();
        InstallProgressListener listener = this.listener;
        Preconditions3.checkNotNull(listener, "Listener must not be null");
        Preconditions3.checkNotEmpty("Listener type must not be empty", listenerType);
        ListenerRegistry.ListenerKey listenerKey = new ListenerRegistry.ListenerKey<>(listener, listenerType);
        ApiClient api = client;
        ApiManager apiManager = api.apiManager;
        CompletionSource unregisterSource = new CompletionSource<>();
        apiManager.trackCall(unregisterSource, 27306, api);
        UnregisterListenerCall unregisterCall = new UnregisterListenerCall(listenerKey, unregisterSource);
        AtomicInteger generation = apiManager.generation;
        // The generation is read once here and stored with the queued call.
        QueuedApiCall queuedCall = new QueuedApiCall(unregisterCall, generation.get(), api);
        Handler handler = apiManager.handler;
        handler.sendMessage(handler.obtainMessage(13, queuedCall));
    }

    public ModuleInstallCallback(ModuleInstallApiClient client, AtomicReference result,
            CompletionSource taskSource, InstallProgressListener listener) {
        this.client = client;
        this.result = result;
        this.taskSource = taskSource;
        this.listener = listener;
    }
}
