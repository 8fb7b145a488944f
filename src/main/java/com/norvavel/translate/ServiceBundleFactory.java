/*
 * Converts a ServiceContainer into a ServiceBundle by looking up six services by class.
 */
package com.norvavel.translate;

import android.content.Context;

public final class ServiceBundleFactory
    implements ResultConverter {
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    @Override
    public Object convert2(ServiceContainer serviceContainer) {
        // Each lookup is keyed by class, and the argument order has to stay in step with the
        // ServiceBundle constructor's parameters.
        return new ServiceBundle(serviceContainer.get(AppContainer.class),
                       serviceContainer.get(Context.class),
                       serviceContainer.get(Logger3.class),
                       serviceContainer.get(ResourceFileWriter.class),
                       serviceContainer.get(Dispatcher.class),
                       serviceContainer.get(ClientProvider.class));
    }
}
