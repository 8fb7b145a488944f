/*
 * Abstract transformer; toString joins simple class name, '@' and SetUtils.hexAddress(this).
 */
package com.norvavel.translate;

public abstract class Descriptor {
  public abstract Object transform(Object port);

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "@" + SetUtils.hexAddress(this);
  }
}
