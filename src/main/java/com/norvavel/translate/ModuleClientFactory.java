/*
 * Builds a ModuleClient from an MlKitLoggingOptionsBase descriptor, taking the context and
 * ClientProvider from the AppContainer singleton and pairing the descriptor with that context in a
 * CompositeListenerList.
 */
package com.norvavel.translate;

import android.content.Context;

public final class ModuleClientFactory extends ModuleFactory {

	@Override
	public final Object create(Object o) {
		MlKitLoggingOptionsBase moduleDescriptor = (MlKitLoggingOptionsBase) o;
		Object cached = ModuleClient.cachedLanguages;
		AppContainer container = AppContainer.getInstance();
		CompositeListenerList requestFactory = new CompositeListenerList(AppContainer.getInstance().getContext(), moduleDescriptor);
		// This name also decides which module version the client looks up.
		String name = moduleDescriptor.getName();
		Context applicationContext = container.getContext();
		ClientProvider clientProvider = container.get(ClientProvider.class);
		return new ModuleClient(applicationContext, clientProvider, requestFactory, name);
	}
}
