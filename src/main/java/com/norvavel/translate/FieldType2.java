/*
 * Lists field kinds with their defaults: zeros of the matching boxed type, false, empty text or
 * bytes, and null for ENUM and MESSAGE.
 */
package com.norvavel.translate;

import java.io.Serializable;

public enum FieldType2 {
	INT(0),
	LONG(0L),
	FLOAT(0.0f),
	DOUBLE(0.0d),
	BOOLEAN(Boolean.valueOf(false)),
	STRING(""),
	BYTE_STRING(ByteSequence.EMPTY),
	ENUM(null),
	MESSAGE(null);

	public final Object defaultDefault;

	FieldType2(Serializable defaultDefault) {
		this.defaultDefault = defaultDefault;
	}
}
