/*
 * Wraps one fixed object as a ResultConverter whose convert2 ignores the given ServiceContainer
 * and always returns that object.
 */
package com.norvavel.translate;

public final class ConstantValue implements ResultConverter {
    public final Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    @Override // com.norvavel.translate.ResultConverter
    public final Object convert2(ServiceContainer serviceContainer) {
        return this.value;
    }
}
