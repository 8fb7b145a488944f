package com.norvavel.translate;

/** A failure to make an XML stream reader or writer (StAX's XMLStreamException), as XMLInputFactory and XMLOutputFactory declare it. */
public class StreamException extends Exception {
}
