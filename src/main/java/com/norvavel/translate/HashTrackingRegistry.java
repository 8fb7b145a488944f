/*
 * CompositeResolver that, after each find returning non-null, records the name in nameByHash under
 * its String hashCode; names sharing a hash overwrite each other.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class HashTrackingRegistry extends CompositeResolver {
    public final HashMap<Integer, String> nameByHash = new HashMap<>();

    public HashTrackingRegistry(Resolver... resolvers) { super(resolvers); }

    @Override
    public final Buffered find(String name) {
        Buffered result = super.find(name);
        if (result != null) {
            int hash = name.hashCode();
            this.nameByHash.put(hash, name);
        }

        return result;
    }
}
