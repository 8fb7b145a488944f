/*
 * On first class load, registers a descriptor for DescriptorHolder built from nested descriptors:
 * an IntEncoder(1) descriptor wrapped with tag 2, and that result wrapped with tag 3. encode casts
 * its arguments to EventModel and EncoderContext.
 */
package com.norvavel.translate;

import java.io.IOException;

/**
 * {@link Encoder} for {@link EventModel}.
 */
public final class EventEncoderRegistrar implements Encoder {
  /** A shared instance of {@link EventEncoderRegistrar}. */
  public static final EventEncoderRegistrar INSTANCE = new EventEncoderRegistrar();

  static {
    DescriptorRegistry.register(
        EncoderDescriptor.create(
            DescriptorHolder.class,
            FieldSpec2.withTag(
                EncoderDescriptor.create(
                    DescriptorHolder.class, FieldSpec2.withTag(EncoderDescriptor.create(DescriptorHolder.class, new IntEncoder(1)), 2)),
                3)));
  }

  @Override
  public final void encode(Object dst, Object src) throws IOException {
    EventModel in = (EventModel) dst;
    EncoderContext out = (EncoderContext) src;
    throw null;
  }
}
