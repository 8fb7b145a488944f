/*
 * Abstract generic base bounded by HasStatus that declares a single-method Callback2 listener.
 */
package com.norvavel.translate;

public abstract class ResultHolder<R extends HasStatus> {

    public interface Callback2 {
        void onDone();
    }
}
