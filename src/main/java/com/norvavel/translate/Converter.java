package com.norvavel.translate;

/**
 * Typed by source F and target T, but it declares no methods.
 */
public interface Converter<F, T> {

}
