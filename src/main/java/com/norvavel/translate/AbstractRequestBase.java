/*
 * Declares an abstract subclass of RequestBase that adds no members of its own.
 */
package com.norvavel.translate;

public abstract class AbstractRequestBase extends RequestBase {
}
