package com.norvavel.translate;

public interface ResultConverter<T> {
	Object convert2(ServiceContainer serviceContainer);
}
