/*
 * Exposes one shared ObjectEncoder for EventRecord values. Loading the class builds field
 * descriptors: the innermost call creates the property for tag 1, and each FieldTagSteps.next
 * around it applies the next number up to 4. The encode method casts its two arguments to
 * EventRecord and ProtoWriter.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class EventRecordEncoder implements ObjectEncoder {
  public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

  static {
    // builds the tag properties for fields 1 to 4
    FieldDescriptors.build(PropertyMaps.put(FieldTag.class,
        FieldTagSteps.next(PropertyMaps.put(FieldTag.class,
            FieldTagSteps.next(PropertyMaps.put(FieldTag.class,
                FieldTagSteps.next(PropertyMaps.put(FieldTag.class,
                    new FieldTagValue(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(Object obj, Object o) throws IOException {
    EventRecord eventWithContext = (EventRecord) obj;
    ProtoWriter dataEncoderContext = (ProtoWriter) o;
    throw null;
  }
}
