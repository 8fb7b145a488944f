/*
 * Empty marker interface that declares no methods.
 */
package com.norvavel.translate;

public interface ConfigMarker {
}
