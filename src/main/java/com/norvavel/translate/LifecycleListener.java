/*
 * Ties a listener's membership in the app-wide MonitorRegistry to start and stop events. onStart
 * adds the listener and registers the registry's shared registration if it is not yet registered;
 * onStop removes the listener and unregisters once none remain. Both steps run while synchronized
 * on the registry, so concurrent calls keep isRegistered in step with the listener set.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;

/** Registers its {@link Monitor.Listener} with the shared {@link MonitorRegistry} while started. */
public final class LifecycleListener implements Monitor {
  public final Context appContext;
  public final Monitor.Listener listener;

  public LifecycleListener(@NonNull Context context, @NonNull GlideRequestManager.MonitorListener listener) {
    // Keeps only the application context, not the context passed in.
    this.appContext = context.getApplicationContext();
    this.listener = listener;
  }

  @Override
  public final void onStart() {
    final MonitorRegistry mediaStoreObserver = MonitorRegistry.get(appContext);
    final Monitor.Listener listener = this.listener;
    synchronized (mediaStoreObserver) {
      mediaStoreObserver.listeners.add(listener);
      if (!mediaStoreObserver.isRegistered && !mediaStoreObserver.listeners.isEmpty()) {
        // isRegistered takes register()'s result, so a registration that returns false is tried
        // again on the next onStart.
        mediaStoreObserver.isRegistered = mediaStoreObserver.registration.register();
      }
    }
  }

  @Override
  public final void onStop() {
    final MonitorRegistry mediaStoreObserver = MonitorRegistry.get(appContext);
    final Monitor.Listener listener = this.listener;
    synchronized (mediaStoreObserver) {
      mediaStoreObserver.listeners.remove(listener);
      if (mediaStoreObserver.isRegistered && mediaStoreObserver.listeners.isEmpty()) {
        // The flag is cleared after unregistering, so a later onStart registers again.
        mediaStoreObserver.registration.unregister();
        mediaStoreObserver.isRegistered = false;
      }
    }
  }

  @Override
  public final void onDestroy() {}
}
