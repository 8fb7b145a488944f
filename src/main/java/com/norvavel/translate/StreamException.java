package com.norvavel.translate;

/** The failure of an XML stream factory or writer (XMLOutputFactory, XMLInputFactory). */
public class StreamException extends Exception {
}
