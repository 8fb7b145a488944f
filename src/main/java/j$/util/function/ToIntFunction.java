/*
 * Function interface that maps a T input to a primitive int result.
 */
package j$.util.function;

public interface ToIntFunction<T> {
    int applyAsInt(T t);
}
