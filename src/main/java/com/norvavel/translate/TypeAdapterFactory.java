package com.norvavel.translate;

/**
 * Protobuf's MessageInfoFactory in the clearcut copy: whether a message class is supported, and
 * its message info.
 */
public interface TypeAdapterFactory {
    boolean supports(Class<?> cls);

    ResultInfo create(Class<?> cls);
}
