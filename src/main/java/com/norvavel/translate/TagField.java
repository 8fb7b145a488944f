package com.norvavel.translate;

/** Field annotation type the renamed proto encoders key their field properties by. */
public @interface TagField {
}
