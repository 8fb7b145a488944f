/*
 * Iterable view of the text paragraphs in a spreadsheet drawing shape. The constructor stores the
 * holder and shape, then wraps each paragraph of the shape's text body, in index order, as a
 * Paragraph tied to the shape. A shape without a text body yields an empty list. iterator returns
 * the list's own iterator, so its remove changes the stored list.
 */
package com.norvavel.translate;

import org.apache.poi.wp.usermodel.Paragraph;

import java.util.ArrayList;
import java.util.Iterator;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;

public class ShapeParagraphs extends AbstractHolder implements Iterable<Paragraph> {
    public final ArrayList paragraphs;
    public final CTShape shape;

    public ShapeParagraphs(ShapeHolder shapeHolder, CTShape cTShape) {
        super.holder = shapeHolder;
        this.shape = cTShape;
        this.paragraphs = new ArrayList();
        CTTextBody txBody = cTShape.getTxBody();
        if (txBody != null) {
            for (int i = 0; i < txBody.sizeOfPArray(); i++) {
                this.paragraphs.add(new Paragraph(txBody.getPArray(i), this.shape));
            }
        }
    }

    @Override // java.lang.Iterable
    public final Iterator<Paragraph> iterator() {
        return this.paragraphs.iterator();
    }
}
