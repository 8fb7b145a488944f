/*
 * Abstract contract with a name/value setter that may throw IllegalArgumentException and two
 * methods that wrap a Writer or an OutputStream into a ConnectionListener.
 */
package com.norvavel.translate;

import java.io.OutputStream;
import java.io.Writer;

public abstract class XMLOutputFactory {
	public abstract void c(String name, Object value) throws IllegalArgumentException;

	public abstract ConnectionListener b(Writer writer) throws StreamException;

	public abstract ConnectionListener a(OutputStream stream) throws StreamException;

}
