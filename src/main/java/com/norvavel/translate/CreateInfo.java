package com.norvavel.translate;

/** A language identifier's creation details, as logged with its create event. */
public final class CreateInfo {
    public final Float details;

    public CreateInfo(CreateInfoBuilder builder) {
        this.details = builder.details;
    }
}
