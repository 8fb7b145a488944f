/*
 * Holds per-app inputs for a component registry: the package name, a version string from
 * ClientIdentity.resolveVersion, the client provider and a LogEventTransport. The constructor also
 * passes two tasks to ConfigHolder2.getInstance().submit, one with TranslateCallable.INSTANCE and
 * one calling clientProvider.getClient, and keeps their LazyValue results. COMPONENT declares the
 * three constructor dependencies so the registry can build an instance.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;

public final class SessionManager
{

    @VisibleForTesting
    public SessionManager(Context context, ClientProvider clientProvider, LogEventTransport iCallback)
    {
        new HashMap<>();
        new HashMap<>();
        packageName = context.getPackageName();
        buildId = ClientIdentity.resolveVersion(context);
        externalSource = clientProvider;
        settings = iCallback;
        defaultValue = ConfigHolder2.getInstance().submit(TranslateCallable.INSTANCE);
        // The bound method reference throws NullPointerException at once if clientProvider is
        // null; getClient itself runs only when the submitted task runs.
        lazyValue = ConfigHolder2.getInstance().submit(clientProvider::getClient);
    }

    /**
     * Registration spec whose dependencies match the constructor parameters: Context,
     * ClientProvider and LogEventTransport.
     */
    public static final ComponentSpec<?> COMPONENT;
    public static @Nullable
    ArrayList registeredInstances;
    public final String packageName;
    public final String buildId;
    public final LazyValue defaultValue;
    public final LazyValue lazyValue;
    public final ClientProvider externalSource;
    public final LogEventTransport settings;

    static
    {
        // All three dependencies must be declared before build(); AppServiceRegistrar.componentFactory
        // creates the instance.
        ComponentSpec.Builder builder = ComponentSpec.builder(SessionManager.class);
        builder.add(new Dependency(Context.class, 1, 0));
        builder.add(new Dependency(ClientProvider.class, 1, 0));
        ComponentHelper.addDependency(LogEventTransport.class, 1, 0, builder);
        builder.factory = AppServiceRegistrar.componentFactory;
        COMPONENT = builder.build();
    }

}
