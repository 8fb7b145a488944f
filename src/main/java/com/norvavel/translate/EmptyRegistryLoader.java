package com.norvavel.translate;

public class EmptyRegistryLoader<MessageType extends LiteMessage> {
    static {
        int mode = ProtoExtensionRegistry.mode;
        Class cls = RegistryClassHolder.registryClass;
        // loads the empty registry reflectively when the registry class is present
        if (cls != null) {
            try {
                // The result is discarded and reflection failures are ignored, so class loading
                // still finishes.
                ProtoExtensionRegistry registry = (ProtoExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception unused) {
            }
        }
    }
}
