/*
 * Declares one method that yields a primitive long value.
 */
package im.toss.facepay.log.component;

public interface LongProvider {
    long provide();
}
