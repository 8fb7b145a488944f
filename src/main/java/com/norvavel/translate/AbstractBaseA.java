/*
 * Abstract subclass of ByteString2 that declares no members of its own.
 */
package com.norvavel.translate;

public abstract class AbstractBaseA extends ByteString2 {
}
