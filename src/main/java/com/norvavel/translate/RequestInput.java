package com.norvavel.translate;

/**
 * A downloadable model's identity (the class was missing; ML Kit's RemoteModel under the names
 * these files call): getId is the model's name, getFullId the name it is kept under, getName what
 * the download log reports.
 */
public abstract class RequestInput {
    public abstract String getFullId();

    public abstract String getId();

    public String getName() {
        return getId();
    }
}
