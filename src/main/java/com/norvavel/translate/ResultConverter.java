/*
 * Declares one method that turns a ServiceContainer into a result object.
 */
package com.norvavel.translate;

public interface ResultConverter {
	Object convert2(ServiceContainer serviceContainer);
}
