package com.norvavel.translate;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract writer with one hook for a map entry written through a FieldWriter and one for a
 * message.
 */
public abstract class MapEntryWriter {
    public abstract void writeEntry(FieldWriter fieldWriter, Map.Entry entry) throws IOException;

    public abstract void writeMessage(Object obj);
}
