/*
 * Single-argument function interface mapping a T input to an R result.
 */
package j$.util.function;

public interface Function<T, R> {
    R apply(T t);
}
