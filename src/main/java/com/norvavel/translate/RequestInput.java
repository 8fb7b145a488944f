package com.norvavel.translate;

/**
 * A downloadable model's identity (the class was missing; ML Kit's RemoteModel under the names
 * these files call): getId is the model's name, getFullId the name it is kept under, getName what
 * the download log reports.
 */
public abstract class RequestInput {
    /** The kind of model (ML Kit's RemoteModel type), reported with its download events. */
    public final ModelType modelType;

    protected RequestInput() {
        this(ModelType.UNKNOWN);
    }

    protected RequestInput(ModelType modelType) {
        this.modelType = modelType;
    }

    public abstract String getFullId();

    public abstract String getId();

    public String getName() {
        return getId();
    }
}
