package com.norvavel.translate;

import org.apache.xmlbeans.XmlBeans;

/**
 * The lookup xmlbeans-generated types run for their SCHEMA_TYPE: the named type system, loaded
 * through the class's loader, resolves the type's handle.
 */
public final class SchemaTypes {
    public static Object resolve(Class<?> type, String typeSystem, String handle) {
        return XmlBeans.typeSystemForClassLoader(type.getClassLoader(), typeSystem).resolveHandle(handle);
    }
}
