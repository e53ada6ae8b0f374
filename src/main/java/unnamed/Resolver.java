/*
 * Single-method interface: resolve takes a FutureCompleter and returns an Object.
 */
package unnamed;

public interface Resolver {
    Object resolve(FutureCompleter completer);
}
