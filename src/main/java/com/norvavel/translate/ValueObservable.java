package com.norvavel.translate;

/** Observable value of type T; IntegerObservable fixes it to Integer. */
public interface ValueObservable<T> {
}
