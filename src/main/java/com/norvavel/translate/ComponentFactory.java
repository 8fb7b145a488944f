/*
 * One class serves as three converters: apply passes a byte array through unchanged, and convert2
 * builds a TranslatorImpl.a from seven dependencies pulled out of a ServiceContainer. The four
 * static instances are separate objects with identical behavior, and the two BracketedValue
 * constants are named markers.
 */
package com.norvavel.translate;

import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.nl.translate.TranslatorImpl;

public final class ComponentFactory implements ResultConverter, Registrar, BytesConverter {
    public static final BracketedValue removedTaskMarker = new BracketedValue("REMOVED_TASK");
    public static final BracketedValue closedEmptyMarker = new BracketedValue("CLOSED_EMPTY");
    public static final ComponentFactory defaultCallback = new ComponentFactory();
    public static final ComponentFactory defaultRegistrar = new ComponentFactory();
    public static final ComponentFactory defaultConverter = new ComponentFactory();
    public static final ComponentFactory defaultBytesConverter = new ComponentFactory();

    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public Object convert2(ServiceContainer serviceContainer) {
        // Only the transport factory is fetched with getProvider; the other six arguments come
        // from getService.
        return new TranslatorImpl.a(serviceContainer.getProvider(CachedTransportFactory.class), serviceContainer.getService(ConfigProvider.class), serviceContainer.getService(Logger3.class), serviceContainer.getService(TaskScheduler.class), serviceContainer.getService(ComponentResolver.class), serviceContainer.getService(ClockSource.class), serviceContainer.getService(CloseGuard.Factory.class));
    }
}
