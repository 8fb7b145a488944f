/*
 * Supplier that, on each get call, wraps the stored Kotlin Sequence in a new
 * java.util.stream.Stream using asStream.
 */
package com.norvavel.translate;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceStreamSupplier implements Supplier {

    public final Sequence sequence;

    public SequenceStreamSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object get() {
        return StreamsKt.asStream(this.sequence);
    }
}
