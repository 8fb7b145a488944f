package com.norvavel.translate;

/** The XML stream reader XMLInputFactory makes (StAX's XMLStreamReader); no caller uses a member of it. */
public interface StreamReader {
}
