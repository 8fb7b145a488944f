package com.norvavel.translate;

/** Builder of a language identifier's creation details (CreateInfo). */
public final class CreateInfoBuilder {
    /** The confidence threshold the identifier was created with; -1 when the default is used. */
    public Float details;
}
