package com.norvavel.translate;

/** The result of formatting a cell value (POI's CellFormatResult): the text. */
public final class FormatResult {
    public final String text;

    public FormatResult(String text) {
        this.text = text;
    }
}
