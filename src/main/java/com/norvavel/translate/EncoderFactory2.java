/*
 * Holds what a TransportHandle needs: a set of accepted contexts, a sender and a Callback3. create
 * builds a handle only for a context in that set. The second constructor puts a FlagSource and a
 * ValueDecoder in the same Object fields and leaves urlFactory null.
 */
package com.norvavel.translate;

import java.util.Set;

public final class EncoderFactory2 {
    public final Object configSerializer;
    public final Object readers;
    public Callback3 urlFactory;

    public EncoderFactory2(Set set, SenderRegistry registry, Callback3 callback3) {
        this.readers = set;
        this.configSerializer = registry;
        this.urlFactory = callback3;
    }

    public final TransportHandle create(QueryConstants transportContext, BytesConverter backendRequest) {
        Set set = (Set) this.readers;
        // Membership uses the set's equals and hashCode. Any context not in the set gets an
        // IllegalArgumentException that names it and lists the whole set.
        if (set.contains(transportContext)) {
            return new TransportHandle((TransportSender) this.configSerializer, transportContext, backendRequest, this.urlFactory);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{transportContext, set}));
    }

    public EncoderFactory2(FlagSource flags, ValueDecoder decoder) {
        this.readers = flags;
        this.configSerializer = decoder;
    }
}
