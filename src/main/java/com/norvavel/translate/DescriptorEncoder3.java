/*
 * Exposes one shared encoder instance; loading the class builds a ReservedAnnotation descriptor
 * with FieldTag 1, extends it through ArrayUtils2.withField and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

/** An {@link ObjectEncoder2} whose encode step is unsupported and always throws. */
public final class DescriptorEncoder3 implements ObjectEncoder2 {

  public static final DescriptorEncoder3 INSTANCE = new DescriptorEncoder3();

  static {
    Class<ReservedAnnotation> type = ReservedAnnotation.class;
    LogHelper.unmodifiableCopy(
            ClassDescriptorBuilder.of(ReservedAnnotation.class,
		                  ArrayUtils2.withField(ClassDescriptorBuilder.of(type,
		                                                            new FieldTag(1)), 2)));
  }

  @Override
  public final void encode(Object _obj, Object _ctx) throws IOException {
  	// The casts run before the throw, so an argument of the wrong type fails with
  	// ClassCastException rather than NullPointerException.
  	Node obj = (Node) _obj;
  	ProtoWriter ctx = (ProtoWriter) _ctx;
  	throw null;
  }
}
