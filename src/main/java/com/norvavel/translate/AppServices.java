/*
 * Builds the object graph of providers for the transport runtime from an Android context, and
 * exposes five of the pieces as public fields. The executor provider is created first. The context
 * is then null-checked and wrapped, and storage, service, callback and helper providers are built
 * on top of it. The request, call and response handlers are all given the same executor and
 * callback providers. Together they form the registry that becomes serviceProvider.
 */
package com.norvavel.translate;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AppServices extends CloseableResource {
    public Provider<Executor> executor;
    public Provider<TransportRuntime> serviceProvider;
    public Provider callFactory;
    public Provider<TaskCallback> responseProvider;
    public ContextHolder appContext;

    public AppServices(Context instance) {
        // The executor is assigned before the context check, so a null context still leaves this
        // field set when the constructor throws.
        executor = ProviderFactory.create(ExecutorModule.Holder.INSTANCE);
        // A null context throws NullPointerException with this message before any
        // context-dependent provider is built.
        Objects.requireNonNull(instance, "instance cannot be null");
        ContextHolder appContextHolder = new ContextHolder<>(instance);
        appContext = appContextHolder;
        ServiceSupplier serviceSupplier = ServiceSupplier.InstanceHolder.INSTANCE;
        ClockSupplier clockSupplier = ClockSupplier.Holder.INSTANCE;
        StorageFactory storageFactory = new StorageFactory(appContextHolder);
        Provider provider = ProviderFactory.create(new ServiceFactory(appContextHolder, storageFactory));
        callFactory = provider;
        // The callback provider combines the shared service supplier, the clock supplier, a config
        // supplier, and a tuple of the context, transport name and zone supplier.
        Provider<TaskCallback> provider2 = ProviderFactory.create(new MapEntryMetadata(serviceSupplier, clockSupplier, ConfigSupplier.Holder.INSTANCE, new ValueTuple2(appContext, EventsTransportName.Holder.INSTANCE, ZoneSupplier.Holder.INSTANCE)));
        responseProvider = provider2;
        ShapeList shapeList = new ShapeList(serviceSupplier);
        Provider provider3 = new HelperFactory(appContext, provider2, shapeList);
        // Reads the field assigned at the top of the constructor, so that assignment must stay
        // first.
        Provider<Executor> provider4 = executor;
        // provider2 fills two parameter slots here, so both receive the same callback provider.
        RequestCallFactory requestCallFactory = new RequestCallFactory(provider4, provider, provider3, provider2, provider2);
        CallHandler callHandler = new CallHandler(appContext, provider, provider2, provider3, provider4, provider2);
        ResponseHandler responseHandler = new ResponseHandler(provider4, provider2, provider3, provider2);
        serviceProvider = ProviderFactory.create(new ServiceRegistry(requestCallFactory, callHandler, responseHandler));
    }
}
