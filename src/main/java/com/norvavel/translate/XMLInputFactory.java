/*
 * Abstract contract with a name/value setter that may throw IllegalArgumentException and three
 * methods that produce a StreamReader from a Reader, a named InputStream or a bare InputStream.
 */
package com.norvavel.translate;

import java.io.InputStream;
import java.io.Reader;

public abstract class XMLInputFactory {
	public abstract void d(String name, Object value) throws IllegalArgumentException;

	public abstract StreamReader b(Reader reader) throws StreamException;

	public abstract StreamReader c(String name, InputStream stream) throws StreamException;

	public abstract StreamReader a(InputStream stream) throws StreamException;
}
