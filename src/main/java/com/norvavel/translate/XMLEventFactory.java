/*
 * Declares one abstract operation that subclasses implement to build a DialogStub from a name
 * string and a value string.
 */
package com.norvavel.translate;

public abstract class XMLEventFactory {
	public abstract DialogStub a(String name, String value);

}
