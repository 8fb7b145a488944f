/*
 * Abstract base that implements ResultListener2 and adds no state or behavior.
 */
package com.norvavel.translate;

public abstract class AbstractPlugin implements ResultListener2 {
    public AbstractPlugin() {
    }
}
