/*
 * Interface with no methods; implementing it adds no obligations.
 */
package com.norvavel.translate;

public interface EncodingMarker {}
