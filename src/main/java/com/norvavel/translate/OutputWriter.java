package com.norvavel.translate;

import java.io.IOException;

/**
 * An OOXML document part (POI's POIXMLDocumentPart) as its writer subclasses extend it: write()
 * saves the part's content; by default the part is left unchanged.
 */
public abstract class OutputWriter {
    public void write() throws IOException {
    }
}
