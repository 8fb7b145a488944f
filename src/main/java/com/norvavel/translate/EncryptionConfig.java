package com.norvavel.translate;

/**
 * Abstract accessors only; subclasses supply each component and the tag.
 */
public abstract class EncryptionConfig {
    public abstract BytesConverter getConverter();
    public abstract QueryConstants getCodec();
    public abstract EventFactory<?> getFactory();
    public abstract TaskScheduler getScheduler();
    public abstract String getTag();
}
