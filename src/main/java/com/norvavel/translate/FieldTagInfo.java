package com.norvavel.translate;

/** Annotation type the renamed proto encoders key a field property by. */
public @interface FieldTagInfo {
}
