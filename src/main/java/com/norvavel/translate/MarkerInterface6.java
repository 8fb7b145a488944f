/*
 * Declares a public interface with no methods, constants or supertypes.
 */
package com.norvavel.translate;

public interface MarkerInterface6 {

  }
