/*
 * Passes a ShapeDrawing text source and a spreadsheet-drawing CTShape to ShapeParagraphs. Loading
 * the class calls LoggerRegistry.forClass for it.
 */
package com.norvavel.translate;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;

public final class SpreadsheetShapeHolder extends ShapeParagraphs {
    static {
        LoggerRegistry.forClass(SpreadsheetShapeHolder.class);
    }

    public SpreadsheetShapeHolder(ShapeDrawing textSource, CTShape shape) {
        super(textSource, shape);
    }
}
