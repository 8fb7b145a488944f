/*
 * Stand-in (not androidx code): the body of AppCompatDelegate's locale-sync lambda
 * (asyncExecuteSyncRequestedAndStoredLocales), which R8 merged into the app's DeferredTask (kind 0).
 * The served class keeps the method package-private, so this class in its package hands on to it.
 */
package androidx.appcompat.app;

import android.content.Context;

public final class AppCompatDelegateLambdas {
    private AppCompatDelegateLambdas() {
    }

    public static void syncRequestedAndStoredLocales(Context context) {
        AppCompatDelegate.syncRequestedAndStoredLocales(context);
    }
}
