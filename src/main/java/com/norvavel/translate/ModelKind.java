package com.norvavel.translate;

/** ML Kit's ModelInfo model type, as ModelDownloadTask maps a ModelType to it. */
public enum ModelKind {
    TYPE_UNKNOWN,
    CUSTOM,
    BASE_TRANSLATE,
    BASE_DIGITAL_INK
}
