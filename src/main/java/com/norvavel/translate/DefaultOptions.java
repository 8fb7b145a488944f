/*
 * Builds one shared FieldDescriptor at class load, passing the STRING type twice, each time with
 * an empty string.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class DefaultOptions {
    public static final FieldDescriptor emptyStringInfo;

    static {
        FieldType3 fieldType3 = FieldType3.STRING;
        emptyStringInfo = new FieldDescriptor(fieldType3, "", fieldType3, "");
    }
}
