/*
 * Function interface that maps a T input to a primitive long result.
 */
package j$.util.function;

public interface ToLongFunction<T> {
    long applyAsLong(T t);
}
