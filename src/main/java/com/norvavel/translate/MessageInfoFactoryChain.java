/*
 * Combines class registries into one that answers with the first registry claiming a class. Both
 * methods scan in the same order, so a class for which hasEntry returns true is served by
 * getRegistration from that same registry.
 */
package com.norvavel.translate;

public final class MessageInfoFactoryChain implements ClassRegistry {
    public final ClassRegistry[] factories;

    /**
     * At least two registries are needed, since both loops index positions 0 and 1.
     */
    public MessageInfoFactoryChain(ClassRegistry... classRegistryArr) {
        this.factories = classRegistryArr;
    }

    // Only the first two factories are consulted.
    @Override // com.norvavel.translate.ClassRegistry
    public final ClassRegistration getRegistration(Class cls) {
        for (int i = 0; i < 2; i++) {
            ClassRegistry classRegistry = this.factories[i];
            if (classRegistry.hasEntry(cls)) {
                return classRegistry.getRegistration(cls);
            }
        }
        // Reached when no consulted registry has the class; checking hasEntry first avoids it.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override // com.norvavel.translate.ClassRegistry
    public final boolean hasEntry(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].hasEntry(cls)) {
                return true;
            }
        }
        return false;
    }
}
