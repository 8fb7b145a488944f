package com.norvavel.translate;

/** Values of a ModelDetails being put together. */
public final class ModelDetailsBuilder {
    public String name;
    public ModelDetails.Source source;
    public String label;
    public ModelKind kind;
}
