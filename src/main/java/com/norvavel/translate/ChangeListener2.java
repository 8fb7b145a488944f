/*
 * Callback interface with one no-argument method, onChange, returning nothing.
 */
package com.norvavel.translate;

public interface ChangeListener2 {

  void onChange();
}
