/*
 * Value implementation of MarkerAnnotation that carries a tag and an integer encoding and compares
 * by both.
 */
package com.norvavel.translate;

public final class ProtobufAnnotationImpl implements MarkerAnnotation {

	public final int tag;
	public final NumberMode intEncoding;

	public ProtobufAnnotationImpl(int tag, NumberMode intEncoding) {
		this.tag = tag;
		this.intEncoding = intEncoding;
	}

	@Override
	public final Class annotationType() {
		return MarkerAnnotation.class;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProtobufAnnotationImpl)) {
			return false;
		}
		MarkerAnnotation annotation = (MarkerAnnotation) obj;
		// Equality requires the same class, an equal tag and an equal encoding. intEncoding must
		// be non-null, otherwise equals and hashCode throw.
		return this.tag == ((ProtobufAnnotationImpl) annotation).tag && this.intEncoding.equals(((ProtobufAnnotationImpl) annotation).intEncoding);
	}

	@Override
	public final int hashCode() {
		// Each field is XORed with its own constant and the two results are added, so objects that
		// are equal also get equal hashes.
		return (this.tag ^ 14552422) + ((this.intEncoding.hashCode() ^ 2041407134) * 1);
	}

	@Override
	public final String toString() {
		return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
	}
}
