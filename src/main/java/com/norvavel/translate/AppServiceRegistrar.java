/*
 * Acts as both a component factory and a response converter: convert2 builds a new SessionManager
 * from a ServiceContainer's Context, ClientProvider and LogEventTransport, and convert parses an
 * OkHttp response body into a Long. The four static fields hold separate instances, and none of
 * them holds state.
 */
package com.norvavel.translate;

import android.content.Context;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class AppServiceRegistrar implements ApiConverter, MarkerInterface7, ResultConverter {
	public static final AppServiceRegistrar registrar = new AppServiceRegistrar();
	public static final AppServiceRegistrar converter = new AppServiceRegistrar();
	public static final AppServiceRegistrar componentFactory = new AppServiceRegistrar();
	public static final AppServiceRegistrar responseConverter = new AppServiceRegistrar();

	@Override
	public Object convert2(ServiceContainer container) {
		// Builds a new SessionManager on every call from the container's Context, ClientProvider
		// and LogEventTransport.
		return new SessionManager(container.get(Context.class), container.get(ClientProvider.class), container.get(LogEventTransport.class));
	}

	@Override
	public Object convert(Object value) throws IOException {
		// The whole body is read as text, and text that is not a number makes Long.valueOf throw.
		return Long.valueOf(((ResponseBody)value).string());
	}
}
