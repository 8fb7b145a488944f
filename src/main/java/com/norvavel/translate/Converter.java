package com.norvavel.translate;

/**
 * A marker: it declares no methods.
 */
public interface Converter {

}
