/*
 * Wraps a CTPicture element, storing the parent drawing context in the inherited delegate field.
 */
package com.norvavel.translate;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;

public final class PictureDrawing extends AbstractHolder {
    public final CTPicture picture;

    static {
        LoggerFactory.getLogger(PictureDrawing.class);
    }

    public PictureDrawing(DrawingContext parent, CTPicture pict) {
        super.delegate = parent;
        this.picture = pict;
    }

}
