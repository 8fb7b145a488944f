package com.norvavel.translate;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * ML Kit's MlKitContext under the name the ML Kit copies use (getInstance/getContainer): the app
 * context and the component registry. Hands on to the served MlKitContext, which ML Kit's init
 * provider sets up.
 */
public final class AppContainer {
    private static final AppContainer INSTANCE = new AppContainer();

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public static AppContainer getContainer() {
        return INSTANCE;
    }

    public Context getContext() {
        return MlKitContext.getInstance().getApplicationContext();
    }

    public <T> T get(Class<T> type) {
        return MlKitContext.getInstance().get(type);
    }
}
